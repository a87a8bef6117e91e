/*
 * Builds the home screen: a tab bar filled from AppConfig.getWebRoutes and one WebPageController
 * in home-page mode showing the selected route's page. Tabs change through clicks
 * (TabClickListener) or through the page's bridge calls, which reach this class through
 * SwitchTabCallback and TabBubbleCallback. routes, tabViews and tabs are filled in the same order
 * in onCreate, so one index names the same route in all three. The activity passes its result,
 * permission, resume and destroy events on to the controller.
 */
package com.elnonia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnonia.appbase.AppConfig;
import com.elnonia.appbase.WebRouteItem;
import com.elnonia.net.AndroidUtils;
import com.elnonia.olomobile.app.happyday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page: one tab per route from the config handshake, the selected route's page in a
 * WebPageController below the navigation bar.
 */
public class ActMainWebView extends Activity {

  private WebPageController controller;

  private List<WebRouteItem> routes;

  /**
   * Inflated tab containers, kept in step with routes. onTabClick finds a clicked tab by its
   * position here.
   */
  private List<View> tabViews = new ArrayList<View>();

  /**
   * Tab wrappers at the same positions as tabViews. Their tags hold the route keys.
   */
  private List<ActionButtonView> tabs = new ArrayList<ActionButtonView>();

  /**
   * Tab click: loads the page of the route whose tab was touched.
   */
  static void onTabClick(ActMainWebView activity, View view) {
    activity.selectTab(activity.tabViews.indexOf(view));
  }

  /**
   * jsSetTabBubble: shows the bubble on the tab of the route with this key (empty hides it).
   */
  static void setTabBubble(ActMainWebView activity, String key, String bubble) {
    // An unknown key gives -1, and the call then changes nothing.
    int index = activity.indexOfRoute(key);
    if (index >= 0) {
      activity.tabs.get(index).setTips(bubble);
    }
  }

  /**
   * jsSwitchTab: selects the tab of the route with this key and loads its page.
   */
  static void switchTab(ActMainWebView activity, String key) {
    int index = activity.indexOfRoute(key);
    if (index >= 0) {
      activity.selectTab(index);
    }
  }

  private int indexOfRoute(String key) {
    for (int i = 0; i < tabs.size(); i++) {
      // Each tag was set to its route's key in onCreate. The first matching tab wins.
      if (tabs.get(i).getTag().equals(key)) {
        return i;
      }
    }
    return -1;
  }

  private void selectTab(int index) {
    for (int i = 0; i < tabViews.size(); i++) {
      TextView label = (TextView) tabViews.get(i).findViewById(R.id.c_txtButtonText);
      // Every label is recolored: the chosen one takes the theme's primary color and all others
      // take tab_normal.
      label.setTextColor((i == index) ? ThemeColors.getPrimaryColor(this) : ContextCompat.getColor(this, R.color.tab_normal));
    }
    // A relative route URL is resolved against the web API before the page is fetched into the
    // single shared web view.
    controller.loadPage(WebPageController.resolvePageUrl(routes.get(index).getUrl()));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_main_web_view_layout);
    // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
    // bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(ThemeColors.getPrimaryDarkColor(this));
    }
    View lnrNavigationBar = findViewById(R.id.c_lnrNavigationBar);
    lnrNavigationBar.setBackgroundColor(ThemeColors.getPrimaryColor(this));
    View lnrNavigationBarBorder = findViewById(R.id.c_lnrNavigationBarBorder);
    // The border under the bar uses the primary color passed through shadeColor with -0.20f.
    lnrNavigationBarBorder.setBackgroundColor(AndroidUtils.shadeColor(ThemeColors.getPrimaryColor(this), -0.20f));
    // dialog false gives the home-page layout, which shows the title button and hides the close
    // button.
    controller = new WebPageController(this, (LinearLayout) findViewById(R.id.c_vewRoot), false);
    // These two callbacks are what let the page's tab calls reach this activity. Dialog screens
    // leave them null.
    controller.switchTabCallback = new SwitchTabCallback(this);
    controller.tabBubbleCallback = new TabBubbleCallback(this);

    LinearLayout tabBar = (LinearLayout) findViewById(R.id.c_lnrTabBar);
    routes = AppConfig.getWebRoutes();
    for (WebRouteItem route : routes) {
      LinearLayout container = (LinearLayout) getLayoutInflater().inflate(R.layout.inc_action_button, tabBar, false);
      // Width 0 with weight 1 splits the bar evenly; four routes each get a quarter.
      tabBar.addView(container, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
      ActionButtonView tab = new ActionButtonView(container);
      tab.setLabelAndIcon(route.getName(), AndroidUtils.decodeBase64Bitmap(route.getIconBase64(), false));
      tab.setTag(route.getKey());
      tab.setClickListener(new TabClickListener(this));
      tabViews.add(container);
      tabs.add(tab);
    }
    // With no routes, no page is ever loaded.
    if (!routes.isEmpty()) {
      selectTab(0);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The QR scan result reaches the page only through this call.
    controller.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Without this call, a location permission asked for by the page would never start the
    // location fetch.
    controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Pending notifications are handed to the page each time the screen resumes.
    controller.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Closes any loading dialog and destroys the web view. The controller must not be used after
    // this.
    controller.destroy();
  }

}
