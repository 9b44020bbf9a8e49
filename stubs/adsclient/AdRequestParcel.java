// Stand-in for Google Mobile Ads SDK internal ad request parcel (TaskRunnable case 24)
package adsclient;

import android.content.Context;

public class AdRequestParcel {
    public static AdRequestParcel create(Context context, AdRequestData data) {
        return null;
    }
}
