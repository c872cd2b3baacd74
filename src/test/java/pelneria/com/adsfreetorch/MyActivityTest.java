package pelneria.com.adsfreetorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Before
    public void phoneWithFlash() {
        Launch.host(true, 57);
    }

    private static ActivityController<MyActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MyActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MyActivity.class, launcher).setup();
    }

    @Test
    public void launcherOpensTheMainScreenKeptOn() {
        MyActivity activity = start().get();
        assertNotNull(activity.findViewById(R.id.majorbutton));
        assertEquals(View.GONE, activity.findViewById(R.id.on_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.off_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.seek).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.colors_selector).getVisibility());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
