/*
 * Handles taps in the ringtone popup menu; for the set-as-ringtone item, it checks each access
 * SetAsRingToneActivity.saveRingtone needs before calling it. When the phone is silent or in
 * priority Do Not Disturb, notification policy access is checked first, and then write-settings
 * access. Below API 29, storage permissions are requested through Dexter instead of saving
 * directly. Each detour to a settings screen clears RingtoneBaseActivity.ringtoneChangePending
 * first.
 */
package ads

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import com.example.mynameringtonemaker.R
import com.example.mynameringtonemaker.SetAsRingToneActivity
import com.karumi.dexter.Dexter

class RingtoneMenuListener(val activity: SetAsRingToneActivity) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        @Suppress("UNUSED_VARIABLE")
        val DEFAULT_INDEX = SetAsRingToneActivity.DEFAULT_INDEX
        when (item.itemId) {

            R.id.set_as_ringtone -> { // SetAsRingtone

                val am = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val notificationMangaer = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val os = Build.VERSION.SDK_INT

                // A silent ringer or a priority-only interruption filter counts as a restricted
                // mode. Without notification policy access, the user is sent to that settings
                // page, and a failure to open it shows a toast.
                if (am.ringerMode == AudioManager.RINGER_MODE_SILENT || notificationMangaer.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                    if (!notificationMangaer.isNotificationPolicyAccessGranted) {
                        try {
                            RingtoneBaseActivity.ringtoneChangePending = false
                            activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                        } catch (e: Exception) {
                            Toast.makeText(activity, "Something Went Wrong! ", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (Settings.System.canWrite(activity)) {
                            // API 29 and up saves directly; older versions first ask for read and
                            // write external storage. The handlers receive code 0 for this path
                            // and 1 for the normal-mode path below.
                            if (os >= 29) {
                                activity.saveRingtone()
                            } else {
                                // onSameThread asks Dexter to deliver its callbacks on the calling
                                // thread.
                                Dexter.withContext(activity)
                                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .withListener(MultiplePermissionsHandler(activity, 0))
                                    .withErrorListener(PermissionErrorToastListener(activity, 0))
                                    .onSameThread()
                                    .check()
                            }
                        } else {
                            RingtoneBaseActivity.ringtoneChangePending = false
                            // Opens the Modify system settings page for this package; the result
                            // comes back to SetAsRingToneActivity with request code 0.
                            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                            intent.data = Uri.parse("package:" + activity.packageName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivityForResult(intent, 0)
                        }
                    }
                } else {
                    if (am.ringerMode == AudioManager.RINGER_MODE_SILENT || notificationMangaer.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                        activity.saveRingtone()
                    } else if (Settings.System.canWrite(activity)) {
                        RingtoneBaseActivity.ringtoneChangePending = false
                        if (os >= 29) {
                            activity.saveRingtone()
                        } else {
                            Dexter.withContext(activity)
                                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(MultiplePermissionsHandler(activity, 1))
                                .withErrorListener(PermissionErrorToastListener(activity, 1))
                                .onSameThread()
                                .check()
                        }
                    } else {
                        RingtoneBaseActivity.ringtoneChangePending = false
                        val intent2 = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        intent2.data = Uri.parse("package:" + activity.packageName)
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivityForResult(intent2, 0)
                    }
                }

            }

            else -> Toast.makeText(activity.contextAS, "Chal Oye", Toast.LENGTH_SHORT).show()
        }
        // Returning true marks every click as consumed, including items other than
        // set_as_ringtone, which only show a toast.
        return true
    }
}
