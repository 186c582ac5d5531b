/*
 * Moves a ViewPager2 forward by one page 3 seconds after each scheduleAutoNext, using the view's
 * own message queue.
 */
package com.dordezo.recorder.view.widget;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Moves the pager one page on after a delay; each schedule replaces the pending step.
 */
public class ViewPagerAutoScrollController {
    private static final long DELAY_MS = 3000;
    private final ViewPager2 viewPager;
    private final Runnable next;

    public ViewPagerAutoScrollController(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        // A single Runnable instance is kept so removeCallbacks can find and cancel the pending
        // post.
        this.next = () -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    public void scheduleAutoNext() {
        // Cancels first, so repeated calls leave only one step pending, 3 s after the latest call.
        stopAutoNext();
        viewPager.postDelayed(next, DELAY_MS);
    }

    public void stopAutoNext() {
        viewPager.removeCallbacks(next);
    }
}
