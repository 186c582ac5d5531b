/*
 * Builds the lists shown by the voice-effect screen: five category entries, and for each category
 * a list of effect entries whose labels come from the Context's string resources and whose icons
 * are drawable resources. Every getter clears a list held by the ViewModel, refills it and returns
 * that same list object, not a copy. All five effect getters share one list. A caller that keeps
 * the list from one getter will see it replaced in place when any other effect getter runs. Labels
 * are read again on each call, so a locale change appears on the next call.
 */
package com.dordezo.recorder.view.voice_effect

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dordezo.recorder.R

class VoiceEffectViewModel: ViewModel() {
    /**
     * Category entries; getTypeEffects returns this field itself, so the caller holds the live
     * list.
     */
    private val listType = mutableListOf<TypeEffectModel>()
    /**
     * One list reused by all five effect getters; each call empties it first, so it always holds
     * what the most recent getter put in.
     */
    private val listEffects = mutableListOf<EffectModel>()

    /**
     * Returns five categories in the order all, robot, people, scary, other. Only the first is
     * built with true and the rest with false. Because of the clear, calling it twice still leaves
     * five entries, not ten.
     */
    fun getTypeEffects(context: Context): MutableList<TypeEffectModel> {
        listType.clear()
        listType.add(TypeEffectModel(context.getString(R.string.all_effects),true))
        listType.add(TypeEffectModel(context.getString(R.string.robot_effects),false))
        listType.add(TypeEffectModel(context.getString(R.string.people_effects),false))
        listType.add(TypeEffectModel(context.getString(R.string.scary_effects),false))
        listType.add(TypeEffectModel(context.getString(R.string.other_effects),false))
        return listType
    }

    /**
     * Builds the full catalogue of 23 effects with ids 0 through 22, added in order, so in this
     * list an entry's id equals its index. The third argument is a lowercase key with no spaces,
     * e.g. "bigrobot" for the big robot label. Every entry is built with 0 and false as its last
     * two arguments.
     */
    fun getAllEffects(context: Context): MutableList<EffectModel> {
        // The clear keeps repeated calls at 23 entries. It also empties any list a category getter
        // returned earlier, because that is the same object.
        listEffects.clear()
        listEffects.add(EffectModel(0,context.getString(R.string.normal), "normal",R.drawable.ic_item_effect_example, 0, false))
        listEffects.add(EffectModel(1,context.getString(R.string.robot), "robot",R.drawable.ic_item_robot_ex, 0, false))
        listEffects.add(EffectModel(2,context.getString(R.string.helium), "helium",R.drawable.ic_item_helium_ex, 0, false))
        listEffects.add(EffectModel(3,context.getString(R.string.hexafluoride), "hexafluoride",R.drawable.ic_item_hexafluoride_ex, 0, false))

        listEffects.add(EffectModel(4,context.getString(R.string.cave), "cave",R.drawable.ic_item_cave_ex, 0, false))
        listEffects.add(EffectModel(5,context.getString(R.string.drunk), "drunk",R.drawable.ic_item_drunk_ex, 0, false))
        listEffects.add(EffectModel(6,context.getString(R.string.big_robot), "bigrobot",R.drawable.ic_item_big_robot_ex, 0, false))
        listEffects.add(EffectModel(7,context.getString(R.string.extraterrestrial), "extraterrestrial",R.drawable.ic_item_extraterrestrial_ex, 0, false))

        listEffects.add(EffectModel(8,context.getString(R.string.monster), "monster",R.drawable.ic_item_monster_ex, 0, false))
        listEffects.add(EffectModel(9,context.getString(R.string.nervous), "nervous",R.drawable.ic_item_nervous_ex, 0, false))
        listEffects.add(EffectModel(10,context.getString(R.string.underwater), "underwater",R.drawable.ic_item_underwater_ex, 0, false))
        listEffects.add(EffectModel(11,context.getString(R.string.back_chipmunks), "backchipmunk",R.drawable.ic_item_backchipmunk_ex, 0, false))

        listEffects.add(EffectModel(12,context.getString(R.string.telephone), "telephone",R.drawable.ic_item_telephone_ex, 0, false))
        listEffects.add(EffectModel(13,context.getString(R.string.zombie), "zombie",R.drawable.ic_item_zombie_ex, 0, false))
        listEffects.add(EffectModel(14,context.getString(R.string.child), "child",R.drawable.ic_item_child_ex, 0, false))
        listEffects.add(EffectModel(15,context.getString(R.string.megaphone), "megaphone",R.drawable.ic_item_megaphone_ex, 0, false))

        listEffects.add(EffectModel(16,context.getString(R.string.death), "death",R.drawable.ic_item_death_ex, 0, false))
        listEffects.add(EffectModel(17,context.getString(R.string.villain), "villain",R.drawable.ic_item_villain_ex, 0, false))
        listEffects.add(EffectModel(18,context.getString(R.string.alien), "alien",R.drawable.ic_item_alien_ex, 0, false))
        listEffects.add(EffectModel(19,context.getString(R.string.small_alien), "smallalien",R.drawable.ic_item_smallalien_ex, 0, false))

        listEffects.add(EffectModel(20,context.getString(R.string.squirrel), "squirrel",R.drawable.ic_item_squirrel_ex, 0, false))
        listEffects.add(EffectModel(21,context.getString(R.string.reverse), "reverse",R.drawable.ic_item_reverse_ex, 0, false))
        listEffects.add(EffectModel(22,context.getString(R.string.grand_canyon), "grandcanyon",R.drawable.ic_item_grandcanyon_ex, 0, false))
        return listEffects
    }

