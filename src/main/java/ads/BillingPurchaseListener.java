package ads;

import F1.G_2;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BillingPurchaseListener implements T0.o_2, T0.b_2 {
   public final MainActivity activity;

   public BillingPurchaseListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public final void b(T0.k_2 billingResult) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.a == 0) {
         mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
         if (AppASController.instance.isReady() != null) {
            AppASController.showAds = true;
         }
         mainActivity.updateUpgradeState();
      } else {
         int i2 = billingResult.a;
         if (i2 == 7) {
            mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
            if (AppASController.instance.isReady() != null) {
               AppASController.showAds = true;
            }
            mainActivity.updateUpgradeState();
         }
      }

      int i3 = billingResult.a;
      if (i3 == 12) {
         Toast.makeText(mainActivity.getContextAS(), "Network Error....", 0).show();
      }

   }

   public final void onConsumeResponse(T0.k_2 billingResult, String str) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
      if (billingResult.a == 0) {
         mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), false);
         if (AppASController.instance.isReady() != null) {
            AppASController.showAds = false;
         }
         mainActivity.updateUpgradeState();
      }
   }

   public final void onProductDetailsResponse(T0.k_2 billingResult, List list) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(list, "productDetailsList");
      for (T0.n_2 productDetails : (List<T0.n_2>) list) {
         if (Intrinsics.areEqual(productDetails.c, "remove_ads")) {
            mainActivity.productDetails = productDetails;
            int a = billingResult.a;
            if (a != 0 && a == 7) {
               mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
               if (AppASController.instance.isReady() != null) {
                  AppASController.showAds = true;
               }

               mainActivity.updateUpgradeState();
            }
         }
      }

   }

   @Override
   public final void a(T0.k_2 billingResult, List list) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      int a = billingResult.a;
      if (a == 0 && list != null) {
         Iterator iterator = list.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               return;
            }

            Object obj2 = iterator.next();
            Intrinsics.checkNotNull(obj2);
            Purchase purchase = (Purchase) obj2;
            mainActivity.purchase = purchase;
            JSONObject json = purchase.c;
            int i2 = json.optInt("purchaseState", 1);
            if (i2 != 4) {
               boolean bool = json.optBoolean("acknowledged", true);
               if (!bool) {
                  String str = purchase.a();
                  if (str == null) {
                     throw new IllegalArgumentException("Purchase token must be set");
                  }

                  G_2 params = new G_2(0);
                  params.x = str;
                  mainActivity.getBillingClient().a(params, new BillingPurchaseListener(mainActivity));
               }
            } else {
               mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), false);
               if (AppASController.instance.isReady() != null) {
                  AppASController.showAds = false;
               }

               mainActivity.updateUpgradeState();
            }
         }
      } else {
         int i3 = billingResult.a;
         if (i3 == 7) {
            mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
            if (AppASController.instance.isReady() != null) {
               AppASController.showAds = true;
            }

            mainActivity.updateUpgradeState();
         }
      }

   }
}
