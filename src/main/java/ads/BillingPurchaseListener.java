/*
 * Handles every Play Billing reply for the main screen's ad-removal product through one class that
 * serves four callback interfaces. Each reply ends in the same three steps: save the ads-removed
 * state in the prefs, copy it into AppASController.purchaseActive when the controller reports
 * ready, then let MainActivity.updateUpgradeState redraw from it. A new purchase flows from
 * onPurchasesUpdated to an acknowledge request whose answer returns to
 * onAcknowledgePurchaseResponse on a fresh instance, and that answer is what turns ads off. A
 * successful consume turns ads back on.
 */
package ads;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BillingPurchaseListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener, ProductDetailsResponseListener {
   public final MainActivity activity;

   public BillingPurchaseListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Acknowledged (code 0) and already owned (code 7) both count as bought.
      if (billingResult.getResponseCode() == 0) {
         mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
         if (AppASController.instance.isReady() != null) {
            AppASController.purchaseActive = true;
         }
         mainActivity.updateUpgradeState();
      } else {
         int i2 = billingResult.getResponseCode();
         if (i2 == 7) {
            mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
            if (AppASController.instance.isReady() != null) {
               AppASController.purchaseActive = true;
            }
            mainActivity.updateUpgradeState();
         }
      }

      int i3 = billingResult.getResponseCode();
      // Code 12 is NETWORK_ERROR; the short toast is the only feedback and the saved state is left
      // as it was.
      if (i3 == 12) {
         Toast.makeText(mainActivity.getContextAS(), "Network Error....", 0).show();
      }

   }

   public final void onConsumeResponse(BillingResult billingResult, String str) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
      // A successful consume gives the product up, so the flag is saved as false and ads return.
      if (billingResult.getResponseCode() == 0) {
         mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), false);
         if (AppASController.instance.isReady() != null) {
            AppASController.purchaseActive = false;
         }
         mainActivity.updateUpgradeState();
      }
   }

   public final void onProductDetailsResponse(BillingResult billingResult, List list) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(list, "productDetailsList");
      // The whole list is walked; the entry with id remove_ads is kept on the activity whatever
      // the response code was.
      for (ProductDetails productDetails : (List<ProductDetails>) list) {
         if (Intrinsics.areEqual(productDetails.getProductId(), "remove_ads")) {
            mainActivity.productDetails = productDetails;
            int a = billingResult.getResponseCode();
            // The first test adds nothing, so only code 7 marks the product as bought; an OK reply
            // just stores the details.
            if (a != 0 && a == 7) {
               mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
               if (AppASController.instance.isReady() != null) {
                  AppASController.purchaseActive = true;
               }

               mainActivity.updateUpgradeState();
            }
         }
      }

   }

   @Override
   public final void onPurchasesUpdated(BillingResult billingResult, List list) {
      int i = MainActivity.NO_FLAGS;
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      int a = billingResult.getResponseCode();
      // A null list with code 0 falls to the else branch, where nothing changes because the code
      // is not 7.
      if (a == 0 && list != null) {
         Iterator iterator = list.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               return;
            }

            Object obj2 = iterator.next();
            Intrinsics.checkNotNull(obj2);
            Purchase purchase = (Purchase) obj2;
            // Each purchase overwrites the stored one, so after the loop the activity holds the
            // last one in the list.
            mainActivity.purchase = purchase;
            int i2 = purchase.getPurchaseState();
            // A purchase that is not pending and already acknowledged causes no state change here.
            if (i2 != Purchase.PurchaseState.PENDING) {
               boolean bool = purchase.isAcknowledged();
               if (!bool) {
                  String str = purchase.getPurchaseToken();
                  if (str == null) {
                     // The acknowledge params need a token; a purchase without one ends the loop
                     // with this exception and later purchases are not handled.
                     throw new IllegalArgumentException("Purchase token must be set");
                  }

                  AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                  params.setPurchaseToken(str);
                  // The answer arrives on onAcknowledgePurchaseResponse of a new listener bound to
                  // the same activity.
                  mainActivity.getBillingClient().acknowledgePurchase(params.build(), new BillingPurchaseListener(mainActivity));
               }
            } else {
               // A pending purchase is not yet paid for, so the ads-removed state is saved as
               // false.
               mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), false);
               if (AppASController.instance.isReady() != null) {
                  AppASController.purchaseActive = false;
               }

               mainActivity.updateUpgradeState();
            }
         }
      } else {
         int i3 = billingResult.getResponseCode();
         // A purchase flow that reports the item as already owned still unlocks the product.
         if (i3 == 7) {
            mainActivity.getDataASSavingPrefs().saveAdsState(mainActivity.getContextAS(), true);
            if (AppASController.instance.isReady() != null) {
               AppASController.purchaseActive = true;
            }

            mainActivity.updateUpgradeState();
         }
      }

   }
}
