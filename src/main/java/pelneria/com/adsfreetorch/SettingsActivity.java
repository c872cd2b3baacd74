/*
 * Shows the settings screen, where a tap on the startup checkbox flips an in-memory flag and its
 * check image, and UtilsSettings writes that flag to the default shared preferences only when the
 * user presses back. One shared click listener routes the review, feedback, share and checkbox
 * views by view id, and both the review dialog's negative button and the share view end in
 * sharingFunction. A banner ad is looked up and loaded during onCreate, and the pause, resume and
 * destroy callbacks forward to it only when that lookup left a non-null view.
 */
package pelneria.com.adsfreetorch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SettingsActivity extends Activity {

    private Context mContext;
    public View checkBox, review, feedback, share;
    ImageView img;
    /**
     * Boxed copy of the saved preference; onCreate always assigns it before any click can arrive,
     * so unboxing it in the listener and in onBackPressed sees a value.
     */
    Boolean startupOnOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        // The activity itself serves as the context for the dialog, toasts and preference calls
        // below.
        mContext = SettingsActivity.this;

        checkBox = findViewById(R.id.checkbox);
        img = findViewById(R.id.img);
        review = findViewById(R.id.review);
        feedback = findViewById(R.id.feedback);
        share = findViewById(R.id.share);

        // All four views share one listener that switches on getId, so a new clickable view needs
        // both a registration here and a case in that switch.
        checkBox.setOnClickListener(listener);
        review.setOnClickListener(listener);
        feedback.setOnClickListener(listener);
        share.setOnClickListener(listener);

        // getBoolean yields false for a key that was never saved, so on first launch the box
        // starts unchecked.
        if (UtilsSettings.getBoolean(mContext, "startupOnOff")) {
            startupOnOff = true;
            img.setImageResource(R.drawable.check_box_checked);
        } else {
            startupOnOff = false;
            img.setImageResource(R.drawable.check_box_unchecked);
        }

        // Failure to find or load the banner is logged and the screen still opens; mAdView can
        // then be null, which the lifecycle overrides check before use.
        try {
            mAdView = findViewById(R.id.ad_view_setting);
            onCreateCallForAdd(mAdView, mContext);
        } catch (Exception e) {
            Log.e("Admob er", String.valueOf(e));
        }


    }

    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Ids not listed in the cases fall through the switch and do nothing.
            switch (v.getId()) {
                case R.id.review:
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                    builder1.setMessage("Give us 5-star! your 5-star motivate us to upgrade apps and makes our day more than anything could and you can also share our app with your friends");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(
                            "Rate 5-Stars",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=pelneria.com.flashlight"));
                                    // With no app to handle the store link, startActivity throws
                                    // ActivityNotFoundException, which becomes a short toast
                                    // instead of a crash.
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException ex) {
                                        Toast.makeText(mContext, "There is no app store installed.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    builder1.setNegativeButton(
                            "Share Us",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    sharingFunction();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                    break;
                case R.id.feedback:
                    String appDetails = UtilsSettings.getAppDetails(mContext);
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    // The message/rfc822 type asks for apps that handle email, and the blank lines
                    // before appDetails leave room for the user's text above the device report.
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@torchapp.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback of Android FlashLight Mobile App");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n\n\n" + appDetails);

                    try {
                        startActivity(emailIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(mContext, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Only the image and startupOnOff change here. The preference is saved later in
                // onBackPressed.
                case R.id.checkbox:
                    // Each tap inverts the flag, e.g. true, then false, then true after three
                    // taps; only the value held when back is pressed is kept.
                    if (startupOnOff) {
                        img.setImageResource(R.drawable.check_box_unchecked);
                        startupOnOff = false;
                    } else {
                        img.setImageResource(R.drawable.check_box_checked);
                        startupOnOff = true;
                    }

                    break;
                case R.id.share:
                    sharingFunction();
                    break;
            }

        }
    };

    /**
     * The chooser makes the user pick the target app each time rather than reusing a default.
     */
    public void sharingFunction() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Click the below link to install the wonderful app for torch usage of mobile really it's amazing...\nhttps://play.google.com/store/apps/details?id=pelneria.com.flashlight&rdid=pelneria.com.flashlight";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Great app for flashlight");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, but the rest of this method still runs, so
        // the flag reset and the save happen after it.
        super.onBackPressed();
        // Resets the static flag that UtilsSettings shares with other screens.
        UtilsSettings.notcomingBackfromSettings = false;
        if (startupOnOff) {
            UtilsSettings.SaveBoolean(mContext, "startupOnOff", true);
        } else {
            UtilsSettings.SaveBoolean(mContext, "startupOnOff", false);
        }

    }

    /**
     * Starts the ads library with the app id field, then builds a plain request and loads it into
     * the given view.
     */
    public void onCreateCallForAdd(final AdView mAdView, Context mContext) {

        MobileAds.initialize(mContext, myOrignalAppId);

        final AdRequest adRequest = new AdRequest.Builder().build();

        // When called from onCreate this is already the UI thread, so runOnUiThread runs loadAd at
        // once rather than queueing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.loadAd(adRequest);
            }
        });
    }


    public String testAppId = "YOUR_TEST_ADMOB_APP_ID";
    public String myOrignalAppId = "YOUR_ADMOB_APP_ID";

    private AdView mAdView;

    @Override
    public void onPause() {
        // Pausing the ad before super.onPause and destroying it before super.onDestroy, while
        // resuming after super.onResume, keeps the ad inside the activity's active span.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
