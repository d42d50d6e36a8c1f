/*
 * Opens WallpaerPagerActivity with "pos" 2 over a three-URL list, as a grid tap would. It checks
 * the pager's count, its current page and the image it loads, then taps the back control and
 * expects the activity to finish.
 */
package com.Telsalor.summer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The full-screen pager opens at "pos" over the whole list, and the back arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    @Test
    public void opensAtPosAndBackArrowFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class);
        intent.putExtra("pos", 2);
        intent.putExtra("list", new ArrayList<>(Arrays.asList("https://a.example/1.jpg", "https://a.example/2.jpg", "https://a.example/3.jpg")));
        WallpaerPagerActivity activity = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
        assertEquals(3, viewPager.getAdapter().getItemCount());
        assertEquals(2, viewPager.getCurrentItem());
        // ViewPager2's first child is its internal RecyclerView; its first laid-out child having
        // adapter position 2 shows that the pager opened straight at pos.
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        assertEquals(2, pages.getChildAdapterPosition(pages.getChildAt(0)));
        Object request = pages.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Position 2 is the third entry, so Glide's request must name the third URL.
        assertTrue(String.valueOf(request).contains("[model=https://a.example/3.jpg,"));

        activity.findViewById(R.id.linerImageBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
