/*
 * Finds the user's saved ringtone files on storage, builds and loads an adaptive banner ad, shows
 * one toast at a time, and keeps state shared across the app in its companion object. onCreate
 * fills contextAS, dataASSavingPrefs and fragmentManagerAS, so showToast and any use of those
 * fields must come after it. The companion counts calls to decide when an interstitial loads,
 * holds the interstitial reference used by every screen, and can copy or SHA-256 hash a folder of
 * APK assets recursively.
 */
package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.example.mynameringtonemaker.R
import com.example.mynameringtonemaker.SplashScreenActivity
import com.google.android.gms.ads.AdView
import listeners.ActivityListener
import models.RingtoneItem
import prefs.SavingPrefs
import com.google.android.gms.ads.FullScreenContentCallback
import java.io.File
import java.io.IOException
import java.security.MessageDigest

open class RingtoneBaseActivity : AppCompatActivity(), ActivityListener {
    /**
     * Set to the activity itself in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, so showToast only works after onCreate.
     */
    lateinit var contextAS: Context
    /**
     * Keeps the most recent toast so showToast can cancel it before showing the next one.
     */
    var toast: Toast? = null
    lateinit var dataASSavingPrefs: SavingPrefs
    lateinit var fragmentManagerAS: FragmentManager
    var adLoaded: Boolean = false

    /**
     * Walks the ringtone folder, keeps audio files whose names do not start with temp.wav or
     * mynameringtone, and returns them sorted by name; a missing folder, or a path that is not a
     * directory, yields an empty list.
     */
    fun listCreatedRingtones(context: Context): List<RingtoneItem> {
        val ringtoneFiles = mutableListOf<RingtoneItem>()

        // Define the folder where the ringtones are saved
        val ringtoneFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 on, the shared public Ringtones directory is used; below that, the
            // app-specific external Ringtones directory is used.
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
            File(folder, "My Name Ringtones/Created Names")
        } else {
            val folder = getExternalFilesDir(Environment.DIRECTORY_RINGTONES)
            File(folder, "My Name Ringtones/Created Names")
        }

        if (ringtoneFolder.exists() && ringtoneFolder.isDirectory) {
            // walk() goes top-down through subfolders as well, so files nested under Created Names
            // are listed too.
            ringtoneFolder.walk().forEach { file ->
            if (file.isFile && isAudioFile(file) && !file.name.startsWith("temp.wav") && !file.name.startsWith("mynameringtone")) {
                    val ringtoneName = file.nameWithoutExtension
                    val ringtonePath = file.absolutePath
                    val ring=RingtoneItem(ringtoneName, ringtonePath)
                    ringtoneFiles.add(ring)

                }
            }

        }

