/*
 * Robolectric tests of launching the app. The manifest's launcher intent must resolve to
 * Splash_GarteRex, which shows its layout and, after AppTestSupport.idle(), starts StartActivity
 * and finishes itself. A CountingApplication subclass counts how often MyApplication.onStart runs
 * as the process moves between foreground and background.
 */
package com.garterex.flowerphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenOpensHomeAndFinishes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garterex.flowerphotoframes");
        assertEquals(Splash_GarteRex.class.getName(), launch.getComponent().getClassName());

        Splash_GarteRex splash = Robolectric.buildActivity(Splash_GarteRex.class, launch).setup().get();
        // A single child under android.R.id.content shows that the splash set its own layout
        // during setup.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        AppTestSupport.idle();
        // getNextStartedActivity only sees intents started so far, so this check must follow the
        // idle call.
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Counts the foreground calls that reach MyApplication.onStart through its generated adapter. */
    public static class CountingApplication extends MyApplication {
        int starts;

        @Override
        public void onStart() {
            starts++;
            super.onStart();
        }
    }

    @Test
    @Config(application = CountingApplication.class)
    public void comingToTheForegroundCallsOnStart() {
        // The cast holds only because the @Config above makes Robolectric create
        // CountingApplication as this test's application.
        CountingApplication app = (CountingApplication) RuntimeEnvironment.getApplication();
        // A device starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.garterex.flowerphotoframes.lifecycle-process");
        ActivityController<Splash_GarteRex> first = Robolectric.buildActivity(Splash_GarteRex.class).setup();
        // The first started activity brings the process to the foreground, which gives exactly one
        // call.
        assertEquals(1, app.starts);

        // The process counts as stopped only some time after its last activity stops.
        first.pause().stop();
        // ProcessLifecycleOwner sends its process stop after a 700 ms delay, so one second of
        // main-looper time passes it. Without this wait, restarting the activity would not count
        // as a new foreground and starts would stay at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.start();
        assertEquals(2, app.starts);
    }
}
