// Stand-in for Play services internal ResolveAccountResponse (TaskRunnable case 27)
package account;

import android.os.IBinder;

import connection.ConnectionOutcome;

public class AccountResponse {
    public ConnectionOutcome result;
    public IBinder accessorBinder;
}
