/*
 * Builds and shows a message dialog with one to three buttons from a layout, and records which
 * button closed it. The static show methods create an instance, store the type, message, optional
 * title and button texts in fields, attach a dismiss listener and call show(). The fields must be
 * set before show(), because onCreate runs on the first show, looks up the views and calls
 * updateViews once to copy the settings in. Each button's listener calls a click method that sets
 * result and dismisses, and the dismiss listener then reads getResult to report to the caller's
 * callback.
 */
package com.elnonia.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.olomobile.app.happyday.R;

public class AlertDialog extends Dialog {

    private static boolean visible = false;

    private LinearLayout titleBg = null;
    private TextView titleText = null;
    private LinearLayout titleLine = null;
    private LinearLayout messageBg = null;
    private TextView messageText = null;
    private Button button1 = null;
    private Button button2 = null;
    private Button button3 = null;
    private LinearLayout dividerLeft = null;
    private LinearLayout dividerRight = null;

    private String message = "";
    /**
     * Holds the code of the button that closed the dialog: BUTTON_OK, BUTTON_CANCEL or BUTTON_YES.
     * It stays 0 if the dialog was dismissed any other way, such as by Back when it is cancelable.
     */
    private int result = 0;
    private static String logTag = "DlgAlert";

    private DialogType type = DialogType.OK;
    private String button1Text = "";
    private String button2Text = "";
    private String button3Text = "";
    private String dialogTitle = "";

    public static int BUTTON_OK = 1;
    public static int BUTTON_CANCEL = 2;
    public static int BUTTON_YES = 3;

    /**
     * Private, so instances only come from the static show methods, which configure every field
     * before calling show().
     */
    private AlertDialog(Context context) {
        super(context);
    }

    /**
     * Called by button1's listener. The catch dismisses again so the dialog does not stay on
     * screen if the first attempt throws, and the dismiss listener then sees whatever result was
     * already set.
     */
    final void clickOk() {
        try {
            result = BUTTON_OK;
            dismiss();
        } catch (Exception error) {
            error.printStackTrace();
            dismiss();
        }
    }

    /**
     * Same pattern as clickOk, called by button2's listener and recording BUTTON_CANCEL.
     */
    final void clickCancel() {
        try {
            result = BUTTON_CANCEL;
            dismiss();
        } catch (Exception error) {
            error.printStackTrace();
            dismiss();
        }
    }

    /**
     * Same pattern as clickOk, called by button3's listener and recording BUTTON_YES.
     */
    final void clickYes() {
        try {
            result = BUTTON_YES;
            dismiss();
        } catch (Exception error) {
            error.printStackTrace();
            dismiss();
        }
    }

