package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import app.alarm.ui.RingToneFragment

/**
 * One RingToneFragment page per tab title; the page position is the ringtone tab (0 system, 1
 * device) the page lists.
 */
class RingtonePagerAdapter(
    activity: FragmentActivity,
    private val tabTitles: List<String>
) : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return RingToneFragment.newInstance(position)
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
