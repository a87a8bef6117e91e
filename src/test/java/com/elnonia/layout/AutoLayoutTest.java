/*
 * Checks that AutoLayout scales layout sizes, margins, padding and text size from a design size to
 * the screen, for dialogs, activities and hand-built trees. The numbers show widths scaled by
 * screen width over 720 and heights by screen height over 1280, truncated. A view's tag can keep a
 * value (_n) or pick the width (_x) or height (_y) ratio, and all_n skips a whole subtree. A
 * ViewGroup type AutoLayout doesn't handle makes it throw with the type's name.
 */
package com.elnonia.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnonia.TestSupport;
import com.elnonia.app.MenuDialog;
import com.elnonia.app.OptionListDialog;
import com.elnonia.olomobile.app.happyday.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AutoLayoutTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Compares layout-param width and height; a textSize of 0 or less skips the text check for
     * views that aren't TextViews.
     */
    private static void assertBox(View view, int width, int height, float textSize) {
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
        if (textSize > 0) {
            assertEquals(textSize, ((TextView) view).getTextSize(), 0f);
        }
    }

    @Test
    public void dialogAndActivityLayoutsScaleFromTheDesignSize() {
        // On this 360x640 screen both ratios are one half, so every value is half its size in the
        // layout files.
        OptionListDialog list = new OptionListDialog(activity, "Title", new ArrayList<>());
        list.show();
        View root = ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertBox(root, 300, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        TextView title = list.findViewById(R.id.c_txtTitle);
        assertBox(title, -1, 48, 18);
        assertEquals(12, title.getPaddingLeft());
        assertEquals(0, title.getPaddingTop());
        assertBox(list.findViewById(R.id.c_btnCancel), -1, 48, 16);

        MenuDialog menu = new MenuDialog(activity, new ArrayList<>());
        menu.show();
        View menuRoot = ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(10, menuRoot.getPaddingBottom());
        View cancel = menu.findViewById(R.id.c_btnCancel);
        assertEquals(10, ((ViewGroup.MarginLayoutParams) cancel.getLayoutParams()).topMargin);

        AutoLayout.applyToActivity(activity, R.layout.act_third_login_layout);
        assertBox(activity.findViewById(R.id.c_lnrNavigationBar), -1, 48, 0);
        assertBox(activity.findViewById(R.id.c_txtDialogTitle), -1, -2, 18);
    }

    /**
     * Puts the children in a LinearLayout and runs applyToDialog on a Dialog whose
     * setContentView(int) shows that tree, so the hand-built views are used whatever layout id is
     * passed.
     */
    private void apply(View... children) {
        LinearLayout tree = new LinearLayout(activity);
        for (View child : children) {
            tree.addView(child);
        }
        Dialog dialog = new Dialog(activity) {
            @Override
            public void setContentView(int layoutResID) {
                setContentView(tree);
            }
        };
        AutoLayout.applyToDialog(dialog, 0);
    }

    /**
     * All values are in pixels (40 for margins and text, 20 for padding), so each scaled result is
     * easy to trace.
     */
    private TextView textView(Object tag, int width, int height) {
        TextView view = new TextView(activity);
        view.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(40, 40, 40, 40);
        view.setLayoutParams(params);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        view.setPadding(20, 20, 20, 20);
        return view;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-mdpi")
    public void tagsChooseTheAxisOrLeaveValuesAlone() {
        TextView plain = textView(null, ViewGroup.LayoutParams.WRAP_CONTENT, 100);
        // Width and text are kept, height takes the width ratio, only the top margin is kept, and
        // all padding takes the height ratio.
        TextView tagged = textView("layout_width_n,layout_height_x,textSize_n,layout_margin_top_n,padding_all_y", 100, 100);
        FrameLayout skipped = new FrameLayout(activity);
        skipped.setTag("all_n");
        skipped.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
        RelativeLayout unsupported = new RelativeLayout(activity);
        unsupported.addView(textView(null, 100, 100));
        skipped.addView(unsupported);
        apply(plain, tagged, skipped);

        // Width scales by 360/720, height by 800/1280, each truncated.
        assertBox(plain, ViewGroup.LayoutParams.WRAP_CONTENT, 62, 25);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) plain.getLayoutParams();
        // Margins follow their axis: left 40 × 0.5 = 20, top 40 × 0.625 = 25; top padding uses the
        // width ratio, 20 × 0.5 = 10.
        assertEquals(20, margins.leftMargin);
        assertEquals(25, margins.topMargin);
        assertEquals(10, plain.getPaddingTop());

        // _n keeps the width at 100 and the text at 40, while _x scales the height by the width
        // ratio to 50.
        assertBox(tagged, 100, 50, 40);
        margins = (ViewGroup.MarginLayoutParams) tagged.getLayoutParams();
        // The untagged right margin still scales to 20 while the top stays at 40; padding_all_y
        // gives 20 × 0.625 = 12.5, truncated to 12.
        assertEquals(20, margins.rightMargin);
        assertEquals(40, margins.topMargin);
        assertEquals(12, tagged.getPaddingLeft());

        // all_n leaves the FrameLayout and everything under it untouched, so the RelativeLayout
        // inside raises no error.
        assertBox(skipped, 100, 100, 0);
        assertBox(unsupported.getChildAt(0), 100, 100, 40);
    }

    @Test
    public void unsupportedViewTypeThrows() {
        RelativeLayout relative = new RelativeLayout(activity);
        // Outside an all_n subtree, a RelativeLayout makes AutoLayout throw with a message naming
        // the type.
        RuntimeException error = assertThrows(RuntimeException.class, () -> apply(relative));
        assertTrue(error.getMessage(), error.getMessage().contains("RelativeLayout"));
    }
}
