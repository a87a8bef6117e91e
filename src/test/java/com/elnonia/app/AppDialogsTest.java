/*
 * Exercises the app's own dialog and toast classes directly under Robolectric, with no web page in
 * between. Each test opens a dialog on a bare Activity, runs the main looper so the work the
 * dialog posts can finish, then reads the dialog's views by id and clicks its buttons or list
 * rows. The helpers share one rule: every click is followed by idle(), and latest() idles before
 * it asks for the newest dialog, so no assertion sees a half-finished show or dismiss. The results
 * list collects whatever the callbacks pass back, so a test can check both which callbacks fired
 * and in what order.
 */
package com.elnonia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.elnonia.TestSupport;
import com.elnonia.olomobile.app.happyday.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {

    private Activity activity;
    /**
     * Filled by the dialog callbacks; setUp never clears it, which works because JUnit builds a
     * new test instance for each test method.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The app state is reset before the activity is built so that every test starts from the
        // same state.
        TestSupport.resetAppState();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs everything already queued on the main looper, so the showing, dismissing and callbacks
     * the dialogs post are done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog latest() {
        // Idling first matters when a show call posts its work: without it, the dialog from the
        // previous step could still be the latest one.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        // A dialog's content lives in its window, so the lookup starts at the decor view.
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static void click(Dialog dialog, int id) {
        // The button is clicked directly, and the idle() that follows lets the dismissal and its
        // callback complete.
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Checks one alert end to end: the title text, whether the title bar background is visible,
     * the message and the single button's label. It then clicks that button and expects the dialog
     * to close. titleShown is true only when the caller gave its own title, as the calls below
     * show.
     */
    private void assertAlert(String title, boolean titleShown, String message, String button) {
        Dialog dialog = latest();
        assertTrue(dialog.isShowing());
        assertEquals(title, text(dialog, R.id.c_txtTitle));
        assertEquals(titleShown, dialog.findViewById(R.id.c_lnrTitleBG).getVisibility() == View.VISIBLE);
        assertEquals(message, text(dialog, R.id.c_txtMessage));
        assertEquals(button, text(dialog, R.id.c_btnButton3));
        click(dialog, R.id.c_btnButton3);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alertsShowTheirTitleMessageAndButton() {
        // Empty button and title strings fall back to defaults: this alert gets the title
        // "Information" and the button "OK", and its title bar stays hidden.
        AlertDialog.showOk(activity, "Saved.", "", "", () -> results.add("ok"));
        assertAlert("Information", false, "Saved.", "OK");
        assertEquals(Arrays.asList("ok"), results);
        // The arguments go message, button text, title, so "Got it" lands on the button and
        // "Careful" in the title, whose bar is then shown.
        AlertDialog.showWarning(activity, "Low battery.", "Got it", "Careful", () -> results.add("warning"));
        assertAlert("Careful", true, "Low battery.", "Got it");
        // With a null callback the button still dismisses the alert, and nothing is added to
        // results.
        AlertDialog.showError(activity, "Failed.", "", "", null);
        assertAlert("Error", false, "Failed.", "OK");
        AlertDialog.showInfo(activity, "No route.", null);
        assertAlert("Error", false, "No route.", "OK");
        // For an exception, the alert shows the exception's message.
        AlertDialog.showException(activity, new IllegalStateException("Broken state"), () -> results.add("exception"));
        assertAlert("Error", false, "Broken state", "OK");
        // A NullPointerException built without a message falls back to "Unknown Error".
        AlertDialog.showException(activity, new NullPointerException(), null);
        assertAlert("Error", false, "Unknown Error", "OK");
        // Only the three calls that were given a callback appear, in the order their buttons were
        // clicked.
        assertEquals(Arrays.asList("ok", "warning", "exception"), results);
    }

    @Test
    public void yesNoReportsWhichButtonWasClicked() {
        // results::add receives a Boolean: button3 reports true and button2 reports false. With
        // empty strings, the title defaults to "Question" and button2 to "No".
        AlertDialog.showYesNo(activity, "Delete?", "", "", "", results::add);
        Dialog dialog = latest();
        assertEquals("Question", text(dialog, R.id.c_txtTitle));
        assertEquals("Delete?", text(dialog, R.id.c_txtMessage));
        assertEquals("No", text(dialog, R.id.c_btnButton2));
        click(dialog, R.id.c_btnButton3);
        // The third argument labels button2 and the fourth labels button3, so "Keep" is the false
        // answer and "Drop" the true one.
        AlertDialog.showYesNo(activity, "Delete?", "Keep", "Drop", "", results::add);
        dialog = latest();
        assertEquals("Keep", text(dialog, R.id.c_btnButton2));
        assertEquals("Drop", text(dialog, R.id.c_btnButton3));
        click(dialog, R.id.c_btnButton2);
        // The first dialog's button3 gave true and the second dialog's button2 gave false.
        assertEquals(Arrays.asList(true, false), results);
    }

    @Test
    public void dateTimeDialogReturnsThePickedDateOnOkOnly() {
        DateTimeDialog dialog = new DateTimeDialog(activity);
        dialog.setDate(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTime());
        dialog.show();
        idle();
        // The title follows the pickers on a 12-hour clock with an AM/PM marker: hour 14, minute
        // 30 shows as 02:30 PM. After the pickers move to hour 9, minute 15, the title reads 09:15
        // AM before any button is pressed.
        assertEquals("2024/03/05 02:30 PM", text(dialog, R.id.c_txtTitle));
        assertEquals("OK", text(dialog, R.id.c_btnOK));
        ((DatePicker) dialog.findViewById(R.id.c_dtpDate)).updateDate(2025, Calendar.JANUARY, 20);
        ((TimePicker) dialog.findViewById(R.id.c_tmpTime)).setHour(9);
        ((TimePicker) dialog.findViewById(R.id.c_tmpTime)).setMinute(15);
        assertEquals("2025/01/20 09:15 AM", text(dialog, R.id.c_txtTitle));
        // OK copies the picker values into the calendar that getCalendar returns and sets the
        // result to OK.
        click(dialog, R.id.c_btnOK);
        assertFalse(dialog.isShowing());
        assertEquals(DateTimeResult.OK, dialog.getResult());
        assertEquals(new GregorianCalendar(2025, Calendar.JANUARY, 20, 9, 15).getTime(), dialog.getCalendar().getTime());

        // Cancel is checked on a new dialog: its date picker is moved, yet getCalendar still gives
        // the value set before show.
        DateTimeDialog cancelled = new DateTimeDialog(activity);
        cancelled.setDate(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTime());
        cancelled.show();
        idle();
        ((DatePicker) cancelled.findViewById(R.id.c_dtpDate)).updateDate(2025, Calendar.JANUARY, 20);
        assertEquals("Cancel", text(cancelled, R.id.c_btnCancel));
        click(cancelled, R.id.c_btnCancel);
        assertFalse(cancelled.isShowing());
        assertEquals(DateTimeResult.Cancel, cancelled.getResult());
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTime(), cancelled.getCalendar().getTime());
    }

    /**
     * Builds every row through the adapter's getView with a null convertView, so each call
     * inflates a fresh row, and reads the label of that row's button.
     */
    private static List<String> rows(Dialog dialog) {
        ListView list = dialog.findViewById(R.id.c_lstView);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(text(adapter.getView(i, null, list), R.id.c_btnItem));
        }
        return rows;
    }

    /**
     * The clicked row is freshly built and never attached to the list, so the click reaches the
     * dialog only through a listener the adapter sets on c_btnItem in getView, not through the
     * ListView's item click.
     */
    private static void clickRow(Dialog dialog, int index) {
        ListView list = dialog.findViewById(R.id.c_lstView);
        list.getAdapter().getView(index, null, list).findViewById(R.id.c_btnItem).performClick();
        idle();
    }

    /**
     * The qualifiers fix the screen at 360 by 640 dp at mdpi, where one dp is one pixel, so the
     * list height below can be checked as an exact pixel count.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void optionListShowsRowsAndReturnsTheClickedValue() {
        List<ListItem> items = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            items.add(new ListItem("Option " + i, "v" + i));
        }
        OptionListDialog dialog = new OptionListDialog(activity, "Pick one", items);
        dialog.show();
        idle();
        assertEquals("Pick one", text(dialog, R.id.c_txtTitle));
        assertEquals("Cancel", text(dialog, R.id.c_btnCancel));
        assertEquals(Arrays.asList("Option 1", "Option 2", "Option 3", "Option 4", "Option 5", "Option 6"), rows(dialog));
        // More than five rows: the list gets a fixed height of 700 design px (640 * 700 / 1280).
        assertEquals(350, dialog.findViewById(R.id.c_lstView).getLayoutParams().height);
        // Index 1 is the second row, whose value is "v2".
        clickRow(dialog, 1);
        assertFalse(dialog.isShowing());
        assertEquals(DialogResult.OK, dialog.getResult());
        assertEquals("v2", dialog.getSelectedValue());

        OptionListDialog shortList = new OptionListDialog(activity, "Pick", items.subList(0, 2));
        shortList.show();
        idle();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT: with only two rows, the list keeps its
        // natural height.
        assertEquals(-2, shortList.findViewById(R.id.c_lstView).getLayoutParams().height);
        click(shortList, R.id.c_btnCancel);
        assertFalse(shortList.isShowing());
        assertEquals(DialogResult.Cancel, shortList.getResult());
        // A cancelled list reports an empty string as its selected value, not null.
        assertEquals("", shortList.getSelectedValue());
    }

    @Test
    public void menuShowsRowsAndReturnsTheClickedValue() {
        // MenuDialog takes no title; its rows, result and selected value behave as in
        // OptionListDialog, with its own result enum.
        MenuDialog dialog = new MenuDialog(activity, Arrays.asList(new MenuItem("Share", "share"), new MenuItem("Copy link", "copy")));
        dialog.show();
        idle();
        assertEquals(Arrays.asList("Share", "Copy link"), rows(dialog));
        assertEquals("Cancel", text(dialog, R.id.c_btnCancel));
        clickRow(dialog, 1);
        assertFalse(dialog.isShowing());
        assertEquals(MenuDialogResult.OK, dialog.getResult());
        assertEquals("copy", dialog.getSelectedValue());

        MenuDialog cancelled = new MenuDialog(activity, Arrays.asList(new MenuItem("Share", "share")));
        cancelled.show();
        idle();
        click(cancelled, R.id.c_btnCancel);
        assertFalse(cancelled.isShowing());
        assertEquals(MenuDialogResult.Cancel, cancelled.getResult());
        assertEquals("", cancelled.getSelectedValue());
    }

    @Test
    public void progressShowsAndDismissesAndHonoursCancelable() {
        ProgressDialog progress = ProgressDialog.showProgress(activity);
        // showProgress both creates and shows the dialog, so it is already the latest dialog with
        // no further call.
        assertSame(progress, latest());
        assertTrue(progress.isShowing());
        // The plain progress dialog ignores Back: it is still showing after the looper runs.
        progress.onBackPressed();
        idle();
        assertTrue(progress.isShowing());
        progress.dismiss();
        assertFalse(progress.isShowing());
        // A second dismiss on an already closed dialog must not throw.
        progress.dismiss();

        ProgressDialog cancelable = ProgressDialog.showProgressCancelable(activity, true);
        idle();
        // With cancelable set to true, Back closes the dialog.
        cancelable.onBackPressed();
        idle();
        assertFalse(cancelable.isShowing());
    }

    @Test
    public void toastsShowTheirText() {
        ToastUtil.showTextToast(activity, "Copied");
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view whose text sits in c_txtMessage, and the text toast is
        // shown for Toast.LENGTH_LONG.
        assertEquals("Copied", text(toast.getView(), R.id.c_txtMessage));
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        ToastUtil.showImageToast(activity, "Done");
        // The image toast puts its text under the same id.
        assertEquals("Done", text(ShadowToast.getLatestToast().getView(), R.id.c_txtMessage));
        // Two toasts were shown in this test, one of each kind.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