    /**
     * Copies the stored settings into the views found in onCreate, so it needs those views and
     * runs only once; setter calls made after show() never reach the screen. Defaults come first:
     * the type picks the title colour and text, the button labels and which buttons are visible,
     * and button3 is present in every type. After that, a non-empty title or button text replaces
     * the matching default.
     */
    private void updateViews() {
        titleLine.setBackgroundColor(ThemeColors.getPrimaryColor(getContext()));
        // Single-button types: only button3 stays visible, labelled OK, and the title colour marks
        // the severity.
        if (type == DialogType.OK || type == DialogType.Warning || type == DialogType.Error) {
            if (type == DialogType.OK) {
                titleText.setTextColor(ThemeColors.getPrimaryColor(getContext()));
                titleText.setText(formatMessage("Information"));
                button3.setText(formatMessage("OK"));
            } else if (type == DialogType.Warning) {
                titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.warning));
                titleText.setText(formatMessage("Warning"));
                button3.setText(formatMessage("OK"));
            } else if (type == DialogType.Error) {
                titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
                titleText.setText(formatMessage("Error"));
                button3.setText(formatMessage("OK"));
            }
            messageText.setText(message);
            button1.setVisibility(View.GONE);
            dividerLeft.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            dividerRight.setVisibility(View.GONE);
        } else if (type == DialogType.YesNo) {
            titleText.setTextColor(ThemeColors.getPrimaryColor(getContext()));
            titleText.setText(formatMessage("Question"));
            button2.setText(formatMessage("No"));
            button3.setText(formatMessage("Yes"));
            messageText.setText(message);
            button1.setVisibility(View.GONE);
            dividerLeft.setVisibility(View.GONE);
        } else if (type == DialogType.YesNoCancel) {
            titleText.setTextColor(ThemeColors.getPrimaryColor(getContext()));
            titleText.setText(formatMessage("Question"));
            button1.setText(formatMessage("Cancel"));
            button2.setText(formatMessage("No"));
            button3.setText(formatMessage("Yes"));
            messageText.setText(message);
        }
        // A null or empty title hides the title background and its coloured line; a non-empty
        // title replaces the default title text set above.
        if (dialogTitle == null || dialogTitle.equals("")) {
            titleBg.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Enlarges the message area to make up for the hidden title. For example, a
                // minimum of 101 px becomes 151, because the cast drops the .5. getMinimumHeight
                // exists only from API 16, which is why the version is checked.
                messageBg.setMinimumHeight((int) (messageBg.getMinimumHeight() * 1.5));
            }
        } else {
            titleText.setText(dialogTitle);
        }
        // A null or empty text keeps the type's default label. showError, showWarning and showOk
        // store the caller's button argument as button3Text, so passing "" keeps OK.
        if (button1Text != null && !button1Text.equals("")) {
            button1.setText(button1Text);
        }
        if (button2Text != null && !button2Text.equals("")) {
            button2.setText(button2Text);
        }
        if (button3Text != null && !button3Text.equals("")) {
            button3.setText(button3Text);
        }
    }

    private static String formatMessage(String text, Object... arguments) {
        return LocalizedMessage.formatMessage(logTag, text, arguments);
    }


    /**
     * Overload that takes its context from an existing dialog, as DateTimeDialog does when its own
     * handlers fail.
     */
    public static void showException(Dialog dialog, Exception error, DismissCallback callback) {
        showException(dialog.getContext(), error, callback);
    }

    /**
     * Prints the stack trace, then shows the exception's message as an Error dialog with the
     * default OK label and no title.
     */
    public static void showException(Context ctx, Exception error, DismissCallback callback) {
        error.printStackTrace();
        String message = error.getMessage();
        // An exception may carry no message, so a fixed text is used to make sure the dialog
        // always has a body.
        if (message == null) {
            message = "Unknown Error";
        }
        showError(ctx, message, "", "", callback);
    }

    public static void showInfo(Context ctx, String message, DismissCallback callback) {
        showError(ctx, message, "", "", callback);
    }

    /**
     * Shows an Error dialog; button and title may be empty to keep the defaults.
     */
    public static void showError(final Context ctx, String message, String button, String title, final DismissCallback callback) {
        AlertDialog dlg = new AlertDialog(ctx);
        dlg.setType(DialogType.Error);
        dlg.setMessage(message);
        // Cancelable, so Back also closes it, and the callback runs on every dismissal without
        // looking at the result.
        dlg.setCancelable(true);
        dlg.setButton3Text(button);
        dlg.setDialogTitle(title);
        dlg.setOnDismissListener(new ErrorDismissListener(callback));
        dlg.show();
    }

    /**
     * Same flow as showError, but with the Warning type, which sets the warning title colour and
     * default text.
     */
    public static void showWarning(Context ctx, String message, String button, String title, final DismissCallback callback) {
        AlertDialog dlg = new AlertDialog(ctx);
        dlg.setType(DialogType.Warning);
        dlg.setMessage(message);
        dlg.setCancelable(true);
        dlg.setButton3Text(button);
        dlg.setDialogTitle(title);
        dlg.setOnDismissListener(new WarningDismissListener(callback));
        dlg.show();
    }

    /**
     * Same flow as showError, with the OK type, the theme's primary colour and the default
     * Information title.
     */
    public static void showOk(final Context ctx, String message, String button, String title, final DismissCallback callback) {
        AlertDialog dlg = new AlertDialog(ctx);
        dlg.setType(DialogType.OK);
        dlg.setMessage(message);
        dlg.setCancelable(true);
        dlg.setButton3Text(button);
        dlg.setDialogTitle(title);
        dlg.setOnDismissListener(new OkDismissListener(callback));
        dlg.show();
    }

    /**
     * Asks a question with No on button2 and Yes on button3. The callback receives true only when
     * button3 closed the dialog.
     */
    public static void showYesNo(Context ctx, String message, String noText, String yesText, String title, final YesNoCallback callback) {
        AlertDialog dlg = new AlertDialog(ctx);
        dlg.setType(DialogType.YesNo);
        dlg.setMessage(message);
        // Not cancelable, so Back cannot close it and only a button click ends the dialog; any
        // result other than BUTTON_YES, including BUTTON_CANCEL from button2, is reported as
        // false.
        dlg.setCancelable(false);
        dlg.setButton2Text(noText);
        dlg.setButton3Text(yesText);
        dlg.setDialogTitle(title);
        // The listener keeps dlg so it can read the result after dismissal. callback must not be
        // null, because the listener calls it without a check.
        dlg.setOnDismissListener(new YesNoDismissListener(callback, dlg));
        dlg.show();
    }

    public int getResult() {
        return result;
    }

    public void setType(DialogType type) {
        this.type = type;
    }

    public void setMessage(String s) {
        this.message = s;
    }

    public void setButton2Text(String text) {
        this.button2Text = text;
    }

    public void setButton3Text(String text) {
        this.button3Text = text;
    }

    public void setDialogTitle(String title) {
        this.dialogTitle = title;
    }

    /**
     * Runs on the first show(). Any exception is only printed, which can leave a partly built
     * dialog on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Must come before setContentView, since a window feature cannot be requested once
            // content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dlg_alert_layout);
            titleBg = (LinearLayout) findViewById(R.id.c_lnrTitleBG);
            titleText = (TextView) findViewById(R.id.c_txtTitle);
            titleLine = (LinearLayout) findViewById(R.id.c_lnrTitleLine);
            messageBg = (LinearLayout) findViewById(R.id.c_lnrMessageBG);
            messageText = (TextView) findViewById(R.id.c_txtMessage);
            button1 = (Button) findViewById(R.id.c_btnButton1);
            // Each listener holds this dialog so that a click can set result before dismissing.
            button1.setOnClickListener(new AlertButton1ClickListener(this));
            button2 = (Button) findViewById(R.id.c_btnButton2);
            button2.setOnClickListener(new AlertButton2ClickListener(this));
            button3 = (Button) findViewById(R.id.c_btnButton3);
            button3.setOnClickListener(new AlertButton3ClickListener(this));
            dividerLeft = (LinearLayout) findViewById(R.id.c_lnrButtonDivider12);
            dividerRight = (LinearLayout) findViewById(R.id.c_lnrButtonDivider23);
            // Runs only after every view has been found, because updateViews uses all of them
            // without null checks.
            updateViews();
            visible = true;
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        visible = false;
    }

}
