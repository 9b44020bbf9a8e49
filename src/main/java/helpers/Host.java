/*
 * Holds one shared Host and builds the dialog the player shows when a permission has been refused
 * for good. The dialog's button hands off to SettingsDialogClickListener.
 */
package helpers;

import androidx.appcompat.app.AlertDialog;

import ads.SettingsDialogClickListener;

import com.example.mynameringtonemaker.SetAsRingToneActivity;

/**
 * Permission helper of the player: when a permission is denied for good, it offers the app's
 * settings page, where the user can grant it.
 */
public final class Host {
    /** Set once by buffers.ByteBufferTable. */
    public static Host instance;

    /**
     * Built on the activity and shown at once. Cancel has a null listener, so it only closes the
     * dialog.
     */
    public void showSettingsDialog(SetAsRingToneActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        // The positive button opens the app's details page in the system settings.
        builder.setPositiveButton("GOTO SETTINGS", new SettingsDialogClickListener(this, activity));
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
}
