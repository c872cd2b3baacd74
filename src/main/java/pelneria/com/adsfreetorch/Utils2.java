package pelneria.com.adsfreetorch;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.widget.Toast;

/**
 * Torch through camera2 for API 23 and up. No camera handle is kept, and the system holds the
 * torch state between calls.
 */
public class Utils2 {


    /**
     * Turns on the torch of the first camera; with no camera available the user is sent home.
     */
    public static void handleActionTurnOnFlashLight(Context context) {
        try {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIdList = cameraManager.getCameraIdList();
            // Only the first listed camera id is switched.
            if (cameraIdList.length > 0)
                cameraManager.setTorchMode(cameraIdList[0], true);
            else {
                // An empty id list sends the user to the home screen, and the toast is shown
                // afterwards.
                exitingAppElseScenario(context);
                Toast.makeText(context, "Camera is already acquired by some other app " +
                        "Restart the phone and then try again", Toast.LENGTH_LONG).show();
            }

        } catch (CameraAccessException cae) {
            Log.e("camera aq", cae.getMessage());
            cae.printStackTrace();
        }
    }

    /**
     * Turns off the torch of the first camera; with no camera available the user is sent home.
     */
    public static void handleActionTurnOffFlashLight(Context context) {
        try {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList.length > 0)
                cameraManager.setTorchMode(cameraIdList[0], false);
            else {
                exitingAppElseScenario(context);
            }
        } catch (CameraAccessException cae) {
            Log.e("camera aq", cae.getMessage());
            cae.printStackTrace();
        }
    }


    // Sends the user to the home screen.
    public static void exitingAppElseScenario(Context mContext) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
