/*
 * Holds the pager's fragments in a list, and getItem and getCount read straight from it.
 */
package com.dordezo.recorder.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order of addFragment (titles are not shown). Only the current page is resumed,
 * so a page's onResume means it is the one shown.
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragment = new ArrayList<>();

    public CustomFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragment.add(fragment);
    }

    /**
     * Returns the live list, not a copy; getCount reads its size on every call.
     */
    public List<Fragment> getmFragment() {
        return mFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }
}
