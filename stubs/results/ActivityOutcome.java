// Stand-in for androidx.activity internal ActivityResult (app.bridge contracts)
package results;

import android.content.Intent;

public class ActivityOutcome {
    public ActivityOutcome(int resultCode, Intent data) {
    }
}
