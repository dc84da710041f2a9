/*
 * Base for Robolectric tests that drive real activities. Its helpers build and show screens,
 * follow the intent a screen actually started, advance the main looper's clock, read the latest
 * toast and make the device look offline. Because each step of a flow is built from the intent the
 * previous screen started, a test fails as soon as a screen starts something else. Glide is torn
 * down after every test so its state does not carry into the next one.
 */
package com.ralravan.qaafirana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.ralravan.qaafirana.Activity.SplashActivity;
import com.ralravan.qaafirana.Activity.StartActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app as a user does: from the launcher, following each screen it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The application Robolectric created for this test, so MyApplication.onCreate has already
     * run.
     */
    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity and waits out the splash: logged in, on the start screen. */
    public static StartActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Fails at once if the launcher entry in the manifest is not the splash.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Two seconds reaches the splash's delayed task. The location fetch must also finish
        // within this same idle, or no start screen will have been started.
        waitFor(2);
        return next(splash, StartActivity.class);
    }

    public static void waitFor(int seconds) {
        // Runs every main-looper task that falls due within the given time, such as the delayed
        // splash and thank-you tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The screen that the given one started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The returned intent is removed from the shadow's record, so each started intent is
        // checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        // Builds a screen with no intent, skipping the flow that would normally lead to it.
        return Robolectric.buildActivity(type).setup().get();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void offline() {
        // With no active network info, connectivity checks see the device as offline until the
        // test ends.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @After
    public void stopGlide() {
        // Tearing Glide down after each test stops its state and pending loads from leaking into
        // the next test.
        Glide.tearDown();
    }
}
