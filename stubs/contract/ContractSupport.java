// Stand-in for androidx.activity internal ActivityResultContract base (app.bridge contracts)
package contract;

import android.content.Intent;

import androidx.activity.q_2;

public abstract class ContractSupport {
    public abstract Intent createIntent(q_2 context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public static void checkParameter(Object value, String name) {
    }
}
