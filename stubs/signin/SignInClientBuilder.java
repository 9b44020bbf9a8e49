// Stand-in for Play services internal sign-in client builder (TaskRunnable case 27)
package signin;

public class SignInClientBuilder {
}