        // The sort is stable and keys on the name without extension, so a.wav and a.mp3 keep their
        // walk order relative to each other.
        return ringtoneFiles.sortedWith(compareBy { it.name })
    }

    /**
     * Tests whether the extension ends with one of the listed strings; for example, song.mp3
     * passes and notes.txt does not.
     */
    private fun isAudioFile(file: File): Boolean {
        val audioExtensions = listOf("mp3", "wav", "ogg", "m4a", "flac")
        return audioExtensions.any { file.extension.endsWith(it) }
    }



    /**
     * Sizes a new AdView as an anchored adaptive banner for the current screen width, loads it
     * with the banner unit id from resources, and then attaches BannerAdListener.
     */
    fun loadBannerAd(activity: Activity) {
        val adRequest = AdRequest(AdRequest.Builder())
        val adView = AdView(activity)
        val display = activity.windowManager.defaultDisplay
        val adWidth: Int

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        val adWidthPixels = widthPixels.toInt()
        // Converts the full screen width from pixels to dp; for example, 1080 px at density 2.625
        // gives 411 dp.
        adWidth = (adWidthPixels / density).toInt()

        // Anchored adaptive banner: height depends on the width and is capped by the screen height
        val resources: Resources? = (activity.applicationContext ?: activity).resources
        val displayMetrics = resources?.displayMetrics
        // Screen height in dp, or -1 when the resources, metrics or configuration are missing; -1
        // makes the size AdSize.INVALID below.
        val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }

        val adSize: AdSize
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID
        } else {
            // The branches scale by the 320x50, 468x60 or 728x90 ratios, with fixed heights in
            // between, and the result is clamped to at most min(90, 15% of screen height) and at
            // least 50. Example: a width of 411 dp falls in the last branch, round(411/320*50) =
            // 64; an 891 dp tall screen gives maxHeight min(90, 134) = 90, so the size is 411 x
            // 64.
            val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
            val scaledHeight = if (adWidth > 655) {
                Math.round(adWidth / 728.0f * 90.0f)
            } else if (adWidth > 632) {
                81
            } else if (adWidth > 526) {
                Math.round(adWidth / 468.0f * 60.0f)
            } else if (adWidth > 432) {
                68
            } else {
                Math.round(adWidth / 320.0f * 50.0f)
            }
            adSize = AdSize(adWidth, Math.max(Math.min(scaledHeight, maxHeight), 50))
        }

        adView.setAdSize(adSize)

        adView.setAdUnitId(activity.getString(R.string.admob_banner_ad_unit_id))
        adView.loadAd(adRequest)

        // The listener is set after loadAd and receives the same adRequest and the code 0.
        adView.setAdListener(BannerAdListener(adView, this, activity, adRequest, 0))
    }


    /**
     * Cancelling first means rapid calls replace the visible message instead of queueing it; each
     * toast is long and centred.
     */
    fun showToast(s: String) {
        toast?.cancel()
        toast = Toast.makeText(contextAS, s, Toast.LENGTH_LONG)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextAS = this
        if (intent.extras != null) {
            intent.extras!!
        }
        @Suppress("UNUSED_VARIABLE")
        val res: Resources = resources
        // Both fields are lateinit, so subclasses must call super.onCreate before touching
        // dataASSavingPrefs or fragmentManagerAS.
        dataASSavingPrefs = SavingPrefs()
        fragmentManagerAS = supportFragmentManager
    }
    /**
     * The toolbar Up button closes this activity and reports the item as handled; other items get
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
    }

    companion object {
        /**
         * Companion fields are static, so the count and the interstitial reference are shared by
         * every activity for the life of the process.
         */
        @JvmField var clickCount = 0
        @JvmField var interstitialAd: InterstitialAd? = null
        /**
         * Copies an asset folder into destinationFolder recursively, creating the destination if
         * needed. It returns false when the asset listing is null or when any IOException occurs,
         * and files copied before a failure stay on disk. An entry counts as a folder only when
         * listing it returns children.
         */
        @JvmStatic fun copyAssetsFolder(context: Context, assetFolderName: String, destinationFolder: File): Boolean {
            try {
                val assetManager = context.assets
                val assetPaths = assetManager.list(assetFolderName) ?: return false

                if (!destinationFolder.exists()) {
                    destinationFolder.mkdirs()
                }

                for (assetPath in assetPaths) {
                    val assetInputPath = "$assetFolderName/$assetPath"
                    val outputFile = File(destinationFolder, assetPath)

                    // If the file is a directory, recursively copy its contents
                    if (assetManager.list(assetInputPath)?.isNotEmpty() == true) {
                        if (!copyAssetsFolder(context, assetInputPath, outputFile)) return false
                    } else {
                        // Otherwise, it's a file; copy it to the destination
                        assetManager.open(assetInputPath).use { inputStream ->
                            outputFile.outputStream().use { outputStream ->
                                val buffer = ByteArray(8192)
                                var bytesRead: Int
                                // read returns -1 at end of stream, which ends the loop; each pass
                                // writes only the bytesRead bytes just filled.
                                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                    }
                }

                return true
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
        /**
         * Shows a full-screen, transparent, non-cancelable loading dialog (but not on the splash
         * screen), then starts an interstitial load with a 5-second HTTP timeout. AdLoadCallback
         * receives the dialog, the caller's callback and the request.
         */
        @JvmStatic fun showLoadingInterstitial(asActivity: Activity, fullScreenCallback: FullScreenContentCallback?) {
            val progressDialog = Dialog(asActivity)
            progressDialog.setContentView(R.layout.loading_dialog)
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            // Let the dialog fill the whole screen
            progressDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Show the dialog only if it's not the splash screen
            if (asActivity !is SplashScreenActivity) {
                progressDialog.show()
            }

            val interstitialAdRequest2 = AdRequest.Builder()
            interstitialAdRequest2.setHttpTimeoutMillis(5000)
            val adRequest2 = AdRequest(interstitialAdRequest2)

            InterstitialAd.load(asActivity, asActivity.getString(R.string.admob_interstitial_ad_unit_id), adRequest2,
                AdLoadCallback(fullScreenCallback, progressDialog, asActivity, adRequest2, 1))

            // InterstitialAd.load returns before loading finishes, so this sets the callback on
            // whatever interstitial is already stored in interstitialAd, if any, not on the one
            // just requested.
            interstitialAd?.setFullScreenContentCallback(AdCallbackListener(0))
        }


        @JvmStatic fun showAdEveryFourthTime(activity: Activity) {
            // Example: calls 1 to 3 leave counts 1 to 3 and show nothing; call 4 reaches 4, loads
            // an interstitial and resets the count to 0, so the cycle repeats every four calls.
            clickCount++
            if (clickCount % 4 == 0) {
                // Show an interstitial on every fourth call
                showLoadingInterstitial(activity, AdCallbackListener(1))
                // Reset the click count to start counting from 0
                clickCount = 0
            }
        }
        /**
         * Cleared by RingtoneMenuListener before the user is sent to a settings screen or the
         * ringtone is saved.
         */
        @JvmField var ringtoneChangePending=true
        /**
         * Builds a lowercase hex SHA-256 digest, 64 characters long, over the folder's file
         * contents in listing order; a subfolder contributes the bytes of its own hex digest
         * instead of its raw files. File names are not hashed, so only content and order change
         * the result. A null listing returns an empty string, and an IOException from open
         * propagates to the caller.
         */
        @JvmStatic fun hashAssetsFolder(context: Context, assetFolderName: String): String {

            val assetManager = context.assets
            val assetPaths = assetManager.list(assetFolderName)?:return ""
            var s=""
            val messageDigest = MessageDigest.getInstance("SHA-256")
            for (assetPath in assetPaths) {
                val assetPathFull = "$assetFolderName/$assetPath"
                val assetSubPaths = assetManager.list(assetPathFull)

                if (assetSubPaths != null && assetSubPaths.isNotEmpty()) {
                    // Recursively hash subfolders
                    val subFolderHash = hashAssetsFolder(context, assetPathFull).toByteArray()
                    messageDigest.update(subFolderHash)
                } else {
                    // It's a file, update the hash with its content
                    assetManager.open(assetPathFull).use { inputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            messageDigest.update(buffer, 0, bytesRead)
                        }
                    }
                }
            }
            val hashBytes = messageDigest.digest()
            for (b in hashBytes) {
                // Each byte becomes two hex digits: %02x pads values below 16, so 0x0a prints as
                // 0a, and a negative byte such as -1 prints as ff.
                s += String.format("%02x", b)
            }

            return s
        }
        @JvmField var adEnabled=true
    }
}
