/*
 * Forwards a click on a title button to the owning WebPageController's onTitleButtonClick, passing
 * the clicked view.
 */
package com.elnonia.app;

import android.view.View;

class WebButtonClickListener implements View.OnClickListener {
    final WebPageController owner;
    WebButtonClickListener(WebPageController owner) { this.owner = owner; }

    public void onClick(View v) {
        owner.onTitleButtonClick(v);
    }
}
