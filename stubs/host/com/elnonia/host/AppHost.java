package com.elnonia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnonia.olomobile.app.happyday.R;
import com.elnonia.standin.WebServiceStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in for the device: starts the web-service stand-in, then runs the app under Robolectric
 * from the launcher activity that its manifest names, follows startup to the first page and
 * prints which screen shows, the URL and title of the page it loaded, and any dialog. Where
 * Robolectric's native graphics work it also saves a PNG of the screen. Run it with the README's
 * start command: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        WebServiceStandIn server = WebServiceStandIn.start(
                WebServiceStandIn.loadSettings(new File("stubs/webservice/webservice.properties")));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = open(launch);
            long deadline = System.currentTimeMillis() + 60000;
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    screen = open(next);
                    continue;
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.c_txtMessage) != null) {
                    System.out.println("Dialog: " + text(dialog.findViewById(R.id.c_txtTitle)) + ": "
                            + text(dialog.findViewById(R.id.c_txtMessage)));
                    break;
                }
                WebView webView = findWebView(screen.getWindow().getDecorView());
                ShadowWebView.LoadDataWithBaseURL page = (webView == null) ? null : shadowOf(webView).getLastLoadDataWithBaseURL();
                if (page != null) {
                    System.out.println("Page URL: " + page.baseUrl);
                    Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(page.data);
                    System.out.println("Page title: " + (title.find() ? title.group(1).trim() : ""));
                    break;
                }
                Thread.sleep(20);
            }
            screenshot(screen);
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Screen: " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View view) {
        return (view instanceof TextView) ? ((TextView) view).getText().toString() : "";
    }

    private static void screenshot(Activity screen) {
        try {
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/app-host-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        } catch (Throwable e) {
            System.out.println("Screenshot: not available here (" + e + ")");
        }
    }
}
