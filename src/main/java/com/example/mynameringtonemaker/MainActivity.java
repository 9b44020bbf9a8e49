package com.example.mynameringtonemaker;

import F2.c_2;

import T0.d_2;
import T0.l_2;
import T0.n_2;

import ads.AdVisibilityListener;
import ads.BillingConnectionListener;
import ads.BillingPurchaseListener;
import ads.MainActivityClickHandler;
import ads.RatingPromptTask;
import ads.RingtoneBaseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.H_2;

import app.ringtone.ui2.HomeFragment;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.WC;
import com.google.android.material.navigation.NavigationView;

import f.W_2;

import purchaseprompt.BackPressHandler;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import v1.f_2;
import v1.j_2;

/**
 * Main screen: hosts HomeFragment, the navigation drawer, the billing client and an exit dialog
 * with its own banner ad.
 */
public final class MainActivity extends RingtoneBaseActivity implements c_2, AdapterView.OnItemSelectedListener, View.OnClickListener {
   public static final int NO_FLAGS = 0;
   public HomeFragment homeFragment;
   public NavigationView navigationView;
   public DrawerLayout drawerLayout;
   public ImageView ivMenu;
   public Menu nav_Menu;
   public Dialog exitDialog;
   public TextView sponTextView;
   public AdView exitDialogASAdView;
   public d_2 billingASAClient;
   public n_2 qProductDetails;
   public Purchase qPurchase;
   public Animation fade;
   public ImageView ivASUpgrade;
   public final BackPressHandler backPressHandler;
   public final Timer promoTimer;
   public final Timer animationTimer;

   public MainActivity() {
      new ArrayList<>();
      this.backPressHandler = new BackPressHandler(this, 0);
      this.promoTimer = new Timer();
      this.animationTimer = new Timer();
   }

   /**
    * billingASAClient is assigned in onCreate; called before that, this reaches the throw and
    * never returns a client.
    */
   public final d_2 getBillingClient() {
      d_2 client = this.billingASAClient;
      if (client == null) {
         O3.c_2.M("billingASAClient");
         throw null;
      } else {
         return client;
      }
   }

   /**
    * Shows the upgrade button, the exit-dialog ad and the menu item, and hides the sponsor text. 0
    * is View.VISIBLE and 8 is View.GONE.
    */
   public final void updateUpgradeState() {
      ImageView upgradeButton = this.ivASUpgrade;
      if (upgradeButton == null) {
         O3.c_2.M("ivASUpgrade");
         upgradeButton = null;
      }

      upgradeButton.setVisibility(0);
      View adView = this.exitDialogASAdView;
      if (adView == null) {
         O3.c_2.M("exitDialogASAdView");
         adView = null;
      }

      adView.setVisibility(0);
      View sponView = this.sponTextView;
      if (sponView == null) {
         O3.c_2.M("sponTextView");
         sponView = null;
      }

      sponView.setVisibility(8);
      Menu menu = this.nav_Menu;
      if (menu == null) {
         O3.c_2.M("nav_Menu_AS");
         menu = null;
      }

      // findItem gives null when the menu lacks that id, hence the check.
      MenuItem item = menu.findItem(2131296703);
      if (item != null) {
         item.setVisible(true);
      }

   }

