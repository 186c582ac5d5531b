/*
 * Keeps in-memory, process-wide session state: which effect ids are unlocked and whether each of
 * three tutorials should still be shown. The unlock list only accepts ids from the default locked
 * list. A caller can check a locked effect with isDefaultLockEffectsContain and then with
 * isEffectUnlockedContain. Nothing here is persisted, so all state returns to its initial values
 * when the process restarts.
 */
package com.dordezo.recorder.utils

import androidx.annotation.IntDef

object SessionUtils {
    /**
     * Restricts annotated Int parameters to these ids at lint time. The values are not contiguous,
     * so a new lockable id must be added here, in the companion and in defaultLockEffectList.
     */
    @IntDef(
        EffectLockedItem.ROBOT,
        EffectLockedItem.MONSTER,
        EffectLockedItem.CHILD,
        EffectLockedItem.REVERSE,
        EffectLockedItem.ALIEN,
        EffectLockedItem.SMALL_ALIEN,
        EffectLockedItem.CAVE,
        EffectLockedItem.DRUNK,
        EffectLockedItem.SQUIRREL,
        EffectLockedItem.UNDERWATER,
        EffectLockedItem.MEGAPHONE
    )
    @Retention(
        AnnotationRetention.RUNTIME
    )
    annotation class EffectLockedItem {
        companion object {
            const val ROBOT = 3
            const val MONSTER = 5
            const val CHILD = 9
            const val REVERSE = 11
            const val ALIEN = 21
            const val SMALL_ALIEN = 22
            const val CAVE = 4
            const val DRUNK = 7
            const val SQUIRREL = 8
            const val UNDERWATER = 16
            const val MEGAPHONE = 20
        }
    }

    /**
     * Each flag starts true and the shown code only sets it to false, so a dismissed tutorial
     * stays hidden until the process restarts.
     */
    private var IS_SHOW_TUTORIAL_RECORD = true
    private var IS_SHOW_TUTORIAL_SPEECH_TO_TEXT = true
    private var IS_SHOW_TUTORIAL_HOME = true

    private var defaultLockEffectList = arrayListOf(
        EffectLockedItem.ROBOT,
        EffectLockedItem.MONSTER,
        EffectLockedItem.CHILD,
        EffectLockedItem.REVERSE,
        EffectLockedItem.ALIEN,
        EffectLockedItem.SMALL_ALIEN,
        EffectLockedItem.CAVE,
        EffectLockedItem.DRUNK,
        EffectLockedItem.SQUIRREL,
        EffectLockedItem.UNDERWATER,
        EffectLockedItem.MEGAPHONE
    )

    /**
     * Holds ids in insertion order. Adding the same id twice stores it twice, and contains still
     * answers true either way.
     */
    private var effectUnlockedList = mutableListOf<Int>()

    /**
     * A null id always yields false, because the list holds only non-null constants.
     */
    fun isDefaultLockEffectsContain(@EffectLockedItem id: Int?): Boolean {
        return defaultLockEffectList.contains(id)
    }

    fun addEffectUnlock(@EffectLockedItem idEffect: Int) {
        if (isDefaultLockEffectsContain(idEffect))
            effectUnlockedList.add(idEffect)
    }

    fun isEffectUnlockedContain(@EffectLockedItem id: Int?): Boolean {
        return effectUnlockedList.contains(id)
    }

    fun clearListEffectUnlocked(){
        effectUnlockedList.clear()
    }

    fun isShowTutorialRecord(): Boolean {
        return IS_SHOW_TUTORIAL_RECORD
    }

    fun dismissTutorialRecord() {
        IS_SHOW_TUTORIAL_RECORD = false
    }

    fun isShowTutorialSpeechToText(): Boolean {
        return IS_SHOW_TUTORIAL_SPEECH_TO_TEXT
    }

    fun dismissTutorialSpeechToText(){
        IS_SHOW_TUTORIAL_SPEECH_TO_TEXT = false
    }

    fun isShowTutorialHome(): Boolean {
        return IS_SHOW_TUTORIAL_HOME
    }

    fun dismissTutorialHome(){
        IS_SHOW_TUTORIAL_HOME = false
    }
}
