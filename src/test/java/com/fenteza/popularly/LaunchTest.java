/*
 * Drives the real launch path under Robolectric. The package manager supplies the launcher intent,
 * and that activity is built and must finish. The intent it started is then built as the
 * destination screen. Each test first sets FirebaseAuth's shared user to choose the branch.
 */
package com.fenteza.popularly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenteza.popularly.activities.settings.SettingsActivity;
import com.fenteza.popularly.activities.started.SetupActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher, as a phone does, and opens the screen it leads to. This is also
 * how the README starts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Builds whatever activity the intent names by loading its class by name; setup() takes it
     * through create, start and resume so its views exist.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Activity launcher = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(launcher.isFinishing());
        // getNextStartedActivity pops the intent the launcher passed to startActivity.
        Activity screen = open(shadowOf(launcher).getNextStartedActivity());
        System.out.println(launcher.getClass().getSimpleName() + " opened " + screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void signedInLaunchOpensSettings() throws Exception {
        // Any non-null object counts as a signed-in user.
        FirebaseAuth.getInstance().currentUser = new Object();
        assertEquals(SettingsActivity.class, launch().getClass());
    }

    @Test
    public void signedOutLaunchOpensAndShowsSetup() throws Exception {
        FirebaseAuth.getInstance().currentUser = null;
        Activity setup = launch();
        assertEquals(SetupActivity.class, setup.getClass());
        // The first child of the content frame is the view Setup set as its content, expected to
        // be a visible TextView reading Popularly.
        TextView shown = (TextView) ((ViewGroup) setup.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.isShown());
        assertEquals("Popularly", shown.getText().toString());
    }
}
