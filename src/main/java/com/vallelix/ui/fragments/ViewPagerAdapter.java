/*
 * Supplies ViewPager pages whose creation, titles and count come from the delegate.
 * instantiateItem and destroyItem keep a position-to-fragment map, so callers can get the live
 * fragment at a position or the position of a given fragment. The resume-only-current behavior
 * passed to the superclass means only the selected page reaches the resumed state.
 */
package com.vallelix.ui.fragments;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter that takes its pages from a {@link ViewPagerDelegate} and keeps track of the
 * fragments that are currently instantiated.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    @Nullable
    private final ViewPagerDelegate delegate;

    /**
     * Holds only pages that are currently instantiated; entries are added in instantiateItem and
     * dropped in destroyItem.
     */
    private final SparseArray<Fragment> fragmentList = new SparseArray<>();

    /**
     * The suppression silences a lint check on the behavior constant passed to the superclass.
     */
    @SuppressLint("WrongConstant")
    public ViewPagerAdapter(FragmentManager manager, @Nullable ViewPagerDelegate delegate) {
        super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.delegate = delegate;
    }

    @Override
    public Fragment getItem(int position) {
        return delegate.createFragment(position);
    }

    @Override
    public int getCount() {
        // Without a delegate, the count falls back to the number of currently registered
        // fragments.
        return delegate != null ? delegate.getCount() : fragmentList.size();
    }

    public interface ViewPagerDelegate {

        String getName(int position);

        Fragment createFragment(int position);

        int getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment the FragmentManager already holds instead of
        // calling getItem, so recording here covers both new and reused pages.
        Fragment frag = (Fragment) super.instantiateItem(container, position);
        fragmentList.put(position, frag);
        return frag;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragmentList.remove(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getName(position);
    }

    public Fragment getRegisteredFragment(int position) {
        return fragmentList.get(position);
    }

    public int getFragmentPosition(Fragment fragment) {
        int index = fragmentList.indexOfValue(fragment);
        // SparseArray compares values by identity; an unregistered fragment yields -1.
        return index >= 0 ? fragmentList.keyAt(index) : index;
    }
}
