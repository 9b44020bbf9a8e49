// Stand-in for androidx.browser internal posted int-event task (CustomTabsCallbackStub)
package tabs;

import android.os.Bundle;

public class IntEventTask implements Runnable {
    public IntEventTask(Object binder, int value, Bundle extras, int kind) {
    }

    @Override
    public void run() {
    }
}