    /**
     * Refills the shared list with only the two robot keys, robot and bigrobot, using the same
     * labels and icons as in getAllEffects.
     */
    fun getRobotEffects(context: Context): MutableList<EffectModel>{
        listEffects.clear()
        listEffects.add(EffectModel(2,context.getString(R.string.robot), "robot",R.drawable.ic_item_robot_ex, 0, false))
        listEffects.add(EffectModel(13,context.getString(R.string.big_robot), "bigrobot",R.drawable.ic_item_big_robot_ex, 0, false))
        return listEffects
    }
    /**
     * Five entries in this order: nervous, drunk, child, underwater, villain. Like the other
     * category getters, it replaces whatever was left in the shared list.
     */
    fun getPeopleEffects(context: Context): MutableList<EffectModel>{
        listEffects.clear()
        listEffects.add(EffectModel(5,context.getString(R.string.nervous), "nervous",R.drawable.ic_item_nervous_ex, 0, false))
        listEffects.add(EffectModel(6,context.getString(R.string.drunk), "drunk",R.drawable.ic_item_drunk_ex, 0, false))
        listEffects.add(EffectModel(8,context.getString(R.string.child), "child",R.drawable.ic_item_child_ex, 0, false))
        listEffects.add(EffectModel(15,context.getString(R.string.underwater), "underwater",R.drawable.ic_item_underwater_ex, 0, false))
        listEffects.add(EffectModel(17,context.getString(R.string.villain), "villain",R.drawable.ic_item_villain_ex, 0, false))
        return listEffects
    }
    /**
     * Six entries. They are not added in id order (4, 20, 9, 16, 18, 21), so an entry's position
     * in this list says nothing about its id.
     */
    fun getScaryEffects(context: Context): MutableList<EffectModel>{
        listEffects.clear()
        listEffects.add(EffectModel(4,context.getString(R.string.monster), "monster",R.drawable.ic_item_monster_ex, 0, false))
        listEffects.add(EffectModel(20,context.getString(R.string.alien), "alien",R.drawable.ic_item_alien_ex, 0, false))
        listEffects.add(EffectModel(9,context.getString(R.string.death), "death",R.drawable.ic_item_death_ex, 0, false))
        listEffects.add(EffectModel(16,context.getString(R.string.extraterrestrial), "extraterrestrial",R.drawable.ic_item_extraterrestrial_ex, 0, false))
        listEffects.add(EffectModel(18,context.getString(R.string.zombie), "zombie",R.drawable.ic_item_zombie_ex, 0, false))
        listEffects.add(EffectModel(21,context.getString(R.string.small_alien), "smallalien",R.drawable.ic_item_smallalien_ex, 0, false))

        return listEffects
    }
    /**
     * Nine entries, the largest category. Together the four category getters cover 2 + 5 + 6 + 9 =
     * 22 keys, each appearing once. That is every key from getAllEffects except normal, which only
     * the full catalogue contains.
     */
    fun getOtherEffects(context: Context): MutableList<EffectModel>{
        listEffects.clear()
        listEffects.add(EffectModel(1,context.getString(R.string.helium), "helium",R.drawable.ic_item_helium_ex, 0, false))
        listEffects.add(EffectModel(12,context.getString(R.string.hexafluoride), "hexafluoride",R.drawable.ic_item_hexafluoride_ex, 0, false))
        listEffects.add(EffectModel(3,context.getString(R.string.cave), "cave",R.drawable.ic_item_cave_ex, 0, false))
        listEffects.add(EffectModel(22,context.getString(R.string.back_chipmunks), "backchipmunk",R.drawable.ic_item_backchipmunk_ex, 0, false))
        listEffects.add(EffectModel(7,context.getString(R.string.squirrel), "squirrel",R.drawable.ic_item_squirrel_ex, 0, false))
        listEffects.add(EffectModel(14,context.getString(R.string.telephone), "telephone",R.drawable.ic_item_telephone_ex, 0, false))
        listEffects.add(EffectModel(10,context.getString(R.string.reverse), "reverse",R.drawable.ic_item_reverse_ex, 0, false))
        listEffects.add(EffectModel(19,context.getString(R.string.megaphone), "megaphone",R.drawable.ic_item_megaphone_ex, 0, false))
        listEffects.add(EffectModel(11,context.getString(R.string.grand_canyon), "grandcanyon",R.drawable.ic_item_grandcanyon_ex, 0, false))

        return listEffects
    }
}
