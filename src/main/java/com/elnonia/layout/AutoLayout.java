/*
 * Rescales a freshly inflated view tree from design units to the current screen, using a 720x1280
 * reference. applyToActivity and applyToDialog set the content view and then walk it from the
 * content container. adjustView recurses through the children and hands each view to a per-type
 * method, which adjusts layout size and margins, padding, minimum size and, for text views, text
 * size. For every field, resolveAxis reads the view's string tag to choose no scaling, width-based
 * scaling or height-based scaling. scaleValue then turns the value into pixels using the
 * ScreenDimens design sizes and the display metrics.
 */
package com.elnonia.layout;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

public class AutoLayout {

  private ViewGroup root;
  private Resources resources;

  private static int baseWidth = -1;
  private static int baseHeight = -1;

  private AutoLayout(ViewGroup root, Resources resources) {
    this.root = root;
    this.resources = resources;
  }

  /**
   * Converts a value in design units to the 720x1280 reference and then to screen pixels. With
   * design width 1080 and value 108 on a 1440 px wide screen: 720*108/1080 = 72, then 1440*72/720
   * = 144. The divisions are integer divisions, so Math.round receives an already truncated int:
   * value 100 gives 72000/1080 = 66, not 67.
   */
  private int scaleValue(int multiple, int value) {
    if (multiple == Constants.MULTIPLE_WIDTH) {
      int baseWidth = ScreenDimens.getDesignWidth(resources);
      value = Math.round(720 * value / baseWidth);
      return scaleWidth(resources, value);
    } else {
      int baseHeight = ScreenDimens.getDesignHeight(resources);
      value = Math.round(1280 * value / baseHeight);
      return scaleHeight(resources, value);
    }
  }

  public static int getScreenWidth(Resources resources) {
    return resources.getDisplayMetrics().widthPixels;
  }

  /**
   * Maps a value on the 720-wide reference to the real width and never returns less than 1: on a
   * 480 px screen, origin 1 gives 480/720 = 0, which becomes 1.
   */
  public static int scaleWidth(Resources resources, int origin) {
    int screenWidth = getScreenWidth(resources);
    origin = Math.round(screenWidth * origin / 720);
    if (origin <= 0) {
      return 1;
    }
    return origin;
  }

  /**
   * Decides how one field is scaled, using the view's tag as a comma-separated list of entries.
   * Non-positive values are never scaled, which covers 0, MATCH_PARENT (-1) and WRAP_CONTENT (-2).
   * Wrapping the tag in commas makes only whole entries match, so "padding_all_x" does not match
   * inside "my_padding_all_xy". An "_n" entry wins over "_x", which wins over "_y"; with none of
   * them, the caller's default axis is used.
   */
  private int resolveAxis(String nameWithoutDirection, int oldValue, Object tagValue, int multipleIfAny) {
    boolean isNoAutoLayoutValue = oldValue <= 0;
    if (isNoAutoLayoutValue) {
      return Constants.MULTIPLE_NONE;
    }

    String stringTag = "";
    if (tagValue != null && tagValue instanceof String) {
      stringTag = (String) tagValue;
    }
    stringTag = "," + stringTag + ",";

    // Checking if no autolayout requirement
    String tagNoAutoLayoutField = nameWithoutDirection + "_n";
    if (stringTag.indexOf("," + tagNoAutoLayoutField + ",") >= 0) {
      return Constants.MULTIPLE_NONE;
    }

    // Checking if WIDTH autolayout requirement
    String tagAutoLayoutWidthField = nameWithoutDirection + "_x";
    if (stringTag.indexOf("," + tagAutoLayoutWidthField + ",") >= 0) {
      return Constants.MULTIPLE_WIDTH;
    }

    // Checking if HEIGHT autolayout requirement
    String tagAutoLayoutHeightField = nameWithoutDirection + "_y";
    if (stringTag.indexOf("," + tagAutoLayoutHeightField + ",") >= 0) {
      return Constants.MULTIPLE_HEIGHT;
    }

    // return default MULTIPLE
    return multipleIfAny;
  }

