/*
 * Supplies the five effect pages of a view pager, one fragment per category. The pages follow the
 * order of the categories built by getTypeEffects: all, robot, people, scary, other.
 */
package com.dordezo.recorder.view.voice_effect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dordezo.recorder.view.voice_effect.fragment.AllEffectsFragment
import com.dordezo.recorder.view.voice_effect.fragment.OtherEffectsFragment
import com.dordezo.recorder.view.voice_effect.fragment.PeopleEffectsFragment
import com.dordezo.recorder.view.voice_effect.fragment.RobotEffectsFragment
import com.dordezo.recorder.view.voice_effect.fragment.ScaryEffectsFragment

class VoiceEffectsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Five pages, one for each position 0 to 4 handled in getItem.
     */
    override fun getCount() = 5

    /**
     * Returns a newly constructed fragment for the requested position. Any position outside 0 to 4
     * falls back to the all-effects page.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> {
            AllEffectsFragment()
        }
        1-> {
            RobotEffectsFragment()
        }
        2-> {
            PeopleEffectsFragment()
        }
        3-> {
            ScaryEffectsFragment()
        }
        4-> {
            OtherEffectsFragment()
        }

        else -> {
            AllEffectsFragment()
        }
    }


}
