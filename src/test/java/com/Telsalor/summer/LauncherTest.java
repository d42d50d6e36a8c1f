/*
 * Starts from the activity the manifest marks as launcher and checks that it is MainActivity and
 * finishes at once. It then follows the activity that MainActivity started into SecongPage and
 * checks that the grid filled. Robolectric records started activities instead of running them, so
 * each step is built by hand.
 */
package com.Telsalor.summer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher and reaches the wallpaper grid. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensTheWallpaperGrid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows the manifest
        // rather than naming the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(launcher instanceof MainActivity);
        assertTrue(launcher.isFinishing());

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        SecongPage grid = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        // Idling the main looper runs callbacks posted during setup before the grid is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rcvMain = grid.findViewById(R.id.rcvMain);
        assertEquals(69, rcvMain.getAdapter().getItemCount());
        // A child count above zero shows that cells were actually laid out, not just counted by
        // the adapter.
        assertTrue(rcvMain.getChildCount() > 0);
        System.out.println("Reached the wallpaper grid: " + grid.getClass().getSimpleName() + " shows "
                + rcvMain.getAdapter().getItemCount() + " wallpapers, " + rcvMain.getChildCount() + " cells laid out");
    }
}