  /**
   * DatePicker and TimePicker report no children, so their internal views are left as built; the
   * pickers themselves are still adjusted through the FrameLayout branch.
   */
  private List getChildren(ViewGroup parent) {
    List children = new ArrayList();
    if (parent instanceof DatePicker) {
      return children;
    } else if (parent instanceof TimePicker) {
      return children;
    } else {
      for (int i = 0; i < parent.getChildCount(); i++)
        children.add(parent.getChildAt(i));
      return children;
    }
  }

  private void applyAutoLayout() {
    adjustView(root);
  }

  /**
   * Sets the content view of the activity and scales its views to the screen size.
   */
  public static void applyToActivity(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    // The walk starts at android.R.id.content, so that container is adjusted too and must be one
    // of the supported types.
    new AutoLayout((ViewGroup) activity.findViewById(android.R.id.content), activity.getResources())
        .applyAutoLayout();
  }

  /**
   * Sets the content view of the dialog and scales its views to the screen size.
   */
  public static void applyToDialog(Dialog dialog, int layoutId) {
    dialog.setContentView(layoutId);
    new AutoLayout((ViewGroup) dialog.findViewById(android.R.id.content), dialog.getContext().getResources())
        .applyAutoLayout();
  }

  /**
   * Tag "all_n" skips this view and its whole subtree, "self_n" skips only this view, and
   * "children_n" skips only its descendants. The order of the instanceof tests matters: a Button
   * goes to adjustTextView and a ScrollView to adjustFrameLayout. Any other type, e.g.
   * RelativeLayout, throws unless it is tagged to be skipped.
   */
  private void adjustView(View parent) {
    if (hasAllTag(parent))
      return;
    if (hasSelfTag(parent)) {

    } else {
      if (parent instanceof LinearLayout) {
        adjustLinearLayout((LinearLayout) parent);
      } else if (parent instanceof FrameLayout) {
        adjustFrameLayout((FrameLayout) parent);
      } else if (parent instanceof TextView) {
        adjustTextView((TextView) parent);
      } else if (parent instanceof ImageView) {
        adjustImageView((ImageView) parent);
      } else if (parent instanceof ProgressBar) {
        adjustProgressBar((ProgressBar) parent);
      } else if (parent instanceof WebView) {
        adjustWebView((WebView) parent);
      } else if (parent instanceof ListView) {
        adjustListView((ListView) parent);
      } else
        throw new RuntimeException("AutoLayout: [" + parent.getClass().toString()
            + "] not support, please ask project manager to modify code immediately");
    }
    if (!(parent instanceof ViewGroup))
      return;
    ViewGroup parentViewGroup = (ViewGroup) parent;
    if (hasChildrenTag(parent))
      return;
    List childs = getChildren(parentViewGroup);
    for (Object temp : childs) {
      View child = (View) temp;
      adjustView(child);
    }
  }

  private void adjustWebView(WebView webView) {
    adjustMargins(webView);
    adjustPadding(webView);
    adjustMinimumSize(webView);
  }

  private void adjustFrameLayout(FrameLayout frameLayout) {
    adjustMargins(frameLayout);
    adjustPadding(frameLayout);
    adjustMinimumSize(frameLayout);
  }

  private void adjustImageView(ImageView imageView) {
    adjustMargins(imageView);
    adjustPadding(imageView);
    adjustMinimumSize(imageView);
  }

  private void adjustLinearLayout(LinearLayout linearLayout) {
    adjustMargins(linearLayout);
    adjustPadding(linearLayout);
    adjustMinimumSize(linearLayout);
  }

  private void adjustListView(ListView listView) {
    adjustMargins(listView);
    adjustPadding(listView);
    adjustMinimumSize(listView);
  }

  private void adjustProgressBar(ProgressBar progressBar) {
    adjustMargins(progressBar);
    adjustPadding(progressBar);
    adjustMinimumSize(progressBar);
  }

  /**
   * Only text views also get their text size scaled, after the shared margin, padding and
   * minimum-size steps.
   */
  private void adjustTextView(TextView textView) {
    adjustMargins(textView);
    adjustPadding(textView);
    adjustMinimumSize(textView);
    adjustTextSize(textView);
  }

