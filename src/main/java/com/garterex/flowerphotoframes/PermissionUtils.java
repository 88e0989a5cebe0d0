/*
 * Chooses which runtime permissions the app requires on the running Android version and reports
 * whether all of them are granted. The static block fills mustHavePermissions once, when the class
 * loads. API 33 and up need READ_MEDIA_IMAGES and CAMERA, API 30 to 32 need READ_EXTERNAL_STORAGE
 * and CAMERA, and older versions also need WRITE_EXTERNAL_STORAGE.
 */
package com.garterex.flowerphotoframes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    static {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
        {
            mustHavePermissions = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.CAMERA

            };
        }
        else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
        {
            mustHavePermissions = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA

            };
        }
        else
            {
            mustHavePermissions = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE

            };
        }
    }

    public static boolean isPermissionGranted(Context context) {
        // Starts true and ANDs in each check, so one denied permission makes the result false, and
        // && skips the remaining checks once it is false.
        boolean isGranted = true;
        for (String mustHavePermission : mustHavePermissions) {
            isGranted = isGranted && ContextCompat.checkSelfPermission(context, mustHavePermission) == PackageManager.PERMISSION_GRANTED;
        }
        return isGranted;
    }

    /**
     * Declared after the static block but without an initializer, so the array assigned there is
     * kept.
     */
    public static String[] mustHavePermissions;
}
