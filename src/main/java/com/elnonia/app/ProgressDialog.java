/*
 * Shows a non-titled, undimmed progress overlay whose background is tinted with the app's primary
 * colour. Instances are made only through the static factories, which create the dialog, set
 * whether it can be cancelled and show it at once. showProgress is the non-cancelable form.
 * dismiss is made tolerant: it acts only while the dialog is showing and swallows any exception,
 * so it can be called repeatedly or after the window is gone.
 */
package com.elnonia.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.elnonia.olomobile.app.happyday.R;

/**
 * プログレスダイアログ
 */
public class ProgressDialog extends Dialog {
    /**
     * Private, so every dialog comes from a factory and is already showing when returned.
     */
    private ProgressDialog(Context context) {
        super(context);
    }

    public static ProgressDialog showProgress(Context context) {
        return showProgressCancelable(context, false);
    }

    public static ProgressDialog showProgressCancelable(Context context, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        return progressDialog;
    }

    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                // Dismissing only while showing makes repeated calls harmless.
                super.dismiss();
            }
        }
        catch(Exception e) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_progress_layout);
        //背景を透明に
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Android 4.0以降 背景を暗くしない
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // A dim amount of 0 leaves the screen behind the spinner at full brightness.
            getWindow().setDimAmount(0);
        }

        // The layout's c_lnrProgressBg background must be a GradientDrawable, or this cast throws.
        GradientDrawable drawable = (GradientDrawable)((LinearLayout)findViewById(R.id.c_lnrProgressBg)).getBackground();
        drawable.setColor(ThemeColors.getPrimaryColor(getContext()));
    }
}
