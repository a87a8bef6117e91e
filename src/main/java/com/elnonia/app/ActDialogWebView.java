/*
 * Shows HTML or a URL in a themed web-view screen that is configured only through intent extras:
 * the static put* helpers write them before launch, and the getters and is* methods read them
 * back. The HTML itself does not travel in the intent. putHtmlContent stores it in the App object
 * store under a generated key, getHtmlContent reads it during loading, and clearHtmlCache removes
 * it in onDestroy. onCreate picks the full-screen or normal layout, builds the WebPageController
 * for it, and only then calls loadContent. Permission and activity results, onResume and onDestroy
 * are passed on to that controller.
 */
package com.elnonia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elnonia.appbase.App;
import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.net.AndroidUtils;
import com.elnonia.olomobile.app.happyday.R;

public class ActDialogWebView extends Activity {

  private static String logTag = "ActDialogWebView";

  private static String log(String messageTemplate, Object... params) {
    return LocalizedMessage.formatMessage(logTag, messageTemplate, params);
  }

  public static void putUrl(Intent intent, String url) {
    intent.putExtra("Url", url);
  }

  public static void putFirstScreen(Intent intent, boolean firstScreen) {
    // Boolean extras are stored as "Y"/"N" strings, and the readers compare against "Y", so an
    // absent extra reads as false.
    intent.putExtra("IsFirstScreen", (firstScreen) ? "Y" : "N");
  }

  public static void putHtmlContent(Intent intent, String html) {

    // The key is "Html_" plus the next App sequence number, e.g. "Html_42", so successive calls
    // get distinct cache entries as long as App.nextSequence keeps advancing.
    String cacheKey = "";
    cacheKey += "Html_";
    cacheKey += App.nextSequence();
    App.putObject(cacheKey, html);
    intent.putExtra("HtmlCacheKey", cacheKey);
  }

  public static void putFullScreen(Intent intent, boolean fullScreen) {
    intent.putExtra("IsFullScreen", (fullScreen) ? "Y" : "N");
  }

  public static void putCloseButtonHidden(Intent intent, boolean closeButtonHidden) {
    intent.putExtra("CloseButtonHidden", (closeButtonHidden) ? "Y" : "N");
  }

  private void loadContent() {
    // Both steps use controller, so this may only run after onCreate has built it.
    if (isCloseButtonHidden()) {
      controller.hideDialogCloseButton();
    }
    controller.loadHtml(getUrl(), getHtmlContent());
  }

  private String getHtmlContent() {
    String cacheKey = getIntent().getStringExtra("HtmlCacheKey");
    String value = (String) App.getObject(cacheKey);
    // A missing or already-removed entry gives an empty string rather than null to loadHtml.
    if (value == null) {
      value = "";
    }
    return value;
  }

  private void clearHtmlCache() {
    String cacheKey = getIntent().getStringExtra("HtmlCacheKey");
    App.removeObject(cacheKey);
  }

  public String getUrl() {
    return getIntent().getStringExtra("Url");
  }

  public boolean isFirstScreen() {
    return "Y".equals(getIntent().getStringExtra("IsFirstScreen"));
  }

  public boolean isFullScreen() {
    return "Y".equals(getIntent().getStringExtra("IsFullScreen"));
  }

  public boolean isCloseButtonHidden() {
    return "Y".equals(getIntent().getStringExtra("CloseButtonHidden"));
  }

  /* package */boolean backPressArmed = false;

  /**
   * On the first screen, BACK must be pressed twice. The first press only sets backPressArmed,
   * shows a toast and posts ClearFlagRunnable to run 2000 ms later; a second press while the flag
   * is still set leaves normally. Other screens leave on the first press.
   */
  @Override
  public void onBackPressed() {
    if (!isFirstScreen()) {
      super.onBackPressed();
    } else {

      if (backPressArmed) {
        super.onBackPressed();
      } else {
        backPressArmed = true;
        ToastUtil.showTextToast(this, log("Please click BACK again to exit"));
        new Handler().postDelayed(new ClearFlagRunnable(this), 2000);
      }

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Outside debug mode the activity finishes and starts ActInit in a new, cleared task, but the
    // rest of onCreate still runs on this instance.
    if (!App.isDebugMode()) {
      finish();
      Intent intent = new Intent(getApplicationContext(), ActInit.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }

    if (isFullScreen()) {
      setContentView(R.layout.act_dialog_full_web_view_layout);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getWindow().setStatusBarColor(ThemeColors.getPrimaryDarkColor(this));
      }
      View lnrNavigationBar = findViewById(R.id.c_lnrNavigationBar);
      lnrNavigationBar.setBackgroundColor(ThemeColors.getPrimaryColor(this));
      View lnrNavigationBarBorder = findViewById(R.id.c_lnrNavigationBarBorder);
      lnrNavigationBarBorder.setBackgroundColor(AndroidUtils.shadeColor(ThemeColors.getPrimaryColor(this), -0.20f));
      View lnrStatusBar = findViewById(R.id.c_lnrStatusBar);
      lnrStatusBar.setBackgroundColor(ThemeColors.getPrimaryDarkColor(this));

      // The window draws under a transparent status bar, and c_lnrStatusBar is resized to the
      // status bar height so that it fills that strip with the dark primary colour; older versions
      // hide the strip instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        LinearLayout lnrStatusBarLayout = (LinearLayout) findViewById(R.id.c_lnrStatusBar);
        ViewGroup.MarginLayoutParams lnrStatusBarMargin = (ViewGroup.MarginLayoutParams) lnrStatusBarLayout.getLayoutParams();
        lnrStatusBarMargin.height = AndroidUtils.getStatusBarHeight(this);
        lnrStatusBarLayout.setLayoutParams(lnrStatusBarMargin);
      } else {
        LinearLayout lnrStatusBarLayout = (LinearLayout) findViewById(R.id.c_lnrStatusBar);
        lnrStatusBarLayout.setVisibility(View.GONE);
      }
      // Full-screen mode gives the controller a FrameLayout root and an extra true argument; the
      // normal layout passes a LinearLayout root.
      controller = new WebPageController(this, (FrameLayout) findViewById(R.id.c_vewRoot), true, true);
    } else {
      setContentView(R.layout.act_dialog_normal_web_view_layout);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getWindow().setStatusBarColor(ThemeColors.getPrimaryDarkColor(this));
      }
      View lnrNavigationBar = findViewById(R.id.c_lnrNavigationBar);
      lnrNavigationBar.setBackgroundColor(ThemeColors.getPrimaryColor(this));
      View lnrNavigationBarBorder = findViewById(R.id.c_lnrNavigationBarBorder);
      lnrNavigationBarBorder.setBackgroundColor(AndroidUtils.shadeColor(ThemeColors.getPrimaryColor(this), -0.20f));
      controller = new WebPageController(this, (LinearLayout) findViewById(R.id.c_vewRoot), true);
    }
    loadContent();
  }

  private WebPageController controller;

  /**
   * Each teardown step is wrapped separately, so a failure in controller.destroy does not stop the
   * HTML cache entry from being removed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    try {
      controller.destroy();
    } catch (Exception ex) {
    }
    try {
      clearHtmlCache();
    } catch (Exception ex) {
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    controller.onRequestPermissionsResult(requestCode, permissions, grantResults);

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    controller.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      controller.onResume();
    } catch (Exception ex) {
    }

  }

}
