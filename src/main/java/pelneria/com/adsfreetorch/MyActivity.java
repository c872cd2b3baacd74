/*
 * Drives a one-screen flashlight. onCreate binds the views and checks for a camera flash, then
 * either may switch the torch on at startup or falls back to a colored-screen light. It then
 * starts the battery and clock displays and loads a banner ad. Clicks go through one shared
 * listener that toggles between a steady torch and SOS blinking; the blinking runs on a background
 * thread that loops while the volatile onOffForSoS flag stays true. The Boolean mode flags are
 * shared by the click handler, onPause and onBackPressed, and each resets them together with the
 * matching view visibility.
 */
package pelneria.com.adsfreetorch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.TimeUnit;

public class MyActivity extends Activity
{
    private AdView mAdView;
    public Context mContext;
    public Context applicationContext;

    public ImageView settingsButton;
    public View oppositeSeek;
    public ImageView sosAndTorch;
    public View wholeScreen;
    public ImageView screenColorButton;
    public View seekBarVisible;
    public View onButton;

    public View majorButton;
    public View offButton;


    /**
     * Milliseconds held for each half of an SOS blink (on, then off). It starts at 100 and is
     * overwritten by the seek listener as soon as the bar moves.
     */
    public int sleepingTime = 100;              //for seek function
    public SeekBar seekBar;
    public Thread thread;
    public ImageView batteryImg;
    public TextView batteryTxt;
    public TextView timeTxt;
    /**
     * Set in onCreate before onStartOfApp reads it to choose between the torch path and the
     * screen-light path.
     */
    boolean hasFlash;
    /**
     * Swatch panel shown in screen-color mode and hidden again by onBackPressed.
     */
    public View colorSelector;  //for all colors in the app
    //for colors selector




    public View white;
    /**
     * The swatch views are looked up only in colorsInitializeUI, so they stay null until
     * screen-color mode is first entered.
     */
    public View green;
    public View purple;
    public View lightBlue;
    public View yellow;
    public View pink;
    public View red;
    public View orange;
    public View magenta;
    public View violet;
    public View lightBrown;
    public View blue;
    public View indigo;
    public View darkBrown;
    public View darkRed;
    public View seaGreen;
    public View royalBlue;


    /**
     * Context the time receiver was registered on; onPause must unregister from this same context.
     */
    public Context timeReceiverContext = null;
    /**
     * Written on the UI thread and read by the SOS thread after every blink, hence volatile.
     * Clearing it ends the loop once the current on/off cycle finishes.
     */
    public volatile Boolean onOffForSoS = false;
    public Boolean onOffForTorch = false;
    /**
     * True while an SOS thread is running; it stops the torch button from starting a second thread
     * and makes majorButton act as an SOS stop.
     */
    public Boolean sosMode = false;
    /**
     * True only when screen mode was opened from the screen button; onBackPressed then restores
     * the controls instead of finishing.
     */
    public Boolean screenColorCalled = false;
    public Boolean timeReceiverRegistered = false;
    public Boolean batteryReceiverRegistered = false;
    public int curBrightnessValue;
    public Context batteryReceiverContext;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        mContext = this;
        // Application context used by startUpOnOffFunction to turn the torch on at launch.
        applicationContext = getApplication();

        // Must run before onStartOfApp, because screenFun and startUpOnOffFunction change the
        // visibility of the views bound here.
        initializeUI();
        try //check for camera flash feature, assume it exists if the check fails
        {
            hasFlash = getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        } catch (Exception e)
        {
            // If the feature query throws, the torch path is still attempted;
            // startUpOnOffFunction's own catch then logs any failure.
            hasFlash = true;
            Log.e("Flash Feature", String.valueOf(e));
        }
        onStartOfApp();
        // Keeps the display awake while this window is shown, which the screen-color light relies
        // on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initializeUIForSeek(); //for seekbar
        //code for admob ad


