/*
 * Sets up and runs the app's main screen. onCreate hides the action bar, binds the drawer and
 * upgrade button, builds and connects a Play Billing client, prepares an exit dialog that carries
 * its own banner ad, starts two java.util.Timer jobs, and adds a HomeFragment to the container.
 * Most view and billing fields are assigned in onCreate and read through Kotlin-style checks that
 * throw UninitializedPropertyAccessException when null, so the other methods rely on onCreate
 * having run first. Back and the drawer's exit item both open the exit dialog instead of
 * finishing. getPromptState and PromptPolicy decide whether the purchase prompt may appear.
 */
package com.example.mynameringtonemaker;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;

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

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ringtone.ui2.HomeFragment;
import app.ringtone.ui2.NavClickListener;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBar;

import purchaseprompt.PurchasePrompt;

import java.util.Timer;
import java.util.TimerTask;


public final class MainActivity extends RingtoneBaseActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener, View.OnClickListener {
   public static final int NO_FLAGS = 0;
   public HomeFragment homeFragment;
   public NavigationView navigationView;
   public DrawerLayout drawerAS;
   public ImageView ivMenu;
   /**
    * The drawer's menu, taken from navigationView in onCreate; updateUpgradeState looks up one of
    * its items by id.
    */
   public Menu nav_Menu;
   public Dialog exitDialog;
   public TextView sponTextView;
   public AdView exitDialogASAdView;
   /**
    * Assigned in onCreate; getBillingClient throws while it is null, and getPromptState treats
    * null as NOT_READY.
    */
   public BillingClient billingASAClient;
   /**
    * While this is null, getPromptState reports NOT_READY even if the billing client exists.
    */
   public ProductDetails productDetails;
   public Purchase purchase;
   public Animation fade;
   public ImageView ivASUpgrade;
   public final PurchasePrompt backPressHandler;
   /**
    * Each timer runs its tasks on its own background thread, not the UI thread; promoTimer fires
    * once, animationTimer repeats, and onDestroy cancels both.
    */
   public final Timer promoTimer;
   public final Timer animationTimer;

   /**
    * new Timer() starts its background thread at once, so both timer threads exist from
    * construction until onDestroy cancels them.
    */
   public MainActivity() {
      this.backPressHandler = new PurchasePrompt(this, 0);
      this.promoTimer = new Timer();
      this.animationTimer = new Timer();
   }

   /**
    * Returns the client built in onCreate; before then it throws
    * UninitializedPropertyAccessException instead of returning null.
    */
   public final BillingClient getBillingClient() {
      BillingClient client = this.billingASAClient;
      if (client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingASAClient");
         throw null;
      } else {
         return client;
      }
   }

   /**
    * Makes the upgrade button, the exit dialog's banner and one drawer item visible, and hides
    * sponTextView. Each field is checked first and throws if unset, so this can run only after
    * onCreate has bound all four views.
    */
   public final void updateUpgradeState() {
      ImageView upgradeButton = this.ivASUpgrade;
      if (upgradeButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivASUpgrade");
         upgradeButton = null;
      }

      upgradeButton.setVisibility(View.VISIBLE);
      View adView = this.exitDialogASAdView;
      if (adView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exitDialogASAdView");
         adView = null;
      }

      adView.setVisibility(View.VISIBLE);
      View sponView = this.sponTextView;
      if (sponView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sponTextView");
         sponView = null;
      }

      sponView.setVisibility(View.GONE);
      Menu menu = this.nav_Menu;
      if (menu == null) {
         Intrinsics.throwUninitializedPropertyAccessException("nav_Menu");
         menu = null;
      }

      // findItem returns null when the menu has no item with this id, and in that case the
      // visibility change is skipped.
      MenuItem item = menu.findItem(2131296703);
      if (item != null) {
         item.setVisible(true);
      }

   }

   /**
    * Acts on the held purchase, which must be set before this handler runs; a null
    * token is refused before any request is built.
    */
   public final void consume(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Purchase purchase = this.purchase;
      if (purchase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("purchase");
         purchase = null;
      }

      String purchaseToken = purchase.getPurchaseToken();
      if (purchaseToken == null) {
         throw new IllegalArgumentException("Purchase token must be set");
      } else {
         // Consumption is asynchronous: consumeAsync returns at once and the result reaches a
         // BillingPurchaseListener later.
         ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
         BillingPurchaseListener listener = new BillingPurchaseListener(this);
         this.getBillingClient().consumeAsync(consumeParams, listener);
      }
   }

