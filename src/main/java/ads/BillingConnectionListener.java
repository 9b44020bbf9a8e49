package ads;

import android.text.TextUtils;
import android.util.Log;

import app.tasks.TaskRunnable;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.MainActivity;
import com.example.mynameringtonemaker.SplashScreenActivity;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.n0_2;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionListener implements T0.e_2 {
   public final int type;
   public final RingtoneBaseActivity activity;

   public BillingConnectionListener(RingtoneBaseActivity mainActivity, int i) {
      this.type = i;
      this.activity = mainActivity;
   }

   public void a(T0.k_2 billingResult) {
      RingtoneBaseActivity baseActivity = this.activity;
      switch (this.type) {
         case 0:
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            int a = billingResult.a;
            if (a == 0) {
               Log.d("RemovedAd", "Connected 0");
               MainActivity mainActivity = (MainActivity) baseActivity;
               mainActivity.getClass();
               T0.p_2 productBuilder = new T0.p_2();
               productBuilder.a = "remove_ads";
               productBuilder.b = "inapp";
               List list = O3.g_2.A(new T0.q_2(productBuilder));
               f.x_2 paramsBuilder = new f.x_2();
               if (list.isEmpty()) {
                  throw new IllegalArgumentException("Product list cannot be empty.");
               }
               HashSet productTypes = new HashSet();
               for (T0.q_2 product : (List<T0.q_2>) list) {
                  if (!"play_pass_subs".equals(product.b)) {
                     productTypes.add(product.b);
                  }
               }
               if (productTypes.size() > 1) {
                  throw new IllegalArgumentException("All products should be of the same product type.");
               }
               if ((paramsBuilder.y = com.google.android.gms.internal.play_billing.C_2.t(list)) == null) {
                  throw new IllegalArgumentException("Product list must be set to a non empty list.");
               }
               T0.r_2 params = new T0.r_2(paramsBuilder);
               mainActivity.getBillingClient().e(params, new BillingPurchaseListener(mainActivity));
            } else if (a == 7) {
               MainActivity upgradedActivity = (MainActivity) baseActivity;
               upgradedActivity.getDataASSavingPrefs().saveAdsState(upgradedActivity.getContextAS(), true);
               if (AppASController.instance.isReady() != null) {
                  AppASController.showAds = true;
               }

               upgradedActivity.updateUpgradeState();
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            if (billingResult.a == 0) {
               SplashScreenActivity splashActivity = (SplashScreenActivity) baseActivity;
               T0.d_2 billingClient = splashActivity.myBillingASClient;
               if (billingClient == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("myBillingASClient");
                  throw null;
               }
               BillingPurchaseHandler purchaseHandler = new BillingPurchaseHandler(splashActivity);
               T0.k_2 result;
               if (!billingClient.c()) {
                  result = T0.D_2.k;
                  billingClient.v(2, 9, result);
                  com.google.android.gms.internal.play_billing.z_2 productList = com.google.android.gms.internal.play_billing.C_2.y;
               } else if (TextUtils.isEmpty("inapp")) {
                  n0_2.f("BillingClient", "Please provide a valid product type.");
                  result = T0.D_2.f;
                  billingClient.v(50, 9, result);
                  com.google.android.gms.internal.play_billing.z_2 productList = com.google.android.gms.internal.play_billing.C_2.y;
               } else {
                  if (T0.d_2.g(new T0.s_2(billingClient, "inapp", purchaseHandler, 2), 30000L, new TaskRunnable(billingClient, purchaseHandler, 13), billingClient.t(), billingClient.k())
                        != null) {
                     return;
                  }
                  result = billingClient.h();
                  billingClient.v(25, 9, result);
                  com.google.android.gms.internal.play_billing.z_2 productList = com.google.android.gms.internal.play_billing.C_2.y;
               }
               purchaseHandler.a(result, T_2.B);
            }
            break;
      }

   }
}
