/*
 * Works in one of two modes, fixed by the constructor. In mode 0 it watches the lowest banner: a
 * failure destroys the view and clears the activity's adLoaded, and a load sets adLoaded and puts
 * the view into adLayout. In mode 1 it passes every callback on to delegate, holding the lock
 * object kept in adView. Before passing on a load or a failure, it asks the client's remote object
 * for a result and hands that to client.c.W.
 */
package ads

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.widget.LinearLayout
import com.example.mynameringtonemaker.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import C1.F0_2
import C1.L0_2
import C1.L_2

class DelegatingAdListener : AdListener {
  // 0: listener of the lowest banner, 1: forwards every callback to [delegate]
  val mode: Int
  // the activity in mode 0, the client in mode 1
  val context: Any
  // the banner in mode 0, the lock in mode 1
  val adView: Any
  /**
   * Holds the activity in mode 0; in mode 1 it stays null until assigned, and the safe calls then
   * pass nothing on.
   */
  var delegate: Any? = null

  constructor(client: L0_2) : super() {
    mode = 1
    context = client
    // A fresh object that is used only as the monitor, so that calls to delegate are serialized.
    adView = Any()
  }

  constructor(
    adView: AdView,
    delegate: RingtoneBaseActivity,
    context: Activity
  ) : super() {
    mode = 0
    this.adView = adView
    this.delegate = delegate
    this.context = context
  }

  override fun onAdClicked() {
    // In mode 0 the delegate is the activity, so clicks and the other plain callbacks are ignored.
    if (mode == 1) {
      synchronized(adView) {
        (delegate as AdListener?)?.onAdClicked()
      }
    }
  }

  override fun onAdClosed() {
    if (mode == 1) {
      synchronized(adView) {
        (delegate as AdListener?)?.onAdClosed()
      }
    }
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    // No further fallback is built here, so the banner stays empty after this failure.
    if (mode == 0) {
      val banner = adView as AdView
      banner.destroy()
      banner.removeAllViews()
      (delegate as RingtoneBaseActivity).adLoaded = false
      return
    }
    val client = context as L0_2
    val target = client.c
    val remote: L_2? = client.i
    var result: F0_2? = null
    // Without a remote object, or when the call throws, W receives null.
    if (remote != null) {
      try {
        result = remote.p()
      } catch (e: RemoteException) {
        // The RemoteException is logged and swallowed, so the callback still reaches the delegate.
        G1.g_2.i("#007 Could not call remote method.", e)
      }
    }
    target.W(result)
    synchronized(adView) {
      (delegate as AdListener?)?.onAdFailedToLoad(loadAdError)
    }
  }

  override fun onAdImpression() {
    if (mode == 1) {
      synchronized(adView) {
        (delegate as AdListener?)?.onAdImpression()
      }
    }
  }

  override fun onAdLoaded() {
    if (mode == 0) {
      (delegate as RingtoneBaseActivity).adLoaded = true
      Log.d("2323LOWBANNER", "Loaded low banner")
      // The lowest banner is added to adLayout only once it has first loaded, not on a refresh.
      val mAdViewLayout = (context as Activity).findViewById<LinearLayout>(R.id.adLayout)
      if ((adView as AdView).parent == null) mAdViewLayout!!.addView(adView)
      return
    }
    val client = context as L0_2
    val target = client.c
    val remote: L_2? = client.i
    var result: F0_2? = null
    if (remote != null) {
      try {
        result = remote.p()
      } catch (e: RemoteException) {
        G1.g_2.i("#007 Could not call remote method.", e)
      }
    }
    target.W(result)
    synchronized(adView) {
      (delegate as AdListener?)?.onAdLoaded()
    }
  }

  override fun onAdOpened() {
    if (mode == 1) {
      synchronized(adView) {
        (delegate as AdListener?)?.onAdOpened()
      }
    }
  }
}
