// Stand-in for androidx.browser internal ICustomTabsCallback interface (CustomTabsCallbackStub)
package app.customtabs;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
}
