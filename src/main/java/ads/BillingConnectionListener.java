/*
 * Reacts to the billing service connection for two screens, chosen by type: 0 means the owner is a
 * MainActivity and any other value a SplashScreenActivity, and the stored activity is cast to
 * match, so a mismatched pair fails with ClassCastException. After a good setup the main screen
 * asks for the details of its one in-app product and hands the answer to BillingPurchaseListener.
 * The splash screen instead asks for owned in-app purchases and hands them to
 * BillingPurchaseHandler. Response codes other than the ones tested are dropped without a retry.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.MainActivity;
import com.example.mynameringtonemaker.SplashScreenActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionListener implements BillingClientStateListener {
   public final int type;
   public final RingtoneBaseActivity activity;

   public BillingConnectionListener(RingtoneBaseActivity mainActivity, int i) {
      this.type = i;
      this.activity = mainActivity;
   }

   /** A lost connection is set up again on the same client, with this listener. */
   @Override
   public void onBillingServiceDisconnected() {
      Log.d("RemovedAd", "Disconnected");
      switch (this.type) {
         case 0:
            ((MainActivity) this.activity).getBillingClient().startConnection(this);
            break;
         default:
            ((SplashScreenActivity) this.activity).myBillingASClient.startConnection(this);
            break;
      }
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      RingtoneBaseActivity baseActivity = this.activity;
      switch (this.type) {
         case 0:
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            int a = billingResult.getResponseCode();
            // Code 0 is BillingResponseCode.OK and 7 is ITEM_ALREADY_OWNED; every other code
            // leaves the main screen untouched.
            if (a == 0) {
               Log.d("RemovedAd", "Connected 0");
               MainActivity mainActivity = (MainActivity) baseActivity;
               mainActivity.getClass();
               QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
               productBuilder.setProductId("remove_ads");
               productBuilder.setProductType("inapp");
               List list = Collections.singletonList(productBuilder.build());
               QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
               // The list comes from singletonList and always holds one entry, so this guard never
               // throws here.
               if (list.isEmpty()) {
                  throw new IllegalArgumentException("Product list cannot be empty.");
               }
               paramsBuilder.setProductList(list);
               QueryProductDetailsParams params = paramsBuilder.build();
               // The reply arrives later on BillingPurchaseListener.onProductDetailsResponse,
               // which stores the product on the activity and reacts only to code 7.
               mainActivity.getBillingClient().queryProductDetailsAsync(params, new BillingPurchaseListener(mainActivity));
            } else if (a == 7) {
               MainActivity upgradedActivity = (MainActivity) baseActivity;
               // Already owned: the ads-removed flag is saved first, the shared purchaseActive
               // flag is set only when the controller reports ready, and the screen is then
               // redrawn from that state.
               upgradedActivity.getDataASSavingPrefs().saveAdsState(upgradedActivity.getContextAS(), true);
               if (AppASController.instance.isReady() != null) {
                  AppASController.purchaseActive = true;
               }

               upgradedActivity.updateUpgradeState();
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            if (billingResult.getResponseCode() == 0) {
               SplashScreenActivity splashActivity = (SplashScreenActivity) baseActivity;
               BillingClient billingClient = splashActivity.myBillingASClient;
               // An unset client raises UninitializedPropertyAccessException, as an unassigned
               // lateinit property would.
               if (billingClient == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("myBillingASClient");
                  throw null;
               }
               BillingPurchaseHandler purchaseHandler = new BillingPurchaseHandler(splashActivity);
               // Only in-app purchases are queried; the owned list is delivered to
               // BillingPurchaseHandler.
               billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), purchaseHandler);
            }
            break;
      }

   }
}
