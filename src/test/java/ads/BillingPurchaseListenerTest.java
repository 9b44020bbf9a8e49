/*
 * Robolectric tests of the remove-ads path: the upgrade button's billing flow, the purchase check
 * that runs when the splash screen connects, consume, and how BillingPurchaseListener handles each
 * response code. TestBilling records launched products and acknowledged tokens, and recordPurchase
 * makes a purchase that the client will report. Each outcome is read from two places that must
 * agree: the adsRemoved flag in the SavingPrefs preferences and the static
 * AppASController.purchaseActive. TestBilling and purchaseActive are reset before each test, and
 * Robolectric gives every test fresh preferences.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestBilling;
import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.MainActivity;
import com.example.mynameringtonemaker.R;
import com.example.mynameringtonemaker.SplashScreenActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.SavingPrefs;

/** Remove ads: the purchase flow, the purchase checks on connecting, and the listener's branches. */
@RunWith(RobolectricTestRunner.class)
public class BillingPurchaseListenerTest {

    @Before
    public void setUp() {
        TestBilling.reset();
        // purchaseActive is static, so a true left by an earlier test would let the ads-removed
        // checks pass without this test's purchase.
        AppASController.purchaseActive = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        SavingPrefs savingPrefs = new SavingPrefs();
        // Reads the same file and mode SavingPrefs names, so the test sees exactly what the app
        // wrote.
        return RuntimeEnvironment.getApplication().getSharedPreferences(savingPrefs.prefsName, savingPrefs.prefsMode);
    }

    private static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static BillingResult result(int code) {
        // Only the response code is set, since the listener branches on it; in the billing library
        // 0 is OK, 7 is item already owned and 12 is network error.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void upgradeLaunchesTheRemoveAdsFlowWhichEndsUnpaid() {
        MainActivity main = mainScreen();

        main.findViewById(R.id.btn_upgrade).performClick();
        idle();

        // One flow is launched, for remove_ads, and with no purchase reported back nothing is
        // stored.
        assertEquals(Collections.singletonList("remove_ads"), TestBilling.launched);
        assertFalse(prefs().contains("adsRemoved"));
        assertFalse(AppASController.purchaseActive);
    }

    @Test
    public void aRecordedPurchaseIsAcknowledgedOnceOnConnectingAndConsumeClearsIt() {
        Purchase purchase = TestBilling.recordPurchase("remove_ads", "token-1");
        // Two splash starts over one recorded purchase still leave a single acknowledged token, so
        // the second connect does not acknowledge it again.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle();

        assertEquals(Collections.singletonList("token-1"), TestBilling.acknowledged);
        assertTrue(prefs().getBoolean("adsRemoved", false));
        assertTrue(AppASController.purchaseActive);

        MainActivity main = mainScreen();
        // consume works on the activity's purchase field, so the field is set to the recorded
        // purchase first.
        main.purchase = purchase;
        main.consume(main.findViewById(R.id.btn_upgrade));
        idle();

        assertFalse(prefs().getBoolean("adsRemoved", true));
        assertFalse(AppASController.purchaseActive);
    }

    @Test
    public void onlyAnUnacknowledgedPurchaseIsAcknowledged() throws Exception {
        BillingPurchaseListener listener = new BillingPurchaseListener(mainScreen());
        // The JSON marks this purchase acknowledged, so the listener must neither acknowledge it
        // nor touch the stored ads state.
        Purchase acknowledged = new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"token-2\",\"acknowledged\":true}", "");
        listener.onPurchasesUpdated(result(0), Collections.singletonList(acknowledged));
        idle();
        assertTrue(TestBilling.acknowledged.isEmpty());
        assertFalse(prefs().contains("adsRemoved"));

        Purchase unacknowledged = TestBilling.recordPurchase("remove_ads", "token-3");
        listener.onPurchasesUpdated(result(0), Collections.singletonList(unacknowledged));
        idle();
        assertEquals(Collections.singletonList("token-3"), TestBilling.acknowledged);
        assertTrue(prefs().getBoolean("adsRemoved", false));
        assertTrue(AppASController.purchaseActive);
    }

    @Test
    public void alreadyOwnedSavesTheAdsStateAndNetworkErrorToasts() {
        BillingPurchaseListener listener = new BillingPurchaseListener(mainScreen());

        // Code 12 shows the network-error toast and changes nothing stored.
        listener.onAcknowledgePurchaseResponse(result(12));
        assertEquals("Network Error....", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("adsRemoved"));
        assertFalse(AppASController.purchaseActive);

        // Code 7 with a null list still saves ads as removed and sets purchaseActive.
        listener.onPurchasesUpdated(result(7), null);
        assertTrue(prefs().getBoolean("adsRemoved", false));
        assertTrue(AppASController.purchaseActive);
    }
}
