/*
 * Launches the caller's Intent unchanged and returns the result code and returned data as an
 * ActivityOutcome.
 */
package app.bridge;

import android.content.Intent;

import androidx.activity.q_2;

import contract.ContractSupport;

import results.ActivityOutcome;

public final class PassThroughIntentContract extends ContractSupport {
    @Override
    public final Intent createIntent(q_2 context, Object input) {
        Intent intent = (Intent) input;
        ContractSupport.checkParameter(context, "context");
        // The same Intent object is returned, so any change made to it after this point is also
        // seen by the caller.
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityOutcome(resultCode, intent);
    }
}
