/*
 * Handles a click in the settings dialog by cancelling the dialog and opening the system
 * app-details settings page for the activity's own package. On that page, permissions that were
 * denied for good can be granted by hand.
 */
package ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.mynameringtonemaker.SetAsRingToneActivity;

import helpers.Host;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final Host host;
    public final Activity activity;

    public SettingsDialogClickListener(Host obj, SetAsRingToneActivity activity) {
        this.host = obj;
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        Host this$0 = this.host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity $activity = this.activity;
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNull(dialogInterface);
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package scheme with the app's package name and a null fragment points the details
        // screen at this app.
        intent.setData(Uri.fromParts("package", $activity.getPackageName(), null));
        $activity.startActivity(intent);
    }
}