  public static int getScreenHeight(Resources resources) {
    return resources.getDisplayMetrics().heightPixels;
  }

  /**
   * Height counterpart of scaleWidth on the 1280 reference, also clamped to at least 1.
   */
  public static int scaleHeight(Resources resources, int origin) {
    int screenHeight = getScreenHeight(resources);
    origin = Math.round(screenHeight * origin / 1280);
    if (origin <= 0) {
      return 1;
    }
    return origin;
  }

  /**
   * The view's layout params must be MarginLayoutParams, or the cast throws. Width, left and right
   * margins default to the width axis, and height, top and bottom to the height axis. A tag such
   * as "layout_margin_top_x" therefore moves only the top margin onto the width axis. The params
   * are written back only when some field changed.
   */
  private void adjustMargins(View view) {
    boolean anyChanged = false;

    // Modify size and margin
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    int width = params.width;
    int multiple = resolveAxis(Constants.FIELD_LAYOUT_WIDTH, params.width, view.getTag(), Constants.MULTIPLE_WIDTH);
    if (multiple != Constants.MULTIPLE_NONE) {
      width = scaleValue(multiple, params.width);
      anyChanged = true;
    }

    multiple = resolveAxis(Constants.FIELD_LAYOUT_HEIGHT, params.height, view.getTag(), Constants.MULTIPLE_HEIGHT);
    int height = params.height;
    if (multiple != Constants.MULTIPLE_NONE) {
      height = scaleValue(multiple, params.height);
      anyChanged = true;
    }

    multiple = resolveAxis(Constants.FIELD_MARGIN_LEFT, params.leftMargin, view.getTag(), Constants.MULTIPLE_WIDTH);
    int leftMargin = params.leftMargin;
    if (multiple != Constants.MULTIPLE_NONE) {
      leftMargin = scaleValue(multiple, params.leftMargin);
      anyChanged = true;
    }

    multiple = resolveAxis(Constants.FIELD_MARGIN_TOP, params.topMargin, view.getTag(), Constants.MULTIPLE_HEIGHT);
    int topMargin = params.topMargin;
    if (multiple != Constants.MULTIPLE_NONE) {
      topMargin = scaleValue(multiple, params.topMargin);
      anyChanged = true;
    }

    multiple = resolveAxis(Constants.FIELD_MARGIN_RIGHT, params.rightMargin, view.getTag(), Constants.MULTIPLE_WIDTH);
    int rightMargin = params.rightMargin;
    if (multiple != Constants.MULTIPLE_NONE) {
      rightMargin = scaleValue(multiple, params.rightMargin);
      anyChanged = true;
    }

    multiple = resolveAxis(Constants.FIELD_MARGIN_BOTTOM, params.bottomMargin, view.getTag(), Constants.MULTIPLE_HEIGHT);
    int bottomMargin = params.bottomMargin;
    if (multiple != Constants.MULTIPLE_NONE) {
      bottomMargin = scaleValue(multiple, params.bottomMargin);
      anyChanged = true;
    }

    if (anyChanged) {
      params.width = width;
      params.height = height;
      params.leftMargin = leftMargin;
      params.topMargin = topMargin;
      params.rightMargin = rightMargin;
      params.bottomMargin = bottomMargin;
      view.setLayoutParams(params);
    }
  }