   /**
    * Acts on the purchase held in qPurchase, which must be set before this handler runs; a null
    * token is refused before any request is built.
    */
   public final void consume(View view) {
      O3.c_2.m(view, "view");
      Purchase purchase = this.qPurchase;
      if (purchase == null) {
         O3.c_2.M("qPurchase");
         purchase = null;
      }

      String purchaseToken = purchase.a();
      if (purchaseToken == null) {
         throw new IllegalArgumentException("Purchase token must be set");
      } else {
         T0.a_2 consumeParams = new T0.a_2(1, 0);
         consumeParams.b = purchaseToken;
         BillingPurchaseListener listener = new BillingPurchaseListener(this);
         this.getBillingClient().b(consumeParams, listener);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492892);
      if (this.x() != null) {
         W_2 actionBar = this.x();
         O3.c_2.j(actionBar);
         // hides the action bar
         if (!actionBar.P) {
            actionBar.P = true;
            actionBar.g0(false);
         }
      }

      Window window = this.getWindow();
      int statusBarColor = this.getResources().getColor(2131099711, this.getTheme());
      window.setStatusBarColor(statusBarColor);
      this.loadBannerAd(this);
      View view = this.findViewById(2131296348);
      O3.c_2.l(view, "findViewById(...)");
      this.ivMenu = (ImageView)view;
      view = this.findViewById(2131296715);
      O3.c_2.l(view, "findViewById(...)");
      this.ivASUpgrade = (ImageView)view;
      view = this.findViewById(2131296450);
      O3.c_2.l(view, "findViewById(...)");
      this.drawerLayout = (DrawerLayout)view;
      view = this.findViewById(2131296851);
      O3.c_2.l(view, "findViewById(...)");
      TextView textView = (TextView)view;
      view = this.findViewById(2131296625);
      O3.c_2.l(view, "findViewById(...)");
      this.navigationView = (NavigationView)view;
      this.homeFragment = new HomeFragment();
      // java.util.Timer runs tasks on its own background thread, not the UI thread. This one fires
      // once, 30000 ms (30 s) after onCreate.
      TimerTask promptTask = new RatingPromptTask(this, 0);
      this.promoTimer.schedule(promptTask, 30000L);
      NavigationView navView = this.navigationView;
      if (navView == null) {
         O3.c_2.M("navigationASAView");
         navView = null;
      }

      navView.setNavigationItemSelectedListener(this);
      navView = this.navigationView;
      if (navView == null) {
         O3.c_2.M("navigationASAView");
         navView = null;
      }

      Menu menu = navView.getMenu();
      O3.c_2.j(menu);
      this.nav_Menu = menu;
      ImageView menuButton = this.ivMenu;
      if (menuButton == null) {
         O3.c_2.M("ivNavASMenu");
         menuButton = null;
      }

      menuButton.setOnClickListener(new MainActivityClickHandler(this, 0));
      DrawerLayout drawer = this.drawerLayout;
      if (drawer == null) {
         O3.c_2.M("drawerAS");
         drawer = null;
      }

      drawer.setScrimColor(this.getColor(17170445));
      // The back-press prompt is shown at start-up only when the policy allows the current prompt
      // state.
      if (this.getPromptPolicy().allows(this.getPromptState())) {
         BackPressHandler.show(this);
      }

      // The purchase listener and options go onto the builder before the client is built;
      // BillingConnectionListener is passed only once the client exists.
      T0.c_2 clientBuilder = new T0.c_2(this);
      clientBuilder.c = new BillingPurchaseListener(this);
      l_2 options = new l_2();
      options.a = true;
      options.b = false;
      clientBuilder.a = options;
      this.billingASAClient = clientBuilder.a();
      this.getBillingClient().f(new BillingConnectionListener(this, 0));
      this.exitDialog = new Dialog(this);
      // Window features must be requested before the dialog gets its content view at the end of
      // onCreate.
      this.exitDialog.requestWindowFeature(1);
      View dialogView = View.inflate(this, 2131492918, null);
      TextView firstText = (TextView)dialogView.findViewById(2131296850);
      TextView secondText = (TextView)dialogView.findViewById(2131296853);
      TextView thirdText = (TextView)dialogView.findViewById(2131296847);
      ImageView firstImage = (ImageView)dialogView.findViewById(2131296534);
      ImageView secondImage = (ImageView)dialogView.findViewById(2131296535);
      ImageView thirdImage = (ImageView)dialogView.findViewById(2131296533);
      View sponView = dialogView.findViewById(2131296852);
      O3.c_2.l(sponView, "findViewById(...)");
      this.sponTextView = (TextView)sponView;
      Dialog dialog = this.exitDialog;
      if (dialog == null) {
         O3.c_2.M("exitASDialog");
         dialog = null;
      }

      Window dialogWindow = dialog.getWindow();
      if (dialogWindow != null) {
         dialogWindow.setBackgroundDrawableResource(17170445);
      }

      View adView = dialogView.findViewById(2131296347);
      O3.c_2.l(adView, "findViewById(...)");
      this.exitDialogASAdView = (AdView)adView;
      // The second argument differs per view (0 for the menu button, 1 to 7 in this method) so
      // each listener can be told apart.
      firstImage.setOnClickListener(new MainActivityClickHandler(this, 2));
      secondImage.setOnClickListener(new MainActivityClickHandler(this, 3));
      thirdImage.setOnClickListener(new MainActivityClickHandler(this, 4));
      v1.e_2 adRequestBuilder = new v1.e_2();
      f_2 adRequest = new f_2(adRequestBuilder);
      j_2 bannerView = this.exitDialogASAdView;
      if (bannerView == null) {
         O3.c_2.M("exitDialogASAdView");
         bannerView = null;
      }

      bannerView.b(adRequest);
      bannerView = this.exitDialogASAdView;
      if (bannerView == null) {
         O3.c_2.M("exitDialogASAdView");
         bannerView = null;
      }

      bannerView.setAdListener(new AdVisibilityListener(this));
      firstText.setOnClickListener(new MainActivityClickHandler(this, 5));
      thirdText.setOnClickListener(new MainActivityClickHandler(this, 6));
      secondText.setOnClickListener(new MainActivityClickHandler(this, 7));
      dialog = this.exitDialog;
      if (dialog == null) {
         O3.c_2.M("exitASDialog");
         dialog = null;
      }

      dialog.setContentView(dialogView);
      // Runs only after ivASUpgrade, exitDialogASAdView, sponTextView and nav_Menu are all
      // assigned above; moved earlier it would reach their null branches.
      this.updateUpgradeState();
      ImageView upgradeButton = this.ivASUpgrade;
      if (upgradeButton == null) {
         O3.c_2.M("ivASUpgrade");
         upgradeButton = null;
      }

      upgradeButton.setOnClickListener(new MainActivityClickHandler(this, 1));
      Animation animation = AnimationUtils.loadAnimation(this, 2130772022);
      O3.c_2.l(animation, "loadAnimation(...)");
      this.fade = animation;
      TimerTask animationTask = new RatingPromptTask(this, 1);
      // First run after 2 s, then every 10 s on the same timer thread until onDestroy cancels it.
      this.animationTimer.schedule(animationTask, 2000L, 10000L);
      // fragmentManager is inherited from RingtoneBaseActivity and must be non-null by this point.
      H_2 manager = this.fragmentManager;
      if (manager == null) {
         O3.c_2.M("fragmentASManager");
         manager = null;
      }

      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
      HomeFragment fragment = this.homeFragment;
      if (fragment == null) {
         O3.c_2.M("homeFragment");
         fragment = null;
      }

      transaction.e(2131296484, fragment, "home", 1);
      transaction.d(false);
   }

