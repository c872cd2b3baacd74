/*
 * Drives the app from its launcher activity through a scripted series of steps under Robolectric
 * and prints what each step leaves behind. run sets up the host, opens the launcher screen, then
 * calls play and report for each step. play acts on the top of the screens stack, idles the main
 * looper, pops a finished screen and pushes any in-app activity it started through open.
 * Activities started for other packages are not opened; their intents are described into handedOn,
 * which report prints and clears, so that text belongs to the step just played. host and torchOn
 * are static so the other test classes reuse them.
 */
package pelneria.com.adsfreetorch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The start: Robolectric plays the phone. A phone with a flash (camera "0") and a battery at
 * -Dbattery, or without a flash when -Dflash=false; the launcher activity of the manifest opens and
 * -Dtaps is played, comma-separated: a view id name clicks it, name=N moves that seek bar to N, a
 * showing dialog's button label clicks it, back presses Back, wait=MS waits. Each step prints the
 * foreground activity, camera "0"'s torch and any new toast; target/screen.png shows the end.
 * Run: mvn test -Dtest=Launch -Dtaps=... (plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Back stack of live activity controllers; push, peek and pop all work on the head, so peek is
     * the foreground screen. It is empty once the last screen has finished.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set from -Dflash in run; report reads it to print "no camera" instead of querying a camera
     * that host never added.
     */
    private boolean flash;
    /**
     * Toast count already printed; report compares ShadowToast's running count against it, so a
     * toast is not printed again on later steps.
     */
    private int toasts;
    /**
     * Descriptions of intents sent outside the app since the last report; each starts with a
     * newline so it lands under the status line.
     */
    private final StringBuilder handedOn = new StringBuilder();

    /** The host's part: a flash feature and camera "0" when flash holds, and a sticky battery level. */
    static void host(boolean flash, int battery) {
        Application app = RuntimeEnvironment.getApplication();
        // The feature is set either way, so passing false also clears a flash flag left by an
        // earlier call.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        if (flash) {
            CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
            // Registered under id "0", the id that torchOn reads.
            shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        // Sticky, so a receiver registered later for ACTION_BATTERY_CHANGED still gets this level;
        // with 57, MyActivityTest expects "57%" on screen.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, battery));
    }

    /** Camera "0"'s torch; the shadow knows no mode before the first switch, and that is off. */
    static boolean torchOn() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        try {
            return shadowOf(cameras).getTorchMode("0");
        } catch (NullPointerException neverSwitched) {
            return false;
        }
    }

    @Test
    public void run() throws Exception {
        // Any value but "false", including an unset property, means a phone with a flash.
        flash = !"false".equals(System.getProperty("flash"));
        // Integer.getInteger falls back to 80 when -Dbattery is unset or not a number.
        host(flash, Integer.getInteger("battery", 80));
        // The manifest's launcher intent names the activity class, which open resolves by
        // reflection.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        report("start");
        // An unset property splits into one empty step, and blanks such as those from ",," are
        // skipped, so only the start line is printed.
        for (String step : System.getProperty("taps", "").split(",")) {
            if (!step.trim().isEmpty()) {
                play(step.trim());
                report(step.trim());
            }
        }
        // A step such as Back on the last screen can finish it, leaving nothing to draw.
        if (screens.isEmpty()) {
            System.out.println("no screen left to picture");
            return;
        }
        View screen = screens.peek().get().getWindow().getDecorView();
        // Sized from the laid-out decor view; createBitmap throws if either size is zero.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The covered screen is paused and stopped first, as Android does when another activity
        // comes forward, so its own onPause and onStop code runs.
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        // Only intents with an explicit component reach here; a class that is not an Activity
        // makes asSubclass throw ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the new screen is in the
        // foreground when pushed.
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void play(String step) throws Exception {
        // The step acts on the screen that was foreground before it; afterwards that screen may be
        // finished or covered.
        Activity top = screens.peek().get();
        // Only the most recent dialog is checked, and only while it shows, so the label of a
        // dismissed dialog falls through to a view id.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Button button = dialog != null && dialog.isShowing() ? button(dialog, step) : null;
        // Checks run in this order: seekbar=50 is always a seek-bar step even while a dialog
        // shows, and a dialog label wins over a view id of the same name.
        if (step.equals("back")) {
            top.onBackPressed();
        } else if (step.startsWith("wait=")) {
            // Blocks the test thread for the given milliseconds, so work on other threads can go
            // on meanwhile.
            Thread.sleep(Long.parseLong(step.substring(5)));
        } else if (step.contains("=")) {
            // seekbar=50 splits into id name seekbar and progress 50; a missing value or a
            // non-number throws.
            String[] bar = step.split("=");
            ((SeekBar) top.findViewById(id(bar[0]))).setProgress(Integer.parseInt(bar[1]));
        } else if (button != null) {
            button.performClick();
        } else {
            // An id that exists but not on this screen finds no view, and the click throws
            // NullPointerException.
            top.findViewById(id(step)).performClick();
        }
        // Runs work posted to the main thread, such as dialog clicks and delivered broadcasts,
        // before state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A finished screen is torn down and the one beneath it restarted and resumed, as Back
        // would do on a device.
        if (top.isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                screens.peek().restart().resume();
            }
        }
        Intent started;
        // Drains every start the step queued; in-app starts are opened in order, so the last one
        // ends on top.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            // Only a component in this package is opened here; implicit intents, such as a chooser
            // or a store page, are only described.
            if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                open(started);
            } else {
                handedOn.append("\n  handed on: ").append(describe(started, "\n    "));
            }
        }
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // getIdentifier gives 0 when no id resource has that name, turned here into an error
        // naming the step.
        if (id == 0) {
            throw new IllegalArgumentException("no view or dialog button named " + name);
        }
        return id;
    }

    private static Button button(AlertDialog dialog, String label) {
        // Tries positive, negative, then neutral, and returns the first whose text equals the
        // label exactly; null when none does.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && label.equals(button.getText().toString())) {
                return button;
            }
        }
        return null;
    }

    private void report(String step) {
        String screen = screens.isEmpty() ? "none (app closed)" : screens.peek().get().getClass().getSimpleName();
        // host added no camera without a flash, so the torch is not queried then.
        String torch = flash ? (torchOn() ? "on" : "off") : "no camera";
        System.out.println(step + " -> screen " + screen + ", torch " + torch + handedOn);
        // Cleared after printing, so each hand-on is reported once, under the step that caused it.
        handedOn.setLength(0);
        // Only the latest toast's text is printed, even when one step showed several.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * One line holds action, categories, type and data, then one line per extra under the indent;
     * an Intent extra, such as a chooser's target, is described recursively two spaces deeper, and
     * object arrays print their elements.
     */
    private static String describe(Intent intent, String indent) {
        // String.valueOf prints "null" for an intent without an action.
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getCategories() != null) {
            text.append(' ').append(intent.getCategories());
        }
        if (intent.getType() != null) {
            text.append(" type=").append(intent.getType());
        }
        if (intent.getData() != null) {
            text.append(" data=").append(intent.getData());
        }
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
            Object value = extras.get(key);
            text.append(indent).append(key).append(": ").append(value instanceof Intent ? describe((Intent) value, indent + "  ")
                    : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return text.toString();
    }
}
