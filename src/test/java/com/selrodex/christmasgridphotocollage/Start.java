/*
 * Builds MainActivity and takes it through create, start and resume, drains the main looper, then
 * passes the activity to Screens.save.
 */
package com.selrodex.christmasgridphotocollage;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's launcher activity in Robolectric and writes what the screen
 * shows to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without draining, work posted during setup would not have run yet and the screenshot
        // could miss it.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(launcher, "start");
    }
}
