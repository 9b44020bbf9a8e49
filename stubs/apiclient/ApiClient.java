// Stand-in for Play services internal Api.Client (TaskRunnable cases 26, 27)
package apiclient;

import java.util.Set;

import account.AccountAccessor;

public class ApiClient {
    public boolean requiresSignIn() {
        return false;
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }

    public Set getDefaultScopes() {
        return null;
    }

    public void disconnect(String reason) {
    }
}
