/*
 * Shows a titled option list dialog tinted with the app's primary colour, and records which
 * option, if any, closed it. OptionListAdapter renders the options as buttons and passes a clicked
 * value through OptionListSelectHandler to confirm, which stores OK and the value. The cancel
 * button goes through cancelSelection, which stores Cancel and "". Both paths then dismiss, so
 * callers read getResult and getSelectedValue once the dialog has closed. Lists longer than five
 * items get a fixed list height instead of wrapping. Exceptions are shown through AlertDialog,
 * never thrown.
 */
package com.elnonia.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.layout.AutoLayout;
import com.elnonia.olomobile.app.happyday.R;

import java.util.List;

/**
 * 列表对话框
 */
public class OptionListDialog extends Dialog {

    private static String logTag = "DlgListView";

    private static String translate(String text, Object... params) {
        return LocalizedMessage.formatMessage(logTag, text, params);
    }

    private TextView titleView = null;
    private ListView listView = null;
    private Button cancelButton = null;
    private String title;
    private List items;
    private String selectedValue = "";
    /**
     * These defaults mean that closing by any other route, such as the back key, reads as Cancel
     * with an empty value on first use.
     */
    private DialogResult result = DialogResult.Cancel;

    //コンストラクタ。
    public OptionListDialog(Context context, String title, List items) {
        super(context);
        this.title = title;
        // items is read in onCreate for both the adapter and the height check, so it must be
        // non-null by then.
        this.items = items;
    }

    class CancelClickListener implements View.OnClickListener {
        final OptionListDialog dlg;
        CancelClickListener(OptionListDialog dlg) { this.dlg = dlg; }

        public void onClick(View v) { dlg.cancelSelection(); }
    }

    class OptionListSelectHandler implements ItemSelectCallback {
        final OptionListDialog dlg;
        OptionListSelectHandler(OptionListDialog dlg) { this.dlg = dlg; }

        public void onItemSelected(String selectedValue) { dlg.confirm(selectedValue); }
    }


    //選択処理
    private void confirm(String selectedValue) {
        try {
            this.result = DialogResult.OK;
            this.selectedValue = selectedValue;
            // result and selectedValue are written before dismiss so that reactions to the
            // dismissal see them.
            dismiss();
        }
        catch(Exception e) {
            AlertDialog.showException(this, e, null);
        }
    }
    //キャンセル処理
    final void cancelSelection() {
        try {
            this.result = DialogResult.Cancel;
            // The value is reset so that a cancel cannot leak a previous selection.
            this.selectedValue = "";
            dismiss();
        }
        catch(Exception e) {
            AlertDialog.showException(this, e, null);
        }
    }

    public DialogResult getResult() {
        return this.result;
    }
    public String getSelectedValue() {
        return this.selectedValue;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The no-title request has to precede the layout call, because window features cannot
            // be requested after content is set.
            super.onCreate(savedInstanceState);

            //タイトルバーは非表示
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //dlg_listview_layoutレイアウトで画面表示
            AutoLayout.applyToDialog(this, R.layout.dlg_listview_layout);

            titleView = (TextView)findViewById(R.id.c_txtTitle);
            titleView.setText(title);
            // The title text and the top and bottom divider lines all use the same primary colour.
            titleView.setTextColor(ThemeColors.getPrimaryColor(getContext()));//テーマカラーを設定

            //テーマカラーを設定
            ((LinearLayout)findViewById(R.id.c_lnrTopLine)).setBackgroundColor(ThemeColors.getPrimaryColor(getContext()));
            ((LinearLayout)findViewById(R.id.c_lnrBottomLine)).setBackgroundColor(ThemeColors.getPrimaryColor(getContext()));

            cancelButton = (Button)findViewById(R.id.c_btnCancel);
            cancelButton.setText(translate("Cancel"));
            cancelButton.setOnClickListener(new CancelClickListener(this));

            // A new adapter wraps items on each onCreate.
            OptionListAdapter adapter = new OptionListAdapter(getContext(), items);
            adapter.setListener(new OptionListSelectHandler(this));
            listView = (ListView)findViewById(R.id.c_lstView);
            listView.setAdapter(adapter);
            //項目が多い場合には、高さを制限する
            if (items.size() > 5) {
                // For example, 6 items gets the fixed height from 700 scaled by
                // AutoLayout.scaleHeight, while 5 items keeps the layout's own height.
                ViewGroup.LayoutParams param = listView.getLayoutParams();
                param.height = AutoLayout.scaleHeight(this.getContext().getResources(), 700);
                listView.setLayoutParams(param);
            }
        }
        catch(Exception e) {
            AlertDialog.showException(this, e, null);
        }
    }
}
