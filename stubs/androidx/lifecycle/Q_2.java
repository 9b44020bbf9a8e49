// Stand-in for androidx.lifecycle internal SavedStateViewModelFactory piece (o_2)
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public class Q_2 {
    public Q_2(Application application, Object owner, Bundle defaultArgs) {
    }
}
