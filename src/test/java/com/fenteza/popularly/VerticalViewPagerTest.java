/*
 * Lays a three-page VerticalViewPager out in a 400 by 800 activity, then checks where a page is
 * drawn and which drags change the current page.
 */
package com.fenteza.popularly;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenteza.popularly.util.VerticalViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerticalViewPagerTest {

    private VerticalViewPager pager;
    /**
     * Filled in by the adapter as pages are created, so tests can read each page view's transforms
     * afterward.
     */
    private final View[] pages = new View[3];

    @Before
    public void layOutThreePages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new VerticalViewPager(activity, null);
        activity.setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                pages[position] = new View(container.getContext());
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Exact 400 by 800 specs plus an explicit layout give the pages a fixed size without
        // running a real frame.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 400, 800);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // Ten evenly spaced moves 50 ms apart; at step 5 of the 700 to 100 drag, y is 700 + (-600)
        // * 5 / 10 = 400.
        for (int step = 1; step <= 10; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 50, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 550, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void pagesSlideVertically() {
        // Page 1 is expected to be pushed one page height down (800) and one page width left
        // (-400), and to be fully opaque.
        assertEquals(800, pages[1].getTranslationY(), 0);
        assertEquals(-400, pages[1].getTranslationX(), 0);
        assertEquals(1, pages[1].getAlpha(), 0);
    }

    @Test
    public void upwardDragPagesAndSidewaysDragDoesNot() {
        // A 600 px upward drag turns one page forward.
        drag(200, 700, 200, 100);
        assertEquals(1, pager.getCurrentItem());
        // A 300 px sideways drag at unchanged y must not move off page 1.
        drag(350, 400, 50, 400);
        assertEquals(1, pager.getCurrentItem());
    }
}
