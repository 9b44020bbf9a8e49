// Stand-in for androidx.browser internal callback binder (CustomTabsCallbackStub)
package tabs;

import android.os.Handler;

import com.google.android.gms.internal.ads.M8;

import app.customtabs.CustomTabsCallbackStub;

public class TabsCallbackBinder extends CustomTabsCallbackStub {
    public M8 callback;
    public Handler handler;
}