  /**
   * getTextSize is in pixels and is truncated to int here. The scaled result is set back
   * explicitly as pixels, so no further density conversion is applied.
   */
  private void adjustTextSize(TextView textView) {
    int textSize = (int) textView.getTextSize();

    int multiple = resolveAxis(Constants.FIELD_TEXT_SIZE, textSize, textView.getTag(), Constants.MULTIPLE_HEIGHT);

    if (multiple != Constants.MULTIPLE_NONE) {
      textSize = scaleValue(multiple, textSize);
      textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  /**
   * When all four sides are equal and positive, only the "padding_all" entries count, per-side
   * tags are ignored, and every side gets the same value, by default on the width axis. Otherwise
   * each side is resolved on its own: padding 10,10,10,0 scales left, top and right and leaves
   * bottom at 0.
   */
  private void adjustPadding(View view) {
    int left = view.getPaddingLeft();
    int top = view.getPaddingTop();
    int right = view.getPaddingRight();
    int bottom = view.getPaddingBottom();

    boolean anyChanged = false;
    // Common case: Padding for all
    if (left > 0 && left == top && left == right && left == bottom) {
      int multiple = resolveAxis(Constants.FIELD_PADDING_ALL, left, view.getTag(), Constants.MULTIPLE_WIDTH);
      if (multiple != Constants.MULTIPLE_NONE) {
        left = scaleValue(multiple, left);
        top = left;
        right = left;
        bottom = left;
        anyChanged = true;
      }
    } else {
      int multiple = resolveAxis(Constants.FIELD_PADDING_LEFT, left, view.getTag(), Constants.MULTIPLE_WIDTH);
      if (multiple != Constants.MULTIPLE_NONE) {
        left = scaleValue(multiple, left);
        anyChanged = true;
      }

      multiple = resolveAxis(Constants.FIELD_PADDING_TOP, top, view.getTag(), Constants.MULTIPLE_HEIGHT);
      if (multiple != Constants.MULTIPLE_NONE) {
        top = scaleValue(multiple, top);
        anyChanged = true;
      }

      multiple = resolveAxis(Constants.FIELD_PADDING_RIGHT, right, view.getTag(), Constants.MULTIPLE_WIDTH);
      if (multiple != Constants.MULTIPLE_NONE) {
        right = scaleValue(multiple, right);
        anyChanged = true;
      }

      multiple = resolveAxis(Constants.FIELD_PADDING_BOTTOM, bottom, view.getTag(), Constants.MULTIPLE_HEIGHT);
      if (multiple != Constants.MULTIPLE_NONE) {
        bottom = scaleValue(multiple, bottom);
        anyChanged = true;
      }
    }
    if (anyChanged) {
      view.setPadding(left, top, right, bottom);
    }
  }

  /**
   * getMinimumHeight and getMinimumWidth exist only from API 16, so on older versions minimum
   * sizes stay unscaled.
   */
  private void adjustMinimumSize(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      int minHeight = view.getMinimumHeight();
      int multiple = resolveAxis(Constants.FIELD_MIN_HEIGHT, minHeight, view.getTag(), Constants.MULTIPLE_HEIGHT);
      if (multiple != Constants.MULTIPLE_NONE) {
        minHeight = scaleValue(multiple, minHeight);
        view.setMinimumHeight(minHeight);
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      int minWidth = view.getMinimumWidth();
      int multiple = resolveAxis(Constants.FIELD_MIN_WIDTH, minWidth, view.getTag(), Constants.MULTIPLE_WIDTH);
      if (multiple != Constants.MULTIPLE_NONE) {
        minWidth = scaleValue(multiple, minWidth);
        view.setMinimumWidth(minWidth);
      }
    }
  }

  /**
   * Uses the same comma wrapping as resolveAxis; a tag that is not a String counts as empty.
   */
  private boolean hasAllTag(View view) {
    String tag = "";
    Object tagValue = view.getTag();
    if (tagValue != null && tagValue instanceof String) {
      tag = (String) tagValue;
    }
    tag = "," + tag + ",";

    return tag.indexOf(",all_n,") >= 0;
  }

  private boolean hasSelfTag(View view) {
    String tag = "";
    Object tagValue = view.getTag();
    if (tagValue != null && tagValue instanceof String) {
      tag = (String) tagValue;
    }
    tag = "," + tag + ",";

    return tag.indexOf(",self_n,") >= 0;
  }

  private boolean hasChildrenTag(View view) {
    String tag = "";
    Object tagValue = view.getTag();
    if (tagValue != null && tagValue instanceof String) {
      tag = (String) tagValue;
    }
    tag = "," + tag + ",";

    return tag.indexOf(",children_n,") >= 0;
  }
}
