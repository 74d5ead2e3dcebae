/*
 * Feeds a ViewPager from a list of step components: each page is the fragment held by the
 * component at the same index, so page order is the order of addPagerItemComponent calls.
 */
package belnelix.alexia.cat.belnelix.view.components.adapter;

import belnelix.alexia.cat.belnelix.view.components.PagerItemComponent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PagerComponentAdapter extends FragmentPagerAdapter {

    private final ArrayList<PagerItemComponent> pagerItemComponents = new ArrayList<>();

    public PagerComponentAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches onResume, which
        // steps 2 and 3 use to refresh from the shared model when shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * No notifyDataSetChanged call is made here, so components should be added before the adapter
     * is attached to the pager.
     */
    public void addPagerItemComponent(PagerItemComponent pagerItemComponent) {
        pagerItemComponents.add(pagerItemComponent);
    }

    public PagerItemComponent get(int position) {
        return pagerItemComponents.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return pagerItemComponents.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pagerItemComponents.size();
    }
}
