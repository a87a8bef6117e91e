/*
 * Passes each click on to the owner's clickListener field, read at click time so a later
 * replacement takes effect.
 */
package com.elnonia.app;

import android.view.View;

class ActionButtonClickListener implements View.OnClickListener {
    final ActionButtonView owner;

    ActionButtonClickListener(ActionButtonView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.clickListener.onClick(v);
    }
}
