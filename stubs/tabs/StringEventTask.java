// Stand-in for androidx.browser internal posted string-event task (CustomTabsCallbackStub)
package tabs;

import android.os.Bundle;

public class StringEventTask implements Runnable {
    public StringEventTask(Object binder, String name, Bundle extras, int kind) {
    }

    @Override
    public void run() {
    }
}