   /**
    * Order matters here: views are bound before anything reads their fields, the billing client is
    * built before it connects, and the exit dialog's views are assigned before updateUpgradeState
    * reads them.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492892);
      if (this.getSupportActionBar() != null) {
         ActionBar actionBar = this.getSupportActionBar();
         Intrinsics.checkNotNull(actionBar);
         // hides the action bar
         actionBar.hide();
      }

      Window window = this.getWindow();
      int statusBarColor = this.getResources().getColor(2131099711, this.getTheme());
      window.setStatusBarColor(statusBarColor);
      this.loadBannerAd(this);
      View view = this.findViewById(2131296348);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      // Each findViewById result is checked for null and then cast, so a missing view or a view of
      // the wrong type fails here rather than later.
      this.ivMenu = (ImageView)view;
      view = this.findViewById(2131296715);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.ivASUpgrade = (ImageView)view;
      view = this.findViewById(2131296450);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.drawerAS = (DrawerLayout)view;
      view = this.findViewById(2131296625);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.navigationView = (NavigationView)view;
      this.homeFragment = new HomeFragment();
      TimerTask promptTask = new RatingPromptTask(this, 0);
      // The task scheduled here runs once, 30 000 ms after onCreate, on promoTimer's thread.
      this.promoTimer.schedule(promptTask, 30000L);
      NavigationView navView = this.navigationView;
      if (navView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navigationView");
         navView = null;
      }

      navView.setNavigationItemSelectedListener(this);
      navView = this.navigationView;
      if (navView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navigationView");
         navView = null;
      }

      // The menu is cached so that updateUpgradeState can reach its items without going back
      // through navigationView.
      Menu menu = navView.getMenu();
      Intrinsics.checkNotNull(menu);
      this.nav_Menu = menu;
      ImageView menuButton = this.ivMenu;
      if (menuButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivMenu");
         menuButton = null;
      }

      // Each clickable view gets its own MainActivityClickHandler, built with this activity and a
      // different int from 0 to 7.
      menuButton.setOnClickListener(new MainActivityClickHandler(this, 0));
      DrawerLayout drawer = this.drawerAS;
      if (drawer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("drawerAS");
         drawer = null;
      }

      // A transparent scrim leaves the content behind the open drawer undimmed.
      drawer.setScrimColor(this.getColor(android.R.color.transparent));
      if (this.getPromptPolicy().allows(this.getPromptState())) {
         PurchasePrompt.show(this);
      }

      // Play Billing refuses to build a client unless pending purchases are enabled; this one
      // enables them for one-time products. The listener set here receives purchase updates for
      // this client.
      BillingClient.Builder clientBuilder = BillingClient.newBuilder(this);
      clientBuilder.setListener(new BillingPurchaseListener(this));
      PendingPurchasesParams options = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
      clientBuilder.enablePendingPurchases(options);
      this.billingASAClient = clientBuilder.build();
      // startConnection is asynchronous, and the setup result arrives in
      // BillingConnectionListener; the client cannot serve requests as soon as this call returns.
      this.getBillingClient().startConnection(new BillingConnectionListener(this, 0));
      this.exitDialog = new Dialog(this);
      // requestWindowFeature must come before the dialog's setContentView, or Android throws;
      // dropping the title leaves only the inflated layout.
      this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // The layout is inflated with no parent, and the dialog takes it as its content only further
      // down, after every child view has been bound.
      View dialogView = View.inflate(this, 2131492918, null);
      TextView firstText = (TextView)dialogView.findViewById(2131296850);
      TextView secondText = (TextView)dialogView.findViewById(2131296853);
      TextView thirdText = (TextView)dialogView.findViewById(2131296847);
      ImageView firstImage = (ImageView)dialogView.findViewById(2131296534);
      ImageView secondImage = (ImageView)dialogView.findViewById(2131296535);
      ImageView thirdImage = (ImageView)dialogView.findViewById(2131296533);
      View sponView = dialogView.findViewById(2131296852);
      Intrinsics.checkNotNullExpressionValue(sponView, "findViewById(...)");
      this.sponTextView = (TextView)sponView;
      Dialog dialog = this.exitDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
         dialog = null;
      }

      Window dialogWindow = dialog.getWindow();
      if (dialogWindow != null) {
         // A transparent window background means only the layout's own background shows, not the
         // default dialog frame.
         dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
      }

      View adView = dialogView.findViewById(2131296347);
      Intrinsics.checkNotNullExpressionValue(adView, "findViewById(...)");
      this.exitDialogASAdView = (AdView)adView;
      firstImage.setOnClickListener(new MainActivityClickHandler(this, 2));
      secondImage.setOnClickListener(new MainActivityClickHandler(this, 3));
      thirdImage.setOnClickListener(new MainActivityClickHandler(this, 4));
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      AdRequest adRequest = new AdRequest(adRequestBuilder);
      AdView bannerView = this.exitDialogASAdView;
      if (bannerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exitDialogASAdView");
         bannerView = null;
      }

      bannerView.loadAd(adRequest);
      bannerView = this.exitDialogASAdView;
      if (bannerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exitDialogASAdView");
         bannerView = null;
      }

      // AdVisibilityListener receives the load events of the exit dialog's banner.
      bannerView.setAdListener(new AdVisibilityListener(this));
      firstText.setOnClickListener(new MainActivityClickHandler(this, 5));
      thirdText.setOnClickListener(new MainActivityClickHandler(this, 6));
      secondText.setOnClickListener(new MainActivityClickHandler(this, 7));
      dialog = this.exitDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
         dialog = null;
      }

      dialog.setContentView(dialogView);
      // It runs at this point because ivASUpgrade, nav_Menu, sponTextView and exitDialogASAdView
      // have all been assigned above; any earlier call would throw.
      this.updateUpgradeState();
      ImageView upgradeButton = this.ivASUpgrade;
      if (upgradeButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivASUpgrade");
         upgradeButton = null;
      }

      upgradeButton.setOnClickListener(new MainActivityClickHandler(this, 1));
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.upgrade_pulse);
      Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
      this.fade = animation;
      TimerTask animationTask = new RatingPromptTask(this, 1);
      // fade is loaded before this timer starts. The task runs first 2 000 ms after onCreate and
      // then every 10 000 ms, on the timer thread.
      this.animationTimer.schedule(animationTask, 2000L, 10000L);
      // fragmentManagerAS is inherited from RingtoneBaseActivity; if it is still null here, the
      // check throws.
      FragmentManager manager = this.fragmentManagerAS;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentManagerAS");
         manager = null;
      }

      FragmentTransaction transaction = manager.beginTransaction();
      HomeFragment fragment = this.homeFragment;
      if (fragment == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeFragment");
         fragment = null;
      }

      // The fragment is added with the tag "home". commit is asynchronous, so the fragment
      // attaches on a later pass of the main thread.
      transaction.add(R.id.fragment_container, fragment, "home");
      transaction.commit();
   }

   @Override
   public void onClick(View view) {
      throw new NotImplementedError();
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   /**
    * Clears ringtoneChangePending, then opens this package's store page through the market:
    * scheme. If starting that activity throws, as it does when no app handles the scheme, it opens
    * the https store page instead. The view argument is never read, which is why the drawer can
    * pass null.
    */
   public final void rateASAUs(View view) {
      RingtoneBaseActivity.ringtoneChangePending = false;

      try {
         Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
         this.startActivity(marketIntent);
      } catch (Exception e) {
         // This second launch is not inside a try, so a failure here propagates to the caller.
         Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
         this.startActivity(webIntent);
      }

   }