   @Override
   public void onClick(View view) {
      throw new WC();
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   /**
    * The flag is cleared before either link is opened. A missing handler for the market: scheme
    * makes startActivity throw, and the https store page is opened instead.
    */
   public final void rateASAUs(View view) {
      RingtoneBaseActivity.ringtoneChangePending = false;

      try {
         Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
         this.startActivity(marketIntent);
      } catch (Exception e) {
         Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
         this.startActivity(webIntent);
      }

   }

   /**
    * Both timers are cancelled so no scheduled task runs after the activity is gone; cancel drops
    * future runs but lets a task already running finish.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      Timer timer = this.animationTimer;
      if (timer != null) {
         timer.cancel();
      }

      timer = this.promoTimer;
      if (timer != null) {
         timer.cancel();
      }

   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      throw new WC();
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
      throw new WC();
   }

   /**
    * super is never called, so back never finishes the activity from here; it only opens the exit
    * dialog, and a press while the dialog is already showing does nothing.
    */
   @Override
   public final void onBackPressed() {
      Dialog dialog = this.exitDialog;
      if (this.exitDialog == null) {
         O3.c_2.M("exitASDialog");
         dialog = null;
      }

      if (!dialog.isShowing()) {
         dialog = this.exitDialog;
         if (this.exitDialog == null) {
            O3.c_2.M("exitASDialog");
            dialog = null;
         }

         dialog.show();
      }

   }
}
