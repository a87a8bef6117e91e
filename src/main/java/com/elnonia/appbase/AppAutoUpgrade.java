/*
 * Downloads an APK through the system DownloadManager and installs it when the download finishes.
 * startDownload enqueues the request and records its id in AppCache. As a broadcast receiver, the
 * class reacts only to events for that recorded id: it opens the package installer on success and
 * clears the id on success or failure. isDownloading checks the manager's current status for the
 * recorded id.
 */
package com.elnonia.appbase;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;

public class AppAutoUpgrade extends BroadcastReceiver {

	/**
	 * An id of 0 means no tracked download. A key that was never written also reads back as 0
	 * through AppCache.
	 */
	private static long getDownloadingId() {
		return AppCache.getLong("DownloadingId");
	}
	
	private static void setDownloadingId(long downloadId) {
		AppCache.putLong("DownloadingId", downloadId);
	}

	public static void startDownload(Context context, String downloadUrl) {
		DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
		// Before API 11 the older running-notification flag is used instead of notification
		// visibility.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			request.setShowRunningNotification(true);
		} else {
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);	// Available since API 11
		}
		request.setVisibleInDownloadsUi(true);
	    request.setTitle(App.getAppName());  
	    request.setMimeType("application/vnd.android.package-archive");  	    
		// Overwrites any previously recorded id, so an earlier download is no longer tracked or
		// installed.
		setDownloadingId(dm.enqueue(request));
	}

	public static boolean isDownloading(Context context) {
		long downloadingId = getDownloadingId();
		if (downloadingId == 0) return false;
		DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadingId);
		Cursor c = dm.query(query);
		// If the manager has no row for the id, for example because the user removed the download,
		// it is treated as not downloading.
		if (!c.moveToFirst()) { c.close(); return false; }
        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
		c.close();
		// Only pending, running and paused count as in progress. Successful and failed downloads
		// return false.
		return status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_PAUSED;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Only handle the download started by this class
			long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
			if (downloadId == getDownloadingId()) {
				DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(downloadId);
				Cursor c = dm.query(query);
				if (!c.moveToFirst()) { c.close(); return; }
			    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
				String filePath;
				// Prefers the standard local-filename column, then a "file_path" column, otherwise
				// "".
				if (c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME) >= 0) {
					filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
				} else if (c.getColumnIndex("file_path") >= 0) {
					filePath = c.getString(c.getColumnIndex("file_path"));
				} else {
					filePath = "";
				}
				c.close();
				Log.i("AppAutoUpgrade", filePath);
				switch (status) {
				case DownloadManager.STATUS_PAUSED:
					Log.i("downloading", "STATUS_PAUSED");
			    	break;
				case DownloadManager.STATUS_PENDING:
					Log.i("downloading", "STATUS_PENDING");
				    break;
				case DownloadManager.STATUS_RUNNING:
					Log.i("downloading", "STATUS_RUNNING");
				    break;
				case DownloadManager.STATUS_SUCCESSFUL:
					// The id is cleared before the installer is launched, so later broadcasts for
					// this download are ignored.
					setDownloadingId(0);
					Intent install = new Intent(Intent.ACTION_VIEW);
					install.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
					// Required because the activity is started from a receiver context rather than
					// from an activity.
					install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(install);
				    break;					 
				case DownloadManager.STATUS_FAILED:
					setDownloadingId(0);
					break;
				};
			}
		} catch (Exception ex) {
			// All failures, including a failed installer launch, are printed and swallowed, so the
			// receiver never throws.
			ex.printStackTrace();
		}
	}

}
