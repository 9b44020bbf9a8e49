/*
 * Robolectric tests of the list screen's banner chain. Each test opens RingToneListActivity and
 * lets the main looper finish the ad callbacks. It then checks which banner units TestAds recorded
 * as requested and what ended up in adLayout. A unit passed to serve loads and the others fail, so
 * a test chooses where the chain stops by serving one unit before the screen opens. The static
 * state is reset before each test so that one test's results do not carry into the next.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.example.mynameringtonemaker.R;
import com.example.mynameringtonemaker.RingToneListActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.TestAds;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The screen banner of loadBannerAd: high unit, low eCPM unit, then the lowest. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @Before
    public void setUp() {
        // The host's part: the media engine reports a 4.5 s tune for every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
        TestAds.reset();
        // clickCount is static and shared by every screen. Resetting it keeps earlier openings
        // from pushing this one into the every-fourth-time interstitial.
        RingtoneBaseActivity.clickCount = 0;
    }

    private static String unit(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static List<String> bannerUnits() {
        // The order is the order the screen tries the units, high first; the assertions compare
        // against it list for list.
        return Arrays.asList(unit(R.string.admob_banner_ad_unit_id), unit(R.string.admob_low_ecpm_banner_id),
                unit(R.string.admob_lowest_ecpm_banner_id));
    }

    /** The banner loads among all requested (the app-open ad is fetched as the screen starts). */
    private static List<String> bannerLoads() {
        // Filtering keeps the request order, so the result can be compared with bannerUnits or a
        // prefix of it.
        return TestAds.requested.stream().filter(bannerUnits()::contains).collect(Collectors.toList());
    }

    private static RingToneListActivity openList() {
        RingToneListActivity activity = Robolectric.buildActivity(RingToneListActivity.class).setup().get();
        // Idling runs the posted load callbacks, so the whole fallback chain has finished before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withNoAdServedTheBannerTriesItsThreeUnitsAndAdLayoutStaysEmpty() {
        RingToneListActivity activity = openList();

        assertEquals(bannerUnits(), bannerLoads());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.adLayout)).getChildCount());
        assertFalse(activity.getAdLoaded());
    }

    @Test
    public void aBannerServedOnTheLowestUnitLandsInAdLayout() {
        TestAds.serve(unit(R.string.admob_lowest_ecpm_banner_id), new Object());
        RingToneListActivity activity = openList();

        LinearLayout adLayout = activity.findViewById(R.id.adLayout);
        // All three units are requested because the served unit is the last one; the two before it
        // fail first.
        assertEquals(3, bannerLoads().size());
        assertEquals(1, adLayout.getChildCount());
        AdView banner = (AdView) adLayout.getChildAt(0);
        assertEquals(unit(R.string.admob_lowest_ecpm_banner_id), banner.getAdUnitId());
        assertTrue(activity.getAdLoaded());
        // A refresh reports the banner loaded again; it stays the one child.
        banner.getAdListener().onAdLoaded();
        assertEquals(1, adLayout.getChildCount());
    }

    @Test
    public void aBannerServedOnTheHighUnitEndsTheChain() {
        TestAds.serve(unit(R.string.admob_banner_ad_unit_id), new Object());
        RingToneListActivity activity = openList();

        LinearLayout adLayout = activity.findViewById(R.id.adLayout);
        // subList(0, 1) is the high unit alone: a load there stops the chain before either low
        // unit is asked.
        assertEquals(bannerUnits().subList(0, 1), bannerLoads());
        assertEquals(1, adLayout.getChildCount());
        AdView banner = (AdView) adLayout.getChildAt(0);
        assertEquals(unit(R.string.admob_banner_ad_unit_id), banner.getAdUnitId());
        // A second onAdLoaded, as on a refresh, must not add the banner again, so the child count
        // stays 1.
        banner.getAdListener().onAdLoaded();
        assertEquals(1, adLayout.getChildCount());
    }
}