   /**
    * Both timers are cancelled so no scheduled task runs after the activity is gone; cancel drops
    * future runs but lets a task already running finish. The exit dialog goes with the window.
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

      if (this.exitDialog != null) {
         this.exitDialog.dismiss();
      }

   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      throw new NotImplementedError();
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
      throw new NotImplementedError();
   }

   /**
    * super.onBackPressed is never called, so Back does not finish the activity. It only shows the
    * exit dialog, and it does nothing if the dialog is already showing.
    */
   @Override
   public final void onBackPressed() {
      Dialog dialog = this.exitDialog;
      if (this.exitDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
         dialog = null;
      }

      if (!dialog.isShowing()) {
         dialog = this.exitDialog;
         if (this.exitDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
            dialog = null;
         }

         dialog.show();
      }

   }

   /**
    * Each drawer item does what the screen already does elsewhere: remove ads opens the purchase
    * prompt (the upgrade button), rate us the store page (the exit dialog's rate), more apps the
    * store search (the home button), exit the exit dialog (back). The drawer closes after.
    */
   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      if (itemId == R.id.nav_remove_ads) {
         PurchasePrompt.show(this);
      } else if (itemId == R.id.nav_rate_us) {
         this.rateASAUs(null);
      } else if (itemId == R.id.nav_more_apps) {
         HomeFragment fragment = this.homeFragment;
         if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeFragment");
            throw null;
         }

         new NavClickListener(fragment, 3).onClick(null);
      } else if (itemId == R.id.nav_exit) {
         this.onBackPressed();
      }

      DrawerLayout drawer = this.drawerAS;
      if (drawer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("drawerAS");
         throw null;
      }

      drawer.closeDrawer(GravityCompat.START);
      return true;
   }

   /**
    * Where the remove-ads sale stands: bought already (the premium flag), not ready (the billing
    * client or its product details are not there yet, as in onCreate), or on sale.
    */
   public final PromptState getPromptState() {
      if (AppASController.purchaseActive) {
         return PromptState.PURCHASED;
      } else if (this.billingASAClient == null || this.productDetails == null) {
         return PromptState.NOT_READY;
      } else {
         return PromptState.ON_SALE;
      }
   }

   /** The purchase prompt may show only while the product is on sale. */
   public final PromptPolicy getPromptPolicy() {
      return new PromptPolicy();
   }

   public enum PromptState {
      PURCHASED,
      NOT_READY,
      ON_SALE
   }

   /**
    * PromptPolicy holds no state, so getPromptPolicy can safely return a fresh instance on each
    * call.
    */
   public static final class PromptPolicy {
      public final boolean allows(PromptState state) {
         return state == PromptState.ON_SALE;
      }
   }
}
