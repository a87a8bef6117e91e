/*
 * Wraps an inflated button layout. It looks up the icon, icon background, label, tips and divider
 * children once, then sets their content and visibility. The container's visibility stands for the
 * visibility of the whole button. Clicks on the container go through ActionButtonClickListener to
 * the stored listener.
 */
package com.elnonia.app;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnonia.olomobile.app.happyday.R;

class ActionButtonView {
    private LinearLayout container;
    private TextView tips;
    private FrameLayout iconBg;
    private LinearLayout divider;
    private ImageView icon;
    private TextView label;
    /**
     * Package-visible so ActionButtonClickListener can read it on each click.
     */
    View.OnClickListener clickListener;
    private String tag = "";

    public void setIcon(Bitmap bitmap) {
        this.icon.setImageBitmap(bitmap);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // Each call installs a new wrapper, but every wrapper reads clickListener when clicked, so
        // the latest listener is the one used.
        this.container.setOnClickListener(new ActionButtonClickListener(this));
    }

    public void setTips(String text) {
        // Null or empty text hides the tips view instead of showing it blank.
        if (text == null || "".equals(text)) {
            this.tips.setVisibility(View.GONE);
            return;
        }
        this.tips.setText(text);
        this.tips.setVisibility(View.VISIBLE);
    }

    public void setLabelAndIcon(String text, Bitmap bitmap) {
        int dividerVisibility = View.VISIBLE;
        // Tips are hidden on every label change, so setTips must be called afterwards to show them
        // again.
        this.tips.setVisibility(View.GONE);
        if (bitmap == null) {
            this.iconBg.setVisibility(View.GONE);
        } else {
            this.icon.setImageBitmap(bitmap);
            this.iconBg.setVisibility(View.VISIBLE);
        }
        // Empty text hides both the label and the divider and returns early. For example, text ""
        // with a bitmap leaves only the icon showing.
        if ("".equals(text)) {
            this.label.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
            return;
        }
        this.label.setText(text);
        this.label.setVisibility(View.VISIBLE);
        // The divider follows the icon background's visibility, so it shows only beside a visible
        // icon.
        if (this.iconBg.getVisibility() != View.VISIBLE) {
            dividerVisibility = View.GONE;
        }
        this.divider.setVisibility(dividerVisibility);
    }

    public void setVisible(boolean visible) {
        // Hiding uses GONE, so the button also gives up its layout space.
        this.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isVisible() {
        return this.container.getVisibility() == View.VISIBLE;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public ActionButtonView(LinearLayout container) {
        this.container = container;
        this.iconBg = (FrameLayout) this.container.findViewById(R.id.c_fmlButtonIconBg);
        this.icon = (ImageView) this.container.findViewById(R.id.c_imgButtonIcon);
        this.tips = (TextView) this.container.findViewById(R.id.c_txtButtonTips);
        this.divider = (LinearLayout) this.container.findViewById(R.id.c_lnrDivider);
        this.label = (TextView) this.container.findViewById(R.id.c_txtButtonText);
    }
}
