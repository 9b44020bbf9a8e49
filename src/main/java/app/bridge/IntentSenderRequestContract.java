/*
 * Turns a SenderRequest into an intent with the AndroidX intent-sender-request action, storing the
 * request as an extra, and wraps the returned result code and data in an ActivityOutcome.
 */
package app.bridge;

import android.content.Intent;

import androidx.activity.q_2;

import contract.ContractSupport;

import results.ActivityOutcome;
import results.SenderRequest;

public final class IntentSenderRequestContract extends ContractSupport {
    @Override
    public final Intent createIntent(q_2 context, Object input) {
        SenderRequest request = (SenderRequest) input;
        // The context is checked even though only the request goes into the intent.
        ContractSupport.checkParameter(context, "context");
        return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityOutcome(resultCode, intent);
    }
}
