// Stand-in for Play services internal sign-in response (TaskRunnable case 27)
package signinresponse;

import account.AccountResponse;
import connection.ConnectionOutcome;

public class SignInResponse {
    public ConnectionOutcome result;
    public AccountResponse accountResponse;
}
