package com.fenteza.popularly.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager which can be swiped vertically instead of default horizontally
 */
public class VerticalViewPager extends ViewPager {

    /**
     * Paging runs horizontally inside the base class, so vertical scrollability is answered with
     * the horizontal check.
     */
    @Override
    public boolean canScrollVertically(int direction){
        return super.canScrollHorizontally(direction);
    }

    public VerticalViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
        // Install the page listener, drawing pages in reverse order on hardware layers
        PageListener pageListener = new PageListener();
        setPageTransformer(true, pageListener, View.LAYER_TYPE_HARDWARE);
        // Over-scroll effects are disabled entirely.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }


    //for swiping vertical
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Never claims horizontal scroll, so horizontal drags pass to other views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean intercepted;
        // Swap before handing the event to super, then swap back. Applying the swap twice restores
        // the original point, so later handlers see untouched coordinates.
        swapEventAxes(ev);
        intercepted = super.onTouchEvent(ev);
        swapEventAxes(ev);
        return intercepted;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted;
        swapEventAxes(ev);
        intercepted = super.onInterceptTouchEvent(ev);
        swapEventAxes(ev);
        return intercepted;
    }

    // Maps the touch point onto swapped, rescaled axes
    public final MotionEvent swapEventAxes(MotionEvent ev) {
        final float width = getWidth();
        final float height = getHeight();

        final float touchX = ev.getX();
        final float touchY = ev.getY();
        ev.setLocation((touchY / height) * width, (touchX / width) * height);
        return ev;
    }

    /**
     * Page listener installed on the pager for vertical paging.
     */
    public static final class PageListener implements ViewPager.PageTransformer {
        public PageListener() {
        }

        /**
         * A page from -1 to 1 shows, its sideways slide cancelled and replaced by a vertical one;
         * further off it is hidden.
         */
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
                return;
            }
            page.setAlpha(1);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