        try
        {
            mAdView = findViewById(R.id.ad_view);
            // Any failure while finding the ad view or requesting an ad is only logged, so the
            // torch keeps working without the ad.
            onCreateCallForAdd(mAdView, mContext);
        } catch (Exception e)
        {
            Log.e("Admob er" , String.valueOf(e));
        }
    }


    public String testAppId = "YOUR_TEST_ADMOB_APP_ID";

    /**
     * Passed to MobileAds.initialize in onCreateCallForAdd.
     */
    public String myOrignalAppId=  "YOUR_ADMOB_APP_ID";


    /**
     * Enters screen-light mode on a white background: it hides the torch controls, battery and
     * clock, shows the swatch panel and binds the swatches. Unlike the screen button, it leaves
     * screenColorCalled false, so a back press then finishes the activity instead of restoring the
     * controls.
     */
    public void screenFun()  /////////////**** Visual elements visibility for screen color mode ****////////////////
    {
        wholeScreen.setBackgroundColor(Color.WHITE);
        screenColorCalled = false;
        majorButton.setVisibility(View.GONE);
        oppositeSeek.setVisibility(View.GONE);
        batteryImg.setVisibility(View.GONE);
        batteryTxt.setVisibility(View.GONE);
        timeTxt.setVisibility(View.GONE);
        colorSelector.setVisibility(View.VISIBLE);
        seekBarVisible.setVisibility(View.GONE);
        colorsInitializeUI();
    }

    /**
     * The on branch sets the same views and flag as majorButton's turn-on branch, so the next
     * majorButton press turns the torch off.
     */
    public void startUpOnOffFunction() {
        // The torch only turns on at startup when both the stored setting and
        // UtilsSettings.notcomingBackfromSettings are true. onPause always sets the flag back to
        // true.
        if (UtilsSettings.getBoolean(mContext, "startupOnOff") && UtilsSettings.notcomingBackfromSettings)
        {
            UtilsSettings.turnOnTorch(applicationContext);
            onButton.setVisibility(View.VISIBLE);
            offButton.setVisibility(View.GONE);
            onOffForTorch = true;
            oppositeSeek.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses how the app starts. On M and later it goes straight to the optional startup torch.
     * Below M it first asks UtilsLollipop whether another app holds the camera, and if so switches
     * to screen mode with a toast. Without a flash it always uses screen mode. Every path ends by
     * starting the battery and clock displays.
     */
    protected void onStartOfApp()
    {
        if (hasFlash)
        {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try
                {
                    startUpOnOffFunction();
                } catch (Exception e)
                {
                    Log.e("Flash Feature", String.valueOf(e));
                }
            } else {
                boolean cameraUseByApp = UtilsLollipop.isCameraUsebyApp();

                if (cameraUseByApp) {
                    screenFun();
                    Toast.makeText(mContext, "Camera is already acquired by some other app enjoy screen torch", Toast.LENGTH_LONG).show();

                } else {
                    try {
                        startUpOnOffFunction();
                    } catch (Exception e) {
                        Log.e("Flash Feature", String.valueOf(e));
                    }
                }
            }

        } else {
            screenFun(); ////////////////*****IF NO FLASH HAS BEEN FOUND*****///////////////////////
        }
        BatteryAndTimeDisplayFunction();
    }

    /**
     * Hooks up the blink-speed bar: it tints the progress white and, on every change, recomputes
     * sleepingTime and shows it in seconds.
     */
    private void initializeUIForSeek()
    {
        final TextView seekBarValue = findViewById(R.id.sleeptime);
        seekBar = findViewById(R.id.seekbar);
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Below M the offset is 5 ms and from M on it is 50 ms. For example, progress 150
                // on M gives 200 ms, which is shown as "0.2 sec". Both pre-M branches give the
                // same result.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    sleepingTime = progress + 5;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sleepingTime = progress + 5;
                } else {
                    sleepingTime = progress + 50;
                }

                // Dividing by a double literal keeps the fraction; integer division would turn
                // 200/1000 into 0.
                double seekBarProg = sleepingTime / 1000.000;
                seekBarValue.setText(String.valueOf(seekBarProg) + " sec");

            }

            // Empty because the interface requires both tracking callbacks; only the progress
            // value is used.
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });

    }

    /**
     * Binds the main views. Four of them share the one click listener, while onButton and
     * offButton are only state indicators whose visibility is swapped.
     */
    public void initializeUI()
    {
        onButton = findViewById(R.id.on_button);
        offButton = findViewById(R.id.off_button);

        settingsButton = findViewById(R.id.set);
        settingsButton.setOnClickListener(listener);
        majorButton = findViewById(R.id.majorbutton);
        majorButton.setOnClickListener(listener);
        sosAndTorch = findViewById(R.id.torch);
        sosAndTorch.setOnClickListener(listener);
        seekBarVisible = findViewById(R.id.seek);
        oppositeSeek = findViewById(R.id.oppositeseek);
        wholeScreen = findViewById(R.id.container);
        screenColorButton = findViewById(R.id.screen);
        screenColorButton.setOnClickListener(listener);
        batteryTxt = findViewById(R.id.batterytxt);
        batteryImg = findViewById(R.id.batteryimg);
        timeTxt = findViewById(R.id.time);
        colorSelector = findViewById(R.id.colors_selector);

    }


    /**
     * Dispatches by view id: torch starts SOS, set opens settings, screen enters color mode, and
     * majorbutton toggles or stops.
     */
    View.OnClickListener listener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.torch:  ////////////**** For SoS mode ****/////////////////////
                    try
                    {
                        // Ignores repeated torch clicks while SOS is active, so only one blinking
                        // thread exists at a time.
                        if (!sosMode)          //****only once it will work for sos mode*****///////////
                        {
                            sosMode = true;
                            oppositeSeek.setVisibility(View.GONE);

                            // Set before the thread starts so the do-while in sosLoop keeps
                            // looping after its first blink.
                            onOffForSoS = true;
                            // A new thread is made on each SOS start; the field keeps only the
                            // most recent one.
                            thread = new Thread()   //SOS blinking runs on its own thread
                            {
                                public void run()
                                {

                                    try
                                    {
                                        sosLoop();
                                    } catch (Exception e)
                                    {
                                        System.out.println("Interrupted.");
                                        Log.e("Flash Feature", String.valueOf(e));
                                    }

                                } // run() method ending here.
                            };
                            //for visibility of cross and reverse.
                            onButton.setVisibility(View.VISIBLE);
                            offButton.setVisibility(View.GONE);
                            seekBarVisible.setVisibility(View.VISIBLE);
                            // Started after the indicators and seek bar are shown, so the UI
                            // already reflects SOS when blinking begins.
                            thread.start();     //starting thread.
                        }
                    } catch (Exception e)
                    {
                        Log.e("Flash Feature", String.valueOf(e));
                    }
                    break;
                case R.id.set:
                    // onPause runs when this activity is covered, which also turns the torch off
                    // and sets UtilsSettings.notcomingBackfromSettings back to true.
                    Intent myIntent = new Intent(mContext, SettingsActivity.class);
                    startActivity(myIntent);
                    break;
                case R.id.screen:
                    wholeScreen.setBackgroundColor(Color.WHITE);
                    // This flag is what lets onBackPressed return to the normal controls instead
                    // of closing.
                    screenColorCalled = true;
                    majorButton.setVisibility(View.GONE);
                    oppositeSeek.setVisibility(View.GONE);
                    batteryImg.setVisibility(View.GONE);
                    batteryTxt.setVisibility(View.GONE);
                    timeTxt.setVisibility(View.GONE);
                    colorSelector.setVisibility(View.VISIBLE);
                    seekBarVisible.setVisibility(View.GONE);
                    colorsInitializeUI();
                    break;


                case R.id.majorbutton:  ////////////**** For On Off Button for Both Torch and SOS ****/////////////////////

                    try
                    {
                        // In SOS mode the button only stops blinking. The thread notices the
                        // cleared flag after it finishes its current cycle, which can take up to
                        // twice sleepingTime.
                        if (sosMode)                      //////////*****for sos on/off Function****////////////
                        {
                            if (onOffForSoS)
                            {
                                onOffForSoS = false;
                                seekBarVisible.setVisibility(View.GONE);
                                onButton.setVisibility(View.GONE);
                                offButton.setVisibility(View.VISIBLE);
                                oppositeSeek.setVisibility(View.VISIBLE);
                                sosMode = false;
                            }
                        } else                     ///////////////***** ON Torch when the sosmode is supposed to be off ** ****///////////////////
                        {
                            // In torch mode onOffForTorch alone decides the direction, and the
                            // on/off indicators and the seek placeholder are swapped to match.
                            if (onOffForTorch)                 ////////***** OFF FOR FLASH **** ///////////////
                            {
                                offButton.setVisibility(View.VISIBLE);
                                onButton.setVisibility(View.GONE);
                                UtilsSettings.turnOffTorch(mContext);
                                onOffForTorch = false;
                                oppositeSeek.setVisibility(View.VISIBLE);
                            } else                             ////////*****ON For Flash ****//////////////////
                            {
                                onButton.setVisibility(View.VISIBLE);
                                offButton.setVisibility(View.GONE);
                                UtilsSettings.turnOnTorch(mContext);
                                onOffForTorch = true;
                                oppositeSeek.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e)
                    {
                        Log.e("Flash Feature", String.valueOf(e));
                    }
                    break;
            }
        }
    };

    /**
     * The do-while always blinks at least once, even if the flag was cleared before the thread got
     * here, and it checks the flag only after a full on/off cycle.
     */
    private void sosLoop()    ///////////////*****SOS Function ****/////////////
    {
        do
        {
            blinkOnce();
        } while (onOffForSoS);
    }

    private void blinkOnce()
    {
        //one blink: torch on and off, each held for the seekbar's sleep time
        UtilsSettings.turnOnTorch(mContext);
        try
        {
            // An interrupt only cuts this sleep short and is printed; the loop still ends only
            // through onOffForSoS.
            TimeUnit.MILLISECONDS.sleep(sleepingTime);
        } catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        UtilsSettings.turnOffTorch(mContext);
        try
        {
            TimeUnit.MILLISECONDS.sleep(sleepingTime);
        } catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause()
    {
        // The torch is turned off when the activity leaves the foreground.
        if (onOffForTorch == true) {
            UtilsSettings.turnOffTorch(mContext);
            onButton.setVisibility(View.GONE);
            offButton.setVisibility(View.VISIBLE);
            onOffForTorch = false;
        }
        // Mirrors majorButton's SOS stop: the background thread exits after its current blink and
        // the view states return to off.
        if (onOffForSoS == true)
        {
            onOffForSoS = false;
            seekBarVisible.setVisibility(View.GONE);
            oppositeSeek.setVisibility(View.VISIBLE);
            onButton.setVisibility(View.GONE);
            offButton.setVisibility(View.VISIBLE);
            sosMode = false;
        }
        // The receiver flags become true when the receivers are registered. Each receiver is
        // unregistered from the context it was registered on.
        if (timeReceiverRegistered)
        {
            try
            {
                // Unregistering from the recorded context matters, because the receivers were
                // registered on different contexts.
                timeReceiverContext.unregisterReceiver(timeReceiver);
                timeReceiverRegistered = false;
            } catch (Exception e)
            {
                Log.e("UnRegistering", String.valueOf(e));
            }
        }

        if (batteryReceiverRegistered)
        {
            try
            {
                batteryReceiverContext.unregisterReceiver(mBatInfoReceiver);
                batteryReceiverRegistered = false;
            } catch (Exception e)
            {
                Log.e("UnRegistering2", String.valueOf(e));
            }
        }
        // This must run on every pause, because startUpOnOffFunction checks the flag before
        // turning the torch on.
        UtilsSettings.notcomingBackfromSettings = true;
        if (mAdView != null)
        {
            // Lets the ad view pause its own work while the activity is in the background.
            mAdView.pause();
        }
        super.onPause();
    }


    /**
     * In button-opened screen mode, back restores the black background and all controls. Otherwise
     * it turns a lit torch off, clears the SOS flag so any blinking thread stops after its current
     * cycle, and finishes the activity.
     */
    @Override
    public void onBackPressed()
    {
        if (screenColorCalled)
        {
            screenColorCalled = false;
            wholeScreen.setBackgroundColor(Color.BLACK);
            majorButton.setVisibility(View.VISIBLE);
            oppositeSeek.setVisibility(View.VISIBLE);
            batteryImg.setVisibility(View.VISIBLE);
            batteryTxt.setVisibility(View.VISIBLE);
            timeTxt.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
            colorSelector.setVisibility(View.GONE);
        } else
        {
            if (onOffForTorch)
            {
                UtilsSettings.turnOffTorch(mContext);
                onButton.setVisibility(View.GONE);
                offButton.setVisibility(View.VISIBLE);
            }
            onOffForSoS = false;
            finish();
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // onPause unregistered the receivers; register them again.
        if (!timeReceiverRegistered)
        {
            // The flag is false here after onPause, so both receivers are registered again and the
            // time text is refreshed on each return.
            BatteryAndTimeDisplayFunction();
        }
        if (mAdView != null)
        {
            // Pairs with the pause in onPause.
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy()
    {
        if (mAdView != null)
        {
            // Releases the ad view before the activity goes away.
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }


    /**
     * Updates the clock text on each TIME_TICK broadcast, which the system sends once a minute,
     * and records the delivering context and the registered flag.
     */
    private BroadcastReceiver timeReceiver = new BroadcastReceiver()
    {

        public void onReceive(Context ctx, Intent intent)
        {
            timeReceiverContext = ctx;
            timeReceiverRegistered = true;
            String action = intent.getAction();
            // A compareTo result of 0 means the action string matches exactly.
            if (action.compareTo("android.intent.action.TIME_TICK") == 0)
            {
                timeTxt.setText(UtilsSettings.getCurrentTimeStamp());
            }

        }
    };


    /**
     * Shows the raw EXTRA_LEVEL value followed by "%" (for example 57 becomes "57%"); a missing
     * extra shows "0%". It also records the context and the registered flag.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context ctxt, Intent intent)
        {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            batteryTxt.setText(String.valueOf(level) + "%");
            batteryReceiverContext = ctxt;
            batteryReceiverRegistered = true;


        }
    };

    public void BatteryAndTimeDisplayFunction()
    {
        // Set right away, because the first TIME_TICK arrives only at the next minute boundary.
        timeTxt.setText(UtilsSettings.getCurrentTimeStamp());

        try
        {
            // The battery receiver is registered on the activity and the time receiver on the
            // application context. Each is unregistered from that context in onPause.
            registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
            // right after registration.
            batteryReceiverContext = this;
            batteryReceiverRegistered = true;
            // Registered on the application context rather than on the activity, and onPause
            // unregisters it from there.
            getApplicationContext().registerReceiver(timeReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
            timeReceiverContext = getApplicationContext();
            timeReceiverRegistered = true;
        } catch (Exception e)
        {
            // If the battery registration throws, the time receiver is skipped and its flag stays
            // false, so onResume tries both again.
            Log.e("Registering", String.valueOf(e));
        }

    }

    /**
     * Finds the 17 swatch views and gives each the same color listener. It runs on every entry
     * into screen mode, which simply reassigns the same listener.
     */
    public void colorsInitializeUI()
    {
        white = findViewById(R.id.white);
        green = findViewById(R.id.green);
        lightBlue = findViewById(R.id.l_blue);
        yellow = findViewById(R.id.yellow);
        pink = findViewById(R.id.pink);
        red = findViewById(R.id.red);
        orange = findViewById(R.id.orange);
        magenta = findViewById(R.id.magenta);
        violet = findViewById(R.id.violet);
        lightBrown = findViewById(R.id.l_brown);
        blue = findViewById(R.id.blue);
        purple = findViewById(R.id.purple);
        indigo = findViewById(R.id.indigo);
        darkBrown = findViewById(R.id.dark_brown);
        darkRed = findViewById(R.id.dark_red);
        seaGreen = findViewById(R.id.sea_green);
        royalBlue = findViewById(R.id.royal_blue);


        white.setOnClickListener(colorListener);
        green.setOnClickListener(colorListener);
        lightBlue.setOnClickListener(colorListener);
        yellow.setOnClickListener(colorListener);
        pink.setOnClickListener(colorListener);
        red.setOnClickListener(colorListener);
        orange.setOnClickListener(colorListener);
        magenta.setOnClickListener(colorListener);
        violet.setOnClickListener(colorListener);
        lightBrown.setOnClickListener(colorListener);
        blue.setOnClickListener(colorListener);
        purple.setOnClickListener(colorListener);
        indigo.setOnClickListener(colorListener);
        darkBrown.setOnClickListener(colorListener);
        darkRed.setOnClickListener(colorListener);
        seaGreen.setOnClickListener(colorListener);
        royalBlue.setOnClickListener(colorListener);
    }

    /**
     * Sets the screen background to the color resource that matches the tapped swatch id; an id
     * with no case leaves the background unchanged.
     */
    View.OnClickListener colorListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {

            switch (v.getId())
            {
                case R.id.blue:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.blue));
                    break;
                case R.id.dark_brown:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.dark_brown));
                    break;
                case R.id.dark_red:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.dark_red));
                    break;
                case R.id.green:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.green));
                    break;
                case R.id.indigo:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.indigo));
                    break;
                case R.id.l_blue:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.light_blue));
                    break;
                case R.id.l_brown:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.light_brown));
                    break;
                case R.id.magenta:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.magenta));
                    break;
                case R.id.orange:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.orange));
                    break;
                case R.id.pink:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.pink));
                    break;
                case R.id.purple:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.purple));
                    break;
                case R.id.red:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.red));
                    break;
                case R.id.royal_blue:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.royal_blue));
                    break;
                case R.id.sea_green:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.sea_green));
                    break;
                case R.id.violet:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.violet));
                    break;
                case R.id.white:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.white));
                    break;

                case R.id.yellow:
                    wholeScreen.setBackgroundColor(getColor(mContext, R.color.yellow));
                    break;
            }
        }
    };

    /**
     * Resolves a color resource through the given context's resources. Being static, it needs no
     * activity instance; both SDK branches make the same call.
     */
    public static final int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * Initializes the mobile ads library with myOrignalAppId, builds a default request and loads
     * it into the given ad view. The parameters hide the fields of the same names, so the
     * arguments passed in are the ones used.
     */
    public void onCreateCallForAdd (final  AdView mAdView, Context mContext)
    {
        MobileAds.initialize(mContext,
                myOrignalAppId);

        final AdRequest adRequest = new AdRequest.Builder().build();

        // Called from onCreate, which already runs on the UI thread, so runOnUiThread runs the
        // load immediately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.loadAd(adRequest);
            }
        });
    }

}
