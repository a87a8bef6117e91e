/*
 * Shows a full-width dialog at the bottom of the screen listing menu items, plus a cancel button,
 * and records how it was closed. MenuAdapter draws each item and passes a clicked item's value
 * through MenuSelectHandler to confirm, which stores OK and that value. The cancel button goes
 * through cancelSelection, which stores Cancel and an empty string. Both paths then dismiss the
 * dialog, so callers read getResult and getSelectedValue after it closes. Failures in these paths
 * and in onCreate are shown through AlertDialog instead of being thrown.
 */
package com.elnonia.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.layout.AutoLayout;
import com.elnonia.olomobile.app.happyday.R;

import java.util.List;

public class MenuDialog extends Dialog {

    private static String logTag = "DlgMenuView";

    private static String translate(String text, Object... params) {
        return LocalizedMessage.formatMessage(logTag, text, params);
    }


    private ListView listView = null;
    private Button cancelButton = null;
    private List items;
    /**
     * Starting at "" and Cancel means a dialog closed any other way, such as by the back key,
     * reads as a cancel the first time it is shown.
     */
    private String selectedValue = "";
    private MenuDialogResult result = MenuDialogResult.Cancel;

    //コンストラクタ。
    public MenuDialog(Context context, List items) {
        super(context);
        // Only the reference is kept; the list is read when onCreate builds the adapter.
        this.items = items;
    }

    class MenuCancelClickListener implements View.OnClickListener {
        final MenuDialog dlg;
        MenuCancelClickListener(MenuDialog dlg) { this.dlg = dlg; }

        public void onClick(View v) { dlg.cancelSelection(); }
    }

    class MenuSelectHandler implements MenuItemSelectCallback {
        final MenuDialog dlg;
        MenuSelectHandler(MenuDialog dlg) { this.dlg = dlg; }

        public void onItemSelected(String selectedValue) { dlg.confirm(selectedValue); }
    }


    //選択処理
    private void confirm(String selectedValue) {
        try {
            this.result = MenuDialogResult.OK;
            this.selectedValue = selectedValue;
            // The fields are set before dismiss so anything reacting to the dismissal already sees
            // the new result.
            dismiss();
        }
        catch(Exception e) {
            AlertDialog.showException(this, e, null);
        }
    }
    //キャンセル処理
    final void cancelSelection() {
        try {
            this.result = MenuDialogResult.Cancel;
            // The value is cleared, so a cancelled dialog never reports an item from an earlier
            // selection.
            this.selectedValue = "";
            dismiss();
        }
        catch(Exception e) {
            AlertDialog.showException(this, e, null);
        }
    }

    public MenuDialogResult getResult() {
        return this.result;
    }
    public String getSelectedValue() {
        return this.selectedValue;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // requestWindowFeature must come before any content is installed, which is why it
            // precedes the layout call.
            super.onCreate(savedInstanceState);

            //タイトルバーは非表示
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //dlg_menuview_layoutレイアウトで画面表示
            AutoLayout.applyToDialog(this, R.layout.dlg_menuview_layout);
            // With a transparent decor background, only the layout's own drawing shows.
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            //画面下部に画面幅で表示
            getWindow().setGravity(Gravity.BOTTOM);
            // Width matches the screen and height wraps the content, so together with BOTTOM
            // gravity the menu sits at the screen's bottom edge.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

            cancelButton = (Button)findViewById(R.id.c_btnCancel);
            cancelButton.setText(translate("Cancel"));
            cancelButton.setOnClickListener(new MenuCancelClickListener(this));

            // A new adapter is built from items each time onCreate runs.
            MenuAdapter adapter = new MenuAdapter(getContext(), items);
            adapter.setListener(new MenuSelectHandler(this));
            listView = (ListView)findViewById(R.id.c_lstView);
            listView.setAdapter(adapter);
        }
        catch(Exception e) {
            AlertDialog.showException(this, e, null);
        }
    }
}
