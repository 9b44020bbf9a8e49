// Stand-in for a Google Mobile Ads SDK internal (remote ad manager) reached only by DelegatingAdListener's delegating form.
package C1;

import android.os.RemoteException;

public interface L_2 {
    F0_2 p() throws RemoteException;
}
