// Stand-in for Play services internal IAccountAccessor proxy (TaskRunnable case 27)
package account;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder binder, String descriptor, int kind) {
    }
}
