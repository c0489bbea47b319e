/*
 * Pins the splash timing: SplashBall must neither start anything nor finish at 2999 ms, and must
 * start MainBall and finish at 3000 ms. A second test leaves the screen before the wait ends and
 * expects no launch while away, then a launch a full three seconds after coming back.
 */
package com.sollerix.eightbilliardballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashBallTest {

    @Test
    public void opensMainBallAfterThreeSeconds() {
        // Taken before setup, so the idle below stops at exactly start + 2999, however long
        // creation took.
        long start = SystemClock.uptimeMillis();
        SplashBall splash = Robolectric.setupActivity(SplashBall.class);

        // the splash's first frames take some of its three seconds
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The one extra millisecond reaches start + 3000, where the launch is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainBall.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeThreeSecondsOpensNothingTillReturn() {
        ActivityController<SplashBall> controller = Robolectric.buildActivity(SplashBall.class).setup();
        // Leaves the screen well inside the three seconds; the idle below covers the whole delay,
        // so a wait still armed while stopped would fire during it.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // Coming back must arm the wait again: three seconds after resuming, MainBall has been
        // started.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MainBall.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
