/*
 * Runs a chain of banner fallbacks and forwards callbacks to a provider. The constructor decides
 * what the fields hold and which branch runs. With the second constructor, a failure at stage 0
 * builds a new AdView of the same size with another unit id and a stage 1 listener. A failure at
 * stage 1 builds a last AdView watched by DelegatingAdListener. A load at stage 0 or 1 sets the
 * activity's adLoaded and puts the view into adLayout. The first constructor fixes stage 2, so
 * every callback goes to the pp object in adViewAdmob.
 */
package ads

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import com.example.mynameringtonemaker.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.pp

class BannerAdListener : AdListener {
  /**
   * Keeps the pp object in adViewAdmob and the two Strings in activity and type, and sets stage 2;
   * the else branches cast these fields back to pp and String.
   */
  constructor(
    adView: pp,
    activity: String,
    adContainer: AdView, 
    type: String
  ) : super() {
    this.adView = adContainer
    this.activity = activity
    this.type = type
    this.adViewAdmob = adView
    this.adLoadAttempt = 2
  }

  /**
   * Keeps the AdRequest in adViewAdmob and the Activity in the field named type; stages 0 and 1
   * cast these fields back and reuse the request for each fallback.
   */
  constructor(
    adView: AdView,
    activity: RingtoneBaseActivity,
    context: Activity,
    adRequest: AdRequest,
    adLoadAttempt: Int
  ) : super() {
    this.adView = adView
    this.activity = activity
    this.type = context
    this.adViewAdmob = adRequest
    this.adLoadAttempt = adLoadAttempt
  }

  override fun onAdFailedToLoad(adError: LoadAdError) {
    when (this.adLoadAttempt) {
      0 -> {
        // The failed view is destroyed and emptied before a replacement is built from its size.
        this.adView.destroy()
        this.adView.removeAllViews()
        (this.activity as RingtoneBaseActivity).adLoaded = false
        val context = this.type as Activity
        val type = this.adViewAdmob as AdRequest
        val activity = this.activity as RingtoneBaseActivity
        // adLoaded was just set to false, so this check passes and the stage 0 failure always
        // builds the fallback view.
        if (!(this.activity as RingtoneBaseActivity).adLoaded) {
          // A view takes one unit id, so the next unit loads on a new view of the same size.
          val adView = AdView(context)
          adView.setAdSize(this.adView.adSize)
          adView?.adUnitId = context?.getString(R.string.admob_low_ecpm_banner_id)
          adView?.loadAd(type)
          // The new listener runs at stage 1, so a failure of this view leads to the last fallback
          // below.
          adView?.adListener = BannerAdListener(adView, activity, context, type, 1)
        }
      }
      1 -> {
        this.adView.destroy()
        this.adView.removeAllViews()
        val activity = this.activity as RingtoneBaseActivity
        val context = this.type as Activity
        val type = this.adViewAdmob as AdRequest
        if (!activity.adLoaded) {
          val adView = AdView(context)
          adView.setAdSize(this.adView.adSize)
          adView?.adUnitId = context?.getString(R.string.admob_lowest_ecpm_banner_id)
          // DelegatingAdListener in mode 0 only destroys the view on failure, so the chain ends
          // after this unit.
          adView?.adListener = DelegatingAdListener(adView, activity, context)
          adView?.loadAd(type)
        }
        activity.adLoaded = false
      }
      else -> {
        val adProvider = this.adViewAdmob as pp
        // The LoadAdError is converted by pp.b4 and passed on with the String kept in type.
        adProvider?.c4(pp.b4(adError), this.type as String)
      }
    }
  }

  override fun onAdLoaded() {
    when (this.adLoadAttempt) {
      0 -> {
        (this.activity as RingtoneBaseActivity).adLoaded = true
        Log.d("2323HIGHBANNER", "Loaded banner")
        val bennerLayout =
          (this.type as Activity).findViewById<LinearLayout>(R.id.adLayout)
        // The banner is attached to adLayout only after its first successful load; a refresh
        // loads it again in place.
        if (this.adView.parent == null) bennerLayout!!.addView(this.adView)
      }
      1 -> {
        (this.activity as RingtoneBaseActivity).adLoaded = true
        Log.d("2323MEDIUMBANNER", "Loaded medium banner")
        val bennerLayout =
          (this.type as Activity).findViewById<LinearLayout>(R.id.adLayout)
        if (this.adView.parent == null) bennerLayout!!.addView(this.adView)
      }
      else -> {
        val adProvider = this.adViewAdmob as pp
        // Passes the loaded view and both Strings kept by the first constructor.
        adProvider?.Y3(this.adView, this.activity as String, this.type as String)
      }
    }
  }

  /**
   * In the first constructor this is the adContainer argument; activity holds a
   * RingtoneBaseActivity or a String, depending on the constructor used.
   */
  val adView: AdView
  val activity: Any
  val type: Any
  val adViewAdmob: Any
  // 0: high banner, 1: medium banner, 2: forwards to the pp provider
  val adLoadAttempt: Int
}
