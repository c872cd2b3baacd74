/*
 * Static helpers shared by the app's screens: boolean preferences in the default shared
 * preferences, a device and version report for feedback mail, a clock string, and torch switching
 * chosen by API level. On a given device turnOnTorch and turnOffTorch always pick the same helper,
 * so on levels below 23 the off call acts on the camera that the on call opened and kept in a
 * static field, and the on call has to come first.
 */
package pelneria.com.adsfreetorch;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilsSettings {

    /**
     * Static flag shared across screens. SettingsActivity sets it to false when the user backs
     * out.
     */
    static boolean notcomingBackfromSettings = true;

    /**
     * commit writes synchronously on the calling thread and its result is ignored; msg is unboxed,
     * so passing null throws.
     */
    public static void SaveBoolean(Context activity, String tag, Boolean msg) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(tag, msg);
        editor.commit();
    }

    public static Boolean getBoolean(Context activity, String tag) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        return settings.getBoolean(tag, false);
    }



    /**
     * Builds a newline-separated report of package name, version name and code, manufacturer,
     * model, API level, release string and a fixed VERSION_CODES constant.
     */
    public static String getAppDetails(Context context) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        PackageInfo pInfo = null;
        PackageManager manager = context.getPackageManager();
        try {
            pInfo = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String versionInfo = "Package Name:" + pInfo.packageName + "\n" + "Version Name:" + pInfo.versionName + "\n" + "Version Code:" + pInfo.versionCode;
        versionInfo += "\n";
        versionInfo += "Manufacturer:" + manufacturer + "\n" + "Model: " + model;
        versionInfo += "\n" + "API Level:" + String.valueOf(Build.VERSION.SDK_INT);
        versionInfo += "\n" + "Android Version:" + Build.VERSION.RELEASE;
        versionInfo += "\n" + "Version DONUT Codes:" + String.valueOf(Build.VERSION_CODES.DONUT);
        return versionInfo;
    }



    /**
     * Uses a 12-hour clock with an AM/PM marker, so 14:05 formats as 2:05 PM in an English default
     * locale.
     */
    public static String getCurrentTimeStamp(){
        SimpleDateFormat sdfDate = new SimpleDateFormat("h:mm a");
        return sdfDate.format(new Date());
    }


    /**
     * API 23 and up uses Utils2 and the camera manager torch, 21 and 22 use UtilsLollipop, and
     * older levels use Utils; an API 22 device, for example, lands in UtilsLollipop.
     */
    public static void turnOnTorch(Context mContext){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Utils2.handleActionTurnOnFlashLight(mContext);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            UtilsLollipop.handleActionTurnOnFlashLight();

        } else {

            Utils.handleActionTurnOnFlashLight();

        }

    }


    /**
     * Uses the same level checks as turnOnTorch, so it reaches the helper that turned the torch
     * on.
     */
    public static void turnOffTorch(Context mContext){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Utils2.handleActionTurnOffFlashLight(mContext);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            UtilsLollipop.handleActionTurnOffFlashLight();

        } else {

            Utils.handleActionTurnOffFlashLight();

        }

    }



}
