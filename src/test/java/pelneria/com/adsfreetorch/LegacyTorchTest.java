/*
 * Tests the two legacy-Camera torch helpers, UtilsLollipop and Utils, by calling their static
 * switch-on and switch-off methods and reading their static mCam and p fields by reflection. Two
 * nested shadows make Camera fail: ShadowHeldCamera replaces open and ShadowTorchlessCamera
 * replaces setParameters, each applied only where a test's Config names it. The last test lowers
 * the reported API level while the main screen starts, to show its fallback to a screen light.
 */
package pelneria.com.adsfreetorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The torch paths below API 23, on Robolectric's legacy Camera. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTorchTest {

    /** Another app holds the camera: opening it fails. */
    @Implements(Camera.class)
    public static class ShadowHeldCamera {
        /**
         * Static, so every Camera.open in a test using this shadow throws before any Camera
         * exists.
         */
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /** A flash without torch mode: setting the parameters fails. */
    @Implements(Camera.class)
    public static class ShadowTorchlessCamera extends ShadowCamera {
        /**
         * Every call throws, so both switching on and switching off fail at the parameters step;
         * the rest of ShadowCamera stays as it is.
         */
        @Implementation
        protected void setParameters(Camera.Parameters parameters) {
            throw new RuntimeException("setParameters failed");
        }
    }

    @Test
    @Config(shadows = ShadowTorchlessCamera.class)
    public void aFailedSwitchOffStillReleasesTheCamera() {
        // Both switches fail inside setParameters; the assertion checks that the off path still
        // releases mCam.
        UtilsLollipop.handleActionTurnOnFlashLight();
        UtilsLollipop.handleActionTurnOffFlashLight();
        assertTrue(shadowOf((Camera) ReflectionHelpers.getStaticField(UtilsLollipop.class, "mCam")).isReleased());
        // Same sequence for the helper below Lollipop, which keeps its own mCam.
        Utils.handleActionTurnOnFlashLight();
        Utils.handleActionTurnOffFlashLight();
        assertTrue(shadowOf((Camera) ReflectionHelpers.getStaticField(Utils.class, "mCam")).isReleased());
    }

    @Test
    public void lollipopSwitchesTheTorchThroughTheLegacyCameraAndReleasesIt() {
        // No switch has run yet, so isCameraUsebyApp is false.
        assertFalse(UtilsLollipop.isCameraUsebyApp());
        UtilsLollipop.handleActionTurnOnFlashLight();
        // mCam is read by reflection to inspect the shadow camera the helper opened.
        Camera camera = ReflectionHelpers.getStaticField(UtilsLollipop.class, "mCam");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        UtilsLollipop.handleActionTurnOffFlashLight();
        // After switching off, the helper's static p holds FLASH_MODE_OFF and the same camera
        // object is released.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, UtilsLollipop.p.getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void belowLollipopSwitchesTheTorchThroughTheLegacyCameraAndReleasesIt() {
        Utils.handleActionTurnOnFlashLight();
        Camera camera = ReflectionHelpers.getStaticField(Utils.class, "mCam");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        Utils.handleActionTurnOffFlashLight();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Utils.p.getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    @Config(shadows = ShadowHeldCamera.class)
    public void aHeldCameraBelowApi23OpensTheScreenLight() {
        Launch.host(true, 57);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to LOLLIPOP_MR1 only while the activity starts and restored in
        // finally, so a failing start cannot leave later tests at the lower level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        MyActivity activity;
        try {
            activity = MyActivityTest.start().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // With open throwing, the main screen shows a white screen light, its colour swatches and
        // this toast.
        assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(R.id.container).getBackground()).getColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colors_selector).getVisibility());
        assertEquals("Camera is already acquired by some other app enjoy screen torch", ShadowToast.getTextOfLatestToast());
    }
}
