// Stand-in for Google Mobile Ads SDK internal flag config (TaskRunnable case 23)
package adsclient;

import com.google.android.gms.internal.ads.u8;

public class AdsConfig {
    public static AdsConfig instance;

    public Flags flags;

    public static class Flags {
        public Object a(u8 flag) {
            return null;
        }
    }
}
