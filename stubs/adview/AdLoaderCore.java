// Stand-in for Google Mobile Ads SDK internal ad loader (TaskRunnable case 24)
package adview;

import android.content.Context;
import android.os.RemoteException;

import adsclient.AdRequestParcel;

public class AdLoaderCore {
    public Context context;
    public Service loaderService;

    public static class Service {
        public void loadAd(AdRequestParcel parcel) throws RemoteException {
        }
    }
}
