/*
 * Shows a long-duration custom toast carrying a message, using either a text-only layout or an
 * image layout. Both methods follow the same steps and differ only in the layout they inflate.
 * Each looks up c_lnrRoot in the given activity, inflates the layout against it, writes the
 * message into c_txtMessage and shows the result as a Toast.
 */
package com.elnonia.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elnonia.olomobile.app.happyday.R;

public class ToastUtil {
    public static void showTextToast(Activity activity, String message) {
        LayoutInflater inflater = activity.getLayoutInflater();

        ViewGroup rootView = (ViewGroup) activity.findViewById(R.id.c_lnrRoot);
        View root = inflater.inflate(R.layout.dlg_toast_text_layout, rootView);

        // Each toast layout must contain a c_txtMessage TextView, or setText throws.
        TextView txtMessage = (TextView)root.findViewById(R.id.c_txtMessage);
        txtMessage.setText(message);

        // A Toast built with new has no view, and show throws unless setView is called first.
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(root);
        toast.show();
    }

    public static void showImageToast(Activity activity, String message) {
        LayoutInflater inflater = activity.getLayoutInflater();

        ViewGroup rootView = (ViewGroup) activity.findViewById(R.id.c_lnrRoot);
        View root = inflater.inflate(R.layout.dlg_toast_image_layout, rootView);

        // This step is the same as in showTextToast; only the inflated layout differs.
        TextView txtMessage = (TextView)root.findViewById(R.id.c_txtMessage);
        txtMessage.setText(message);

        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(root);
        toast.show();
    }
}
