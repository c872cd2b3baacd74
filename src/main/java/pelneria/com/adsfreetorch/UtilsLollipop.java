package pelneria.com.adsfreetorch;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;

/**
 * Lollipop branch of the legacy Camera torch. It keeps its own static handle, separate from Utils.
 */
public class UtilsLollipop {
    public static Camera.Parameters p;
    private static Camera mCam;

    /**
     * Opens the camera, switches its flash to torch mode and starts a preview on a dummy texture.
     */
    public static void handleActionTurnOnFlashLight() {
        try {

            mCam = Camera.open();
            p = mCam.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCam.setParameters(p);

            // The preview needs a target surface. An off-screen texture with name 0 provides one
            // without any view.
            SurfaceTexture mPreviewTexture = new SurfaceTexture(0);
            try {
                mCam.setPreviewTexture(mPreviewTexture);
            } catch (IOException ex) {
                Log.e("LollipopOnStartText", String.valueOf(ex));
            }
            mCam.startPreview();
        } catch (Exception e) {
            Log.e("LollipopStartPreview", String.valueOf(e));
        }
    }

    /**
     * Switches the flash off and releases the camera.
     */
    public static void handleActionTurnOffFlashLight() {
        try {
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCam.setParameters(p);
            mCam.stopPreview();
            mCam.release();
        } catch (Exception e) {
            Log.e("LollipopStopPreview", String.valueOf(e));
            if (mCam != null) mCam.release();
        }
    }


    // Returns true when the camera cannot be opened, e.g. because another app holds it.
    public static boolean isCameraUsebyApp() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            return true;
        } finally {
            if (camera != null) camera.release();
        }
        return false;
    }
}
