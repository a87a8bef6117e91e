/*
 * Shows a list of MenuItem objects as one button per row and reports which row was clicked. The
 * constructor copies the given items into the adapter's own list. getView inflates a fresh row
 * every time, labels its button with the item's text and stores the item's value in the button's
 * tag. A click reads that tag back as a String and passes it to the listener set by setListener;
 * with no listener set, the click does nothing.
 */
package com.elnonia.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.elnonia.olomobile.app.happyday.R;

import java.util.ArrayList;
import java.util.List;

class MenuAdapter extends ArrayAdapter {
    private LayoutInflater inflater = null;
    private MenuItemSelectCallback listener = null;

    public MenuAdapter(Context context, List items) {
        // The layout id -1 is never used, because getView inflates its own layout. The empty list
        // is filled below.
        super(context, -1, new ArrayList());

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        clear();
        for(Object item : items) {
            add(item);
        }
    }

    class MenuItemClickListener implements View.OnClickListener {
        final MenuAdapter owner;
        MenuItemClickListener(MenuAdapter owner) { this.owner = owner; }

        public void onClick(View v) { owner.onItemViewClicked(v); }
    }

    private void onItemViewClicked(View v) {
        try {
            // The tag must be a String, or the cast fails and the error is shown through
            // AlertDialog.
            if (listener != null) listener.onItemSelected((String)v.getTag());
        }
        catch(Exception e) {
            AlertDialog.showException(this.getContext(), e, null);
        }
    }

    public void setListener(MenuItemSelectCallback listener) {
        this.listener = listener;
    }

    /**
     * itemView is replaced without being reused, so each row is always inflated anew.
     */
    public View getView(int position, View itemView, ViewGroup root) {
        MenuItem item = (MenuItem)getItem(position);

        itemView = inflater.inflate(R.layout.dlg_menuview_item_layout, root, false);
        // The row layout must contain c_btnItem, or the calls below throw.
        Button button = (Button)itemView.findViewById(R.id.c_btnItem);
        button.setText(item.getText());
        button.setTag(item.getValue());
        button.setOnClickListener(new MenuItemClickListener(this));

        return itemView;
    }
}
