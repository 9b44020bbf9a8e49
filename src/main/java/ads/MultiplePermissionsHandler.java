/*
 * Handles the Dexter result for the permissions the set-as-ringtone screen requests. When all
 * permissions are granted it calls saveRingtone on the activity. Otherwise it clears
 * RingtoneBaseActivity.ringtoneChangePending, and a permanent denial opens the helper's settings
 * dialog. The two kinds differ only in the order and exclusivity of these checks.
 */
package ads;

import com.example.mynameringtonemaker.SetAsRingToneActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final SetAsRingToneActivity activity;
    public final int kind;

    public MultiplePermissionsHandler(SetAsRingToneActivity setAsRingToneActivity, int i) {
        this.kind = i;
        this.activity = setAsRingToneActivity;
    }

    /**
     * Both kinds continue the request without showing a rationale, so Dexter goes on asking. A
     * null token is ignored.
     */
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        switch (this.kind) {
            case 0:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    return;
                }
                return;
            default:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    return;
                }
                return;
        }
    }

    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        SetAsRingToneActivity setAsRingToneActivity;
        switch (this.kind) {
            // Kind 0 checks for permanent denial even after a full grant, and it clears the
            // pending flag before the dialog opens. With one permission denied forever, the flag
            // becomes false and then the settings dialog shows.
            case 0:
                setAsRingToneActivity = this.activity;
                Intrinsics.checkNotNullParameter(multiplePermissionsReport, "multiplePermissionsReport");
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    setAsRingToneActivity.saveRingtone();
                } else {
                    RingtoneBaseActivity.ringtoneChangePending = false;
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    setAsRingToneActivity.helper.showSettingsDialog(setAsRingToneActivity);
                    return;
                }
                return;
            // Other kinds stop at the first match. A full grant saves the ringtone. A permanent
            // denial opens the settings dialog and leaves ringtoneChangePending as it was. Only a
            // plain denial clears the flag.
            default:
                setAsRingToneActivity = this.activity;
                Intrinsics.checkNotNullParameter(multiplePermissionsReport, "multiplePermissionsReport");
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    setAsRingToneActivity.saveRingtone();
                    return;
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    setAsRingToneActivity.helper.showSettingsDialog(setAsRingToneActivity);
                    return;
                } else {
                    RingtoneBaseActivity.ringtoneChangePending = false;
                    return;
                }
        }
    }
}
