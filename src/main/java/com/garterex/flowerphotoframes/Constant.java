/*
 * Holds the ad switch and ad unit ids, plus static helpers for network checks, the save folder,
 * snackbars and intent lookup that the screens call directly.
 */
package com.garterex.flowerphotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

/**
 * App-wide settings and small helpers shared by the screens.
 */
public class Constant {

    public static final String DEVELOPER_LINK = "https://play.google.com/store/apps/developer?id=GarteRex";

    /**
     * Gates all ad work: BaseActivity and MyApplication load nothing while this is false.
     */
    public static boolean adsstatus = true;
    public static String bannerad = "ca-app-pub-0000000000000000/1000000001";
    public static String backinterestialad = "ca-app-pub-0000000000000000/1000000002";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives a null info, so this returns false rather than throwing.
        return info != null && info.isConnected();
    }

    /**
     * The folder the editor saves into and My Creations lists; the app writes it without storage
     * permission and xml/provider_paths shares it.
     */
    public static String getFilePath(Context context) {
        // The folder sits in app-specific external storage under a subfolder named by app_name, so
        // the editor and the tests resolve the same path.
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        // Called on every lookup so callers can write into the folder at once; the result is
        // ignored because an existing folder is fine.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void ShowSnackBar(String message, Activity activity) {
        // The snackbar is anchored to the activity's content root, so any activity with a set
        // content view can use it.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    public static boolean isAvailable(Intent intent, Context context) {
        // Returns true when at least one activity can take the intent, so callers can check before
        // startActivity instead of catching a failure.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
