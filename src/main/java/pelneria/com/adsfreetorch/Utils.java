package pelneria.com.adsfreetorch;

import android.hardware.Camera;
import android.util.Log;

/**
 * Torch through the legacy Camera API for the lowest API branch. The handle and parameters are
 * static, so only one camera is held at a time.
 */
public class Utils {
    public static Camera.Parameters p;
    private static Camera mCam;


    public static void onStartCalling() {

        try {
            mCam = Camera.open();
            p = mCam.getParameters();

        } catch (Exception e) {
            Log.e("Below21OnStart", String.valueOf(e));
        }
    }

    public static void onPauseCalling() {

        try {
            mCam.release();

        } catch (Exception e) {
            Log.e("Below21OnPause", String.valueOf(e));
        }
    }

    /**
     * Opens the camera and switches its flash to torch mode.
     */
    public static void handleActionTurnOnFlashLight() {
        try {
            // Each call opens a fresh handle. The off method releases whatever handle mCam holds.
            mCam = Camera.open();
            p = mCam.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCam.setParameters(p);

            mCam.startPreview();

        } catch (Exception e) {
            Log.e("Below21StartPreview", String.valueOf(e));
        }
    }

    /**
     * Switches the flash off and releases the camera.
     */
    public static void handleActionTurnOffFlashLight() {
        // Relies on the on method having set p and mCam. Any failure here is caught and logged, and
        // the camera is still released.
        try {
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCam.setParameters(p);

            mCam.stopPreview();

            mCam.release();
        } catch (Exception e) {
            Log.e("Below21StopPreview", String.valueOf(e));
            onPauseCalling();
        }


    }






}
