/*
 * Drives MyActivity, the launcher screen, under Robolectric and checks the torch, SOS blinking,
 * blink-time seek bar, screen light, battery and clock, start-up setting, settings button and
 * banner. Before each test phoneWithFlash gives a flash with camera "0" and a battery at 57; start
 * then opens the launcher activity, and shown and background read view visibility and the
 * container's colour. Torch state is read from camera "0" through Launch.torchOn. start and
 * assertBannerFollowsTheLifecycle are static and package-visible so SettingsActivityTest and
 * LegacyTorchTest reuse them.
 */
package pelneria.com.adsfreetorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void phoneWithFlash() {
        Launch.host(true, 57);
        // Static flag on UtilsSettings, set to true before each test so every start sees the same
        // value.
        UtilsSettings.notcomingBackfromSettings = true;
    }

    static ActivityController<MyActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        // The assertion fails early if the manifest's launcher is ever another activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MyActivity.class.getName(), launcher.getComponent().getClassName());
        // setup carries the activity through create to resumed and visible, so the returned
        // controller's activity is in the foreground.
        return Robolectric.buildActivity(MyActivity.class, launcher).setup();
    }

    private static int shown(MyActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static int background(MyActivity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.container).getBackground()).getColor();
    }

    @Test
    public void launcherOpensTheMainScreenKeptOn() {
        MyActivity activity = start().get();
        assertNotNull(activity.findViewById(R.id.majorbutton));
        assertEquals(View.GONE, shown(activity, R.id.on_button));
        assertEquals(View.VISIBLE, shown(activity, R.id.off_button));
        assertEquals(View.GONE, shown(activity, R.id.seek));
        assertEquals(View.GONE, shown(activity, R.id.colors_selector));
        // Keep-screen-on is a window flag, so it is found by masking the window attribute flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void majorButtonSwitchesTheTorchOnAndOff() {
        MyActivity activity = start().get();
        // performClick runs the listener on the test thread, so the torch can be asserted at once.
        activity.findViewById(R.id.majorbutton).performClick();
        assertTrue(Launch.torchOn());
        assertEquals(View.VISIBLE, shown(activity, R.id.on_button));
        assertEquals(View.GONE, shown(activity, R.id.off_button));
        assertEquals(View.GONE, shown(activity, R.id.oppositeseek));

        activity.findViewById(R.id.majorbutton).performClick();
        assertFalse(Launch.torchOn());
        assertEquals(View.GONE, shown(activity, R.id.on_button));
        assertEquals(View.VISIBLE, shown(activity, R.id.off_button));
        assertEquals(View.VISIBLE, shown(activity, R.id.oppositeseek));
    }

    @Test
    public void withNoCameraListedTheUserIsSentHome() {
        // Removing id "0" leaves the flash feature reported but no camera to switch.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).removeCamera("0");
        start().get().findViewById(R.id.majorbutton).performClick();
        // Robolectric only records the home start, so it is read back from the started-activity
        // queue.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals("Camera is already acquired by some other app Restart the phone and then try again",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sosBlinksOnItsOwnThreadUntilTheMajorButtonStopsIt() throws Exception {
        MyActivity activity = start().get();
        // A 20 ms blink time keeps the three torch changes below well inside waitForTorch's limit.
        activity.sleepingTime = 20;
        activity.findViewById(R.id.torch).performClick();
        // Kept to check that a second SOS tap starts no new thread, and to join it after stopping.
        Thread blinking = activity.thread;
        assertEquals(View.VISIBLE, shown(activity, R.id.seek));
        assertEquals(View.GONE, shown(activity, R.id.oppositeseek));
        // The torch goes on, off and on while the test thread only sleeps, which shows the
        // blinking runs on its own thread.
        waitForTorch(true);
        waitForTorch(false);
        waitForTorch(true);

        activity.findViewById(R.id.torch).performClick();
        assertSame(blinking, activity.thread);

        activity.findViewById(R.id.majorbutton).performClick();
        // Allows up to one second for the thread to see the stop and end.
        blinking.join(1000);
        assertFalse(blinking.isAlive());
        assertFalse(Launch.torchOn());
        assertFalse(activity.sosMode);
        assertEquals(View.GONE, shown(activity, R.id.seek));
        assertEquals(View.VISIBLE, shown(activity, R.id.oppositeseek));
        assertEquals(View.VISIBLE, shown(activity, R.id.off_button));
    }

    private static void waitForTorch(boolean on) throws InterruptedException {
        // Polls every 5 ms up to 200 times, about one second, then asserts, so a torch that never
        // reaches the state fails on the last value read.
        for (int i = 0; i < 200 && Launch.torchOn() != on; i++) {
            Thread.sleep(5);
        }
        assertEquals(on, Launch.torchOn());
    }

    @Test
    public void seekBarSetsTheBlinkTimeOnBothSidesOfApi23() {
        MyActivity activity = start().get();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        TextView shownTime = activity.findViewById(R.id.sleeptime);
        // Progress 50 gives 100 ms, shown as "0.1 sec"; progress 0 gives 50 ms, shown as "0.05
        // sec".
        seekBar.setProgress(50);
        assertEquals(100, activity.sleepingTime);
        assertEquals("0.1 sec", shownTime.getText().toString());
        seekBar.setProgress(0);
        assertEquals(50, activity.sleepingTime);
        assertEquals("0.05 sec", shownTime.getText().toString());

        int sdk = Build.VERSION.SDK_INT;
        // With SDK_INT lowered and restored in finally, progress 95 is asserted to give 100 ms,
        // the value progress 50 gives at the normal level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            seekBar.setProgress(95);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(100, activity.sleepingTime);
        assertEquals("0.1 sec", shownTime.getText().toString());
    }

    @Test
    public void screenLightShowsEachSwatchColourAndBackRestoresTheTorch() {
        MyActivity activity = start().get();
        activity.findViewById(R.id.screen).performClick();
        assertEquals(Color.WHITE, background(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.colors_selector));
        assertEquals(View.GONE, shown(activity, R.id.majorbutton));
        assertEquals(View.GONE, shown(activity, R.id.oppositeseek));
        // Each swatch's view id paired with the colour resource it should paint the container.
        int[][] swatches = {
                {R.id.white, R.color.white}, {R.id.green, R.color.green}, {R.id.l_blue, R.color.light_blue},
                {R.id.yellow, R.color.yellow}, {R.id.pink, R.color.pink}, {R.id.red, R.color.red},
                {R.id.orange, R.color.orange}, {R.id.magenta, R.color.magenta}, {R.id.violet, R.color.violet},
                {R.id.l_brown, R.color.light_brown}, {R.id.blue, R.color.blue}, {R.id.purple, R.color.purple},
                {R.id.indigo, R.color.indigo}, {R.id.dark_brown, R.color.dark_brown},
                {R.id.dark_red, R.color.dark_red}, {R.id.sea_green, R.color.sea_green},
                {R.id.royal_blue, R.color.royal_blue}};
        for (int[] swatch : swatches) {
            activity.findViewById(swatch[0]).performClick();
            // getColor with a null theme gives the packed ARGB int that the ColorDrawable holds.
            assertEquals(activity.getResources().getColor(swatch[1], null), background(activity));
        }

        // In a screen light opened from the torch screen, Back returns to the black torch screen
        // and does not finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(Color.BLACK, background(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.majorbutton));
        assertEquals(View.VISIBLE, shown(activity, R.id.oppositeseek));
        assertEquals(View.GONE, shown(activity, R.id.colors_selector));
    }

    @Test
    public void withoutAFlashTheAppOpensAsScreenLightAndBackFinishes() {
        // Overrides the flash feature host just set, while camera "0" stays registered.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        MyActivity activity = start().get();
        assertEquals(Color.WHITE, background(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.colors_selector));
        assertEquals(View.GONE, shown(activity, R.id.majorbutton));
        // Here Back finishes the activity, unlike the screen light opened from the torch screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryAndTimeAreShownAndTheirReceiversLeaveOnPauseAndComeBackOnResume() {
        ActivityController<MyActivity> controller = start();
        MyActivity activity = controller.get();
        TextView battery = activity.findViewById(R.id.batterytxt);
        assertEquals("57%", battery.getText().toString());
        TextView time = activity.findViewById(R.id.time);
        // Only the length is compared, since the minute may change between the app's read and this
        // one.
        assertEquals(UtilsSettings.getCurrentTimeStamp().length(), time.getText().length());
        controller.pause();
        assertNoMainScreenReceiver();

        controller.resume();
        // A new sticky level 58 reaches the receiver registered again on resume; the time text is
        // cleared so only the tick can refill it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 58));
        time.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Broadcasts are delivered on the main looper, so it is idled before reading the texts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("58%", battery.getText().toString());
        // An hour of one or two digits, two minute digits, a space, then a non-space suffix.
        assertTrue(time.getText().toString().matches("\\d{1,2}:\\d{2} \\S+"));
        controller.pause();
        assertNoMainScreenReceiver();
    }

    private void assertNoMainScreenReceiver() {
        // A receiver counts as the activity's by class name, since inner and anonymous classes of
        // MyActivity have names starting with its own.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            assertFalse(receiver.getClass().getName().startsWith(MyActivity.class.getName()));
        }
    }

    @Test
    public void torchFollowsTheSavedStartUpSetting() {
        // The saved start-up setting decides whether the torch lights when the main screen opens:
        // false on the first start, true on the second.
        UtilsSettings.SaveBoolean(app, "startupOnOff", false);
        start();
        assertFalse(Launch.torchOn());

        UtilsSettings.SaveBoolean(app, "startupOnOff", true);
        MyActivity activity = start().get();
        assertTrue(Launch.torchOn());
        assertEquals(View.VISIBLE, shown(activity, R.id.on_button));
    }

    @Test
    public void pauseAndBackTurnTheTorchOffAndStopSos() throws Exception {
        ActivityController<MyActivity> controller = start();
        MyActivity activity = controller.get();
        activity.findViewById(R.id.majorbutton).performClick();
        // Pausing switches the torch off and shows the off button again.
        controller.pause();
        assertFalse(Launch.torchOn());
        assertEquals(View.VISIBLE, shown(activity, R.id.off_button));
        controller.resume();
        // After resume the torch switches on again; the next click switches it off before SOS
        // starts.
        activity.findViewById(R.id.majorbutton).performClick();
        assertTrue(Launch.torchOn());
        activity.findViewById(R.id.majorbutton).performClick();

        // A 5 ms blink time, so the thread soon sees the pause and ends.
        activity.sleepingTime = 5;
        activity.findViewById(R.id.torch).performClick();
        // Pause alone stops SOS: the thread ends and sosMode is cleared.
        controller.pause();
        activity.thread.join(1000);
        assertFalse(activity.thread.isAlive());
        assertFalse(activity.sosMode);
        controller.resume();

        // Back turns the torch off and finishes the activity.
        activity.onBackPressed();
        assertFalse(Launch.torchOn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsButtonOpensTheSettingsScreen() {
        start().get().findViewById(R.id.set).performClick();
        // Only the started intent is checked; no settings activity is built here.
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerIsLoadedAndFollowsTheLifecycle() {
        assertBannerFollowsTheLifecycle(start(), R.id.ad_view);
    }

    /**
     * The banner's text records load, pause, resume and destroy, so each lifecycle step the screen
     * forwards to it shows in the text.
     */
    static void assertBannerFollowsTheLifecycle(ActivityController<?> controller, int id) {
        TextView banner = controller.get().findViewById(id);
        assertEquals("Ad loaded", banner.getText().toString());
        controller.pause();
        assertEquals("Ad loaded, paused", banner.getText().toString());
        controller.resume();
        assertEquals("Ad loaded", banner.getText().toString());
        // destroy is reached through pause and stop, the order Android uses.
        controller.pause().stop().destroy();
        assertEquals("Ad destroyed", banner.getText().toString());
    }
}
