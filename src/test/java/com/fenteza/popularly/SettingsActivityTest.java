/*
 * Exercises SettingsActivity under Robolectric. Each test opens it with FirebaseAuth's shared user
 * set or cleared, clicks a row, and inspects the intent it started, the dialog it raised or the
 * latest toast. The helpers check the toolbar and row labels, and that the About, Feedback and
 * Splash screens are started with the new-task flag.
 */
package com.fenteza.popularly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenteza.popularly.activities.SplashActivity;
import com.fenteza.popularly.activities.settings.AboutAppActivity;
import com.fenteza.popularly.activities.settings.SettingsActivity;
import com.google.firebase.auth.FirebaseAuth;

import me.fenteza.engine.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The user is set before building because the activity checks sign-in while it is created;
     * with null it toasts and finishes at once.
     */
    private static SettingsActivity open(boolean signedIn) {
        FirebaseAuth.getInstance().currentUser = signedIn ? new Object() : null;
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Checks the toolbar's Up arrow and that each row shows a label. */
    private static void assertToolbarAndRows(AppCompatActivity activity, int... rows) {
        // The home-as-up bit must be set in the action bar's display options, which is what draws
        // the Up arrow.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        for (int row : rows) {
            // Each row is expected to be a ViewGroup whose first child is its TextView label; a
            // visible, non-empty label passes.
            View label = ((ViewGroup) activity.findViewById(row)).getChildAt(0);
            assertTrue(label.isShown() && text(label).length() > 0);
        }
    }

    /** Returns what the activity started last, checking that it is the given screen in a new task. */
    private static Intent started(SettingsActivity settings, Class<?> screen) {
        // Taking the next started intent consumes it, so a second call in the same test would see
        // the one after.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    @Test
    public void screenShowsToolbarRowsAndVersionAndUpGoesBack() {
        SettingsActivity settings = open(true);
        assertToolbarAndRows(settings, R.id.setting_notifications, R.id.setting_feedback, R.id.setting_about,
                R.id.setting_sign_out);
        assertEquals("V - 1.1.6", text(settings.findViewById(R.id.versionText)));
        // Clicking the home menu item is how the toolbar's Up arrow reports a tap; the activity is
        // expected to finish on it.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void notificationsRowOpensThisAppsNotificationSettings() {
        SettingsActivity settings = open(true);
        settings.findViewById(R.id.setting_notifications).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The notification-settings intent carries the package under both the app_package key and
        // Settings.EXTRA_APP_PACKAGE, plus the app's uid, and all three are checked.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("com.fenteza.popularly", intent.getStringExtra("app_package"));
        assertEquals(settings.getApplicationInfo().uid, intent.getIntExtra("app_uid", -1));
        assertEquals("com.fenteza.popularly", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void feedbackRowOpensFeedbackScreen() {
        SettingsActivity settings = open(true);
        settings.findViewById(R.id.setting_feedback).performClick();
        Intent intent = started(settings, FeedbackActivity.class);
        // Building the started intent proves the feedback screen can actually open and draw.
        assertTrue(Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get().getWindow()
                .getDecorView().isShown());
    }

    @Test
    public void aboutRowOpensAboutScreenWithToolbarAndRows() {
        SettingsActivity settings = open(true);
        settings.findViewById(R.id.setting_about).performClick();
        Intent intent = started(settings, AboutAppActivity.class);
        assertToolbarAndRows(Robolectric.buildActivity(AboutAppActivity.class, intent).setup().get(),
                R.id.instagram_follow, R.id.facebook_follow, R.id.telegram_follow, R.id.twitter_follow);
    }

    private static void confirmSignOut(SettingsActivity settings) {
        settings.findViewById(R.id.setting_sign_out).performClick();
        // ShadowDialog hands back the last dialog shown, which the sign-out row's click is
        // expected to raise as an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure ?", text(dialog.findViewById(androidx.appcompat.R.id.alertTitle)));
        assertTrue(text(dialog.findViewById(android.R.id.message)).startsWith("You can only keep using the app"));
        View signOut = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Sign Out", text(signOut));
        signOut.performClick();
        // Idling the main looper runs any work the click posted to it before the assertions read
        // its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedSignOutSignsOutAndReturnsToSplash() {
        SettingsActivity settings = open(true);
        confirmSignOut(settings);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Signed out", ShadowToast.getTextOfLatestToast());
        started(settings, SplashActivity.class);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void signOutWithNobodySignedInToastsError() {
        SettingsActivity settings = open(true);
        // Clearing the user after the screen opened makes the confirmed sign-out find nobody,
        // which must toast an error and start nothing.
        FirebaseAuth.getInstance().currentUser = null;
        confirmSignOut(settings);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void launchGuardBacksOutWhenNobodySignedIn() {
        // Opening while signed out exercises the guard in creation rather than any click.
        SettingsActivity settings = open(false);
        assertEquals("Launch Error", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
    }
}
