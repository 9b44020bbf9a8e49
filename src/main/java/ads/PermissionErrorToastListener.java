/*
 * Tells the user about a Dexter permission request error with a short toast on the set-as-ringtone
 * activity. The error itself is neither inspected nor logged.
 */
package ads;

import android.widget.Toast;

import com.example.mynameringtonemaker.SetAsRingToneActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionErrorToastListener implements PermissionRequestErrorListener {
    public final SetAsRingToneActivity activity;
    public final int kind;

    public PermissionErrorToastListener(SetAsRingToneActivity setAsRingToneActivity, int i) {
        this.kind = i;
        this.activity = setAsRingToneActivity;
    }

    public final void onError(DexterError dexterError) {
        SetAsRingToneActivity this$0;

        // Both branches show the same toast, so kind makes no difference here. The activity is
        // checked non-null before it is used as the toast's context.
        switch (this.kind) {
            case 0:
                this$0 = this.activity;
                int i = SetAsRingToneActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Toast.makeText(this$0, "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;
            default:
                this$0 = this.activity;
                int i2 = SetAsRingToneActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Toast.makeText(this$0, "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
