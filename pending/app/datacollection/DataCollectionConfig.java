/*
 * Decides once, at construction, whether data collection starts enabled, and stores the answer in
 * dataCollectionEnabled. It reads a SharedPreferences file whose name ends with nameSuffix first,
 * then falls back to the app manifest's metadata, and defaults to true. The callback is only
 * stored here.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import callbacks.Callback;
import compat.PermissionChecker;

public final class DataCollectionConfig {

    public final Callback callback;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String nameSuffix, Callback callback) {
        Object lock = PermissionChecker.lock;
        Context applicationcontext=PermissionChecker.ContextProvider.getContext(context);
        SharedPreferences pref=applicationcontext
                .getSharedPreferences((new StringBuilder("com.google.firebase.common.prefs:")).append(nameSuffix).toString(), 0);
        this.callback = callback;
        boolean dataCollectionDefaultEnabled = true;
        // A stored preference wins over the manifest value, even if both exist.
        if (pref.contains("firebase_data_collection_default_enabled")) {
            dataCollectionDefaultEnabled = pref.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = applicationcontext.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it appInfo.metaData would be
                    // null and the manifest key could never be read.
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(applicationcontext.getPackageName(), 128);
                    if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        dataCollectionDefaultEnabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (android.content.pm.PackageManager.NameNotFoundException nEx) {
            }
        }
        // If the package lookup throws NameNotFoundException, the default of true is kept.
        dataCollectionEnabled = dataCollectionDefaultEnabled;
    }

}
