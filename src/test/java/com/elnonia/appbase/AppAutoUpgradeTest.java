/*
 * Checks that a download started by AppAutoUpgrade.startDownload opens the package installer only
 * when the download-complete broadcast carries the id the app stored in AppCache under
 * "DownloadingId".
 */
package com.elnonia.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppAutoUpgradeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends a download-complete broadcast for the given id, then idles the main looper so the
     * registered receiver runs before the test looks for started activities.
     */
    private void complete(long id) {
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void finishedDownloadStartsTheInstaller() {
        AppAutoUpgrade.startDownload(app, "http://127.0.0.1:1/app/download/happyday.apk");
        long id = AppCache.getLong("DownloadingId");
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        // Marks the request Robolectric recorded as successful, so the download with this id
        // counts as finished.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // An id one higher than the stored one must be ignored and start nothing.
        complete(id + 1);
        assertNull(shadowOf(app).getNextStartedActivity());

        complete(id);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
