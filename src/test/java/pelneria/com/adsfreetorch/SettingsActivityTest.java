/*
 * Checks SettingsActivity: when the start-up checkbox is saved, the review dialog, the feedback
 * mail, the share chooser and the banner. open reaches the screen as a user would, clicking the
 * main screen's settings button and building SettingsActivity from the intent that click started,
 * while started pops the next recorded start. Where a test needs no app to answer an intent,
 * checkActivities(true) makes starts that resolve to no activity throw, which takes the screen
 * down its not-installed toast paths.
 */
package pelneria.com.adsfreetorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void phoneWithFlash() {
        Launch.host(true, 57);
        UtilsSettings.notcomingBackfromSettings = true;
    }

    /** Opens the settings screen as the user does, with the main screen's settings button. */
    private ActivityController<SettingsActivity> open() {
        MyActivityTest.start().get().findViewById(R.id.set).performClick();
        // The main screen stays resumed underneath; only the settings activity is built, from the
        // intent the click started.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static int image(SettingsActivity activity) {
        // Gives the drawable resource the image was made from, so checked and unchecked box
        // pictures can be told apart.
        return shadowOf(((ImageView) activity.findViewById(R.id.img)).getDrawable()).getCreatedFromResId();
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startUpToggleIsSavedOnBackAndALaterStartFollowsIt() {
        ActivityController<MyActivity> main = MyActivityTest.start();
        main.get().findViewById(R.id.set).performClick();
        // Unlike open, the main screen is paused and stopped here, so coming back to it can be
        // played with restart and resume.
        main.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started()).setup().get();
        assertEquals(R.drawable.check_box_unchecked, image(settings));
        settings.findViewById(R.id.checkbox).performClick();
        assertEquals(R.drawable.check_box_checked, image(settings));
        // Back is what saves the toggle; leavingWithoutBackSavesNothing covers leaving any other
        // way.
        settings.onBackPressed();
        assertTrue(UtilsSettings.getBoolean(app, "startupOnOff"));

        main.restart().resume();
        // Backing out of the main screen turns the torch off; a fresh start then lights it from
        // the saved setting.
        main.get().onBackPressed();
        main.pause().stop().destroy();
        assertFalse(Launch.torchOn());
        MyActivityTest.start();
        assertTrue(Launch.torchOn());

        settings = open().get();
        // The saved true shows as a checked box when the screen opens again, and a click unchecks
        // it.
        assertEquals(R.drawable.check_box_checked, image(settings));
        settings.findViewById(R.id.checkbox).performClick();
        assertEquals(R.drawable.check_box_unchecked, image(settings));
    }

    @Test
    public void leavingWithoutBackSavesNothing() {
        ActivityController<SettingsActivity> controller = open();
        controller.get().findViewById(R.id.checkbox).performClick();
        // Tearing down through the lifecycle without Back leaves the setting unsaved.
        controller.pause().stop().destroy();
        assertFalse(UtilsSettings.getBoolean(app, "startupOnOff"));
    }

    @Test
    public void reviewDialogRatesOrShares() {
        SettingsActivity activity = open().get();
        activity.findViewById(R.id.review).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Give us 5-star!"));
        assertEquals("Rate 5-Stars", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The dialog button's click reaches its listener through the main looper, hence the idle
        // before reading the started intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = started();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=pelneria.com.flashlight", market.getDataString());
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.review).performClick();
        // The negative button opens the share chooser instead of the store page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Share via", started().getStringExtra(Intent.EXTRA_TITLE));

        // From here a start that no activity resolves throws, so Rate falls back to its toast.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.review).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackMailCarriesTheDeviceBlockOrToastsWithoutAMailApp() {
        SettingsActivity activity = open().get();
        activity.findViewById(R.id.feedback).performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@torchapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback of Android FlashLight Mobile App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body ends with the device and app block from UtilsSettings.getAppDetails.
        assertTrue(text.endsWith(UtilsSettings.getAppDetails(app)));
        // The block lists package name, version name and version code, one per line.
        assertTrue(text.contains("Package Name:pelneria.com.adsfreetorch\nVersion Name:1.0\nVersion Code:1\n"));

        // With no mail app resolvable, the send start fails and the screen toasts instead.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.feedback).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheChooserWithTheAppText() {
        open().get().findViewById(R.id.share).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the share intent as its EXTRA_INTENT, read back with the typed
        // getParcelableExtra overload.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Great app for flashlight", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=pelneria.com.flashlight"));
    }

    @Test
    public void bannerIsLoadedAndFollowsTheLifecycle() {
        // Same banner checks as the main screen, on the settings screen's own banner view.
        MyActivityTest.assertBannerFollowsTheLifecycle(open(), R.id.ad_view_setting);
    }
}
