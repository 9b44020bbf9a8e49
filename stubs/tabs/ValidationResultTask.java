// Stand-in for androidx.browser internal posted validation-result task (CustomTabsCallbackStub)
package tabs;

import android.net.Uri;
import android.os.Bundle;

public class ValidationResultTask implements Runnable {
    public ValidationResultTask(Object binder, int relation, Uri origin, boolean result, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
