// Stand-in for Play services internal SignInCoordinator (TaskRunnable case 27)
package apimanager;

import java.util.Set;

import billing.ServiceConnectionTracker;
import signin.SignInClientBuilder;

public class SignInHandler {
    public static SignInClientBuilder clientBuilder;

    public ServiceConnectionTracker connectionTracker;
    public Set scopes;
    public Client signInClient;

    public static class Client {
        public void disconnect() {
        }
    }
}
