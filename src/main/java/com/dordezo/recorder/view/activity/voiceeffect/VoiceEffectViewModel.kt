/*
 * Backs the voice effect screen. It loads the effect catalogue from a bundled JSON asset and gives
 * each entry a thumbnail and a lock flag. It previews the current recording through a BASS-based
 * player using the chosen effect's parameters, and renders that effect into a new file that is
 * added to the database. Everything the UI reads goes through one EffectUIState held in a
 * StateFlow: the shown list, position, duration, play state and apply state. onInitAudioDevice
 * sets up the audio device, insertEffect builds the list and then prepares the paused preview, and
 * onPlayEffect sets the effect that applyEffect later renders.
 */
package com.dordezo.recorder.view.activity.voiceeffect

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ads.control.billing.AppPurchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.reactlibrary.VoiceChangerModule
import com.reactlibrary.basseffect.DBMediaPlayer
import com.reactlibrary.basseffect.IDBMediaListener
import com.reactlibrary.utils.DBLog
import com.dordezo.recorder.R
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.model.VoiceEffect
import com.dordezo.recorder.model.VoiceEffectItem
import com.dordezo.recorder.notification.data.ReminderSharedPref
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.SessionUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.un4seen.bass.BASS
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

class VoiceEffectViewModel : ViewModel() {
    companion object {
        private val TAG = VoiceEffectViewModel::class.simpleName
    }

    /**
     * Set before BASS_Init is tried and cleared again only if that call fails, so a failed init
     * can be retried but a successful one is never repeated.
     */
    private var isInit = false
    /**
     * Full unfiltered catalogue. The state's list is either this same instance (ALL) or a filtered
     * copy holding the same item objects, so flags set on an item show in both.
     */
    val listEffect: MutableList<VoiceEffectItem> = arrayListOf()
    private var mDBMedia: DBMediaPlayer? = null
    /**
     * The last effect passed to onPlayEffect, whether it was started or left paused; applyEffect
     * renders this one.
     */
    var myEffectItem: VoiceEffectItem? = null
        private set
    /**
     * Id of an effect to preselect in insertEffect; setLockEffect never locks the item with this
     * id.
     */
    var idEffectTrending = -1
    private val stateFlow = MutableStateFlow(EffectUIState())
    val effectUIState: StateFlow<EffectUIState> = stateFlow.asStateFlow()

    /**
     * Looked up from the singleton on each access rather than cached, so audio reflects the
     * recording that is current at call time.
     */
    val storageCommon: StorageCommon?
        get() = StorageCommon.getInstance()

    val audio: Audio?
        get() = storageCommon?.audio

    fun insertEffect(context: Context) {
        // The effects are read on the IO dispatcher and listEffect is refilled on the main thread,
        // where it is also filtered; only JSONException is caught here.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Null when the asset can't be opened or read; then the list stays as it was and
                // no preview is built.
                val effect = getEffects(context)
                if (effect != null) {
                    val items = getListEffectWithThumb(effect)
                    withContext(Dispatchers.Main) {
                        listEffect.clear()
                        listEffect.addAll(items)
                    }
                    // Only entries with ids 1 to 23 survive getListEffectWithThumb. With the
                    // default idEffectTrending of -1, find matches nothing and the first item is
                    // selected; an id of 5 selects item 5 instead.
                    if (idEffectTrending != 1) {
                        listEffect.find { it.id == idEffectTrending }?.let { it.isSelect = true }
                            ?: listEffect.first().apply {
                                isSelect = true
                            }
                    } else {
                        listEffect.first().isSelect = true
                    }
                    // The state receives the listEffect instance itself, the same view that
                    // selectTypeEffect publishes for ALL.
                    stateFlow.update { state ->
                        state.copy(
                            listEffect = listEffect
                        )
                    }

                    // The preview is built only after the list is published, because initPreview
                    // reads the selected item from the state.
                    storageCommon?.audio?.let {
                        initPreview(it)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Locks an item only when every condition holds: nothing purchased, its id is in the default
     * lock set and not unlocked on its own, unlock-all is off, it is not the trending id, and the
     * remote reward flag is on. The same object is mutated and returned.
     */
    private fun setLockEffect(data: VoiceEffectItem): VoiceEffectItem {
        if (!AppPurchase.getInstance().isPurchased && SessionUtils.isDefaultLockEffectsContain(
                data.id
            ) && !SessionUtils.isEffectUnlockedContain(
                data.id
            ) && !ReminderSharedPref.getPrefsInstance().unlockAllEffect
        ) {
            if (data.id != idEffectTrending && RemoteUtils.isShowRewardEffect()) {
                data.isLocked = true
            }
        }
        return data
    }

    /**
     * Entries with a null id, or an id getThumbEffect doesn't know, are dropped; the survivors
     * keep their JSON order.
     */
    private fun getListEffectWithThumb(voiceEffect: VoiceEffect): List<VoiceEffectItem> =
        voiceEffect.mapNotNull { item ->
            item.id?.let {
                val thumbEffect = getThumbEffect(it)
                if (thumbEffect != -1) {
                    item.thumbnail = thumbEffect
                    return@mapNotNull setLockEffect(item)
                } else null
            }
        }

    /**
     * Parses effects.json with Gson. A null asset manager gives null through the safe calls, and
     * an IOException while opening or reading is logged and also yields null.
     */
    private fun getEffects(context: Context): VoiceEffect? {
        return try {
            val inputStream = context.assets?.open("effects.json")
            val reader = inputStream?.bufferedReader()
            // use closes the reader, and with it the asset stream, once the text is read.
            val json = reader?.use { it.readText() }
            json?.let { Gson().fromJson<VoiceEffect>(it, object : TypeToken<VoiceEffect>() {}.type) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Moves relative to the last position in the state, clamped to 0 and the duration. For
     * example, at 10 with a duration of 12, seeking forward 5 gives 12; at 3, seeking back 5 gives
     * 0.
     */
    fun seekChannelTo(position: Int, isNext: Boolean) {
        if (isNext) {
            var newPosition = effectUIState.value.currentPosition + position
            if (newPosition >= effectUIState.value.duration) {
                newPosition = effectUIState.value.duration
            }
            // The player is moved first and the state then takes the same clamped value, so the UI
            // updates without waiting for the next position callback.
            mDBMedia?.seekChannelTo(newPosition)

            stateFlow.update { state -> state.copy(currentPosition = newPosition) }
        } else {
            var newPosition = effectUIState.value.currentPosition - position
            if (newPosition <= 0) newPosition = 0
            mDBMedia?.seekChannelTo(newPosition)

            stateFlow.update { state -> state.copy(currentPosition = newPosition) }
        }
    }

    /**
     * Absolute seek; the position is passed on unclamped.
     */
    fun seekChannelTo(position: Int) {
        mDBMedia?.seekChannelTo(position)
        stateFlow.update { state -> state.copy(currentPosition = position) }
    }

    /**
     * Changes only which items the state shows; listEffect itself is never filtered.
     */
    fun selectTypeEffect(type: Int) {
        if (type == EffectType.ALL) {
            stateFlow.update { state ->
                state.copy(
                    listEffect = listEffect
                )
            }
        } else {
            stateFlow.update { state ->
                state.copy(
                    listEffect = listEffect.filter { it.type == type }.toMutableList()
                )
            }
        }
    }

    fun onInitAudioDevice(context: Context) {
        if (!isInit) {
            isInit = true
            // Device -1 is the default output, and 44100 is the sample rate in Hz.
            if (!BASS.BASS_Init(-1, 44100, 0)) {
                Exception(VoiceChangerModule.TAG + " Can't initialize device").printStackTrace()
                // Reset so that a later call tries the initialisation again.
                isInit = false
                return
            }
            // Null on a host without native libraries (the JVM test host).
            val nativeLibraryDir: String? = context.applicationInfo.nativeLibraryDir
            // An exception from loading plugins or reading the config is only logged. isInit stays
            // true, so this block is not run again.
            try {
                BASS.BASS_PluginLoad("$nativeLibraryDir/libbass_fx.so", 0)
                BASS.BASS_PluginLoad("$nativeLibraryDir/libbassenc.so", 0)
                BASS.BASS_PluginLoad("$nativeLibraryDir/libbassmix.so", 0)
                BASS.BASS_PluginLoad("$nativeLibraryDir/libbasswv.so", 0)
                val floatable: Int = BASS.BASS_GetConfig(BASS.BASS_CONFIG_FLOAT)
                DBLog.d(VoiceChangerModule.TAG, "=======>floatsupport=$floatable")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the recording's rootPath; without one, no player is created and mDBMedia keeps its
     * previous value.
     */
    private fun initPreview(audio: Audio) {
        audio.rootPath?.let { pathInput ->
            mDBMedia = DBMediaPlayer(pathInput)
            mDBMedia?.prepareAudio()
            mDBMedia?.setOnDBMediaListener(object : IDBMediaListener {
                // Position callbacks from the player write straight into the state.
                override fun onCurrentPosition(currentDuration: Int) {
                    stateFlow.update { state ->
                        state.copy(
                            currentPosition = currentDuration
                        )
                    }
                }

                // playState here is 0 for finished, 1 for playing and 2 for paused. Position is
                // pinned to the duration, and the finished effect is no longer marked playing.
                override fun onMediaCompletion() {
                    // Clearing the flag means the next onPlayEffect on this item restarts it
                    // instead of pausing it.
                    myEffectItem?.isPlaying = false
                    stateFlow.update { state ->
                        state.copy(
                            currentPosition = state.duration,
                            playState = PreviewAudioStatus.IDE
                        )
                    }
                }

                override fun onMediaError() {
                }
            })
            // The first preview is prepared with the selected item's effect but not started
            // (startPlay false), leaving the state paused with its duration known.
            if (effectUIState.value.listEffect.isNotEmpty()) {
                val itemPlay =
                    effectUIState.value.listEffect.first { effectItem -> effectItem.isSelect }
                onPlayEffect(itemPlay, false)
            }
        }
    }

    /**
     * Toggles using the player's own playing flag, not the state's playState.
     */
    fun actionPreviewAudio() {
        if (mDBMedia?.isPlaying == true) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    /**
     * In pauseAudio and playAudio the state is set before the player call; with no player, only
     * the state changes.
     */
    fun pauseAudio() {
        stateFlow.update { state ->
            state.copy(
                playState = PreviewAudioStatus.PAUSE
            )
        }
        mDBMedia?.pauseAudio()
    }

    fun playAudio() {
        stateFlow.update { state -> state.copy(playState = PreviewAudioStatus.PLAY) }
        mDBMedia?.startAudio()
    }

    /**
     * Tapping the item marked playing pauses it. Any other item clears the playing flags,
     * re-prepares the player, applies the item's non-null parameters, and then either starts or
     * stays paused. applyState is reset first so an earlier save result is not shown again.
     */
    fun onPlayEffect(voiceEffect: VoiceEffectItem, startPlay: Boolean = true) {
        myEffectItem = voiceEffect
        stateFlow.update { state -> state.copy(applyState = ApplyEffectStatus.IDE) }
        mDBMedia?.let {
            if (voiceEffect.isPlaying) {
                voiceEffect.isPlaying = false
                it.pauseAudio()
                stateFlow.update { state ->
                    state.copy(
                        playState = PreviewAudioStatus.PAUSE
                    )
                }
            } else {
                // Clears only items in the currently shown list, which after a type filter is a
                // subset of listEffect.
                restartState()
                voiceEffect.isPlaying = true
                // Prepared again before each new effect's parameters are set, in the same order
                // that applyEffect uses.
                it.prepareAudio()
                voiceEffect.reverse?.let { r -> it.setReverse(r) }
                voiceEffect.pitch?.let { p -> it.setAudioPitch(p) }
                voiceEffect.rate?.let { r -> it.setAudioRate(r) }
                voiceEffect.eq1?.let { eq1 -> it.setAudioEQ1(eq1) }
                voiceEffect.eq2?.let { eq2 -> it.setAudioEQ2(eq2) }
                voiceEffect.eq3?.let { eq3 -> it.setAudioEQ3(eq3) }
                voiceEffect.phaser?.let { p -> it.setPhaser(p) }
                voiceEffect.autowah?.let { aw -> it.setAutoWah(aw) }
                voiceEffect.reverb?.let { r -> it.setAudioReverb(r) }
                voiceEffect.echo?.let { e -> it.setAudioEcho(e) }
                voiceEffect.filter?.let { f -> it.setBiQuadFilter(f) }
                voiceEffect.chorus?.let { e -> it.setChorus(e) }
                voiceEffect.amplify?.let { a -> it.setAmplify(a) }
                voiceEffect.distort?.let { d -> it.setDistort(d) }
                if (startPlay) {
                    it.startAudio()
                    // Duration is read from the player after it has been prepared and the
                    // parameters have been set.
                    stateFlow.update { state ->
                        state.copy(
                            duration = it.duration,
                            playState = PreviewAudioStatus.PLAY
                        )
                    }
                } else {
                    stateFlow.update { state ->
                        state.copy(
                            duration = it.duration,
                            playState = PreviewAudioStatus.PAUSE
                        )
                    }
                }

            }
        }
    }

    /**
     * Returns applyState to IDE, as onPlayEffect also does.
     */
    fun resetApplyState() = stateFlow.update { state -> state.copy(applyState = ApplyEffectStatus.IDE) }

    private fun restartState() {
        effectUIState.value.listEffect.forEach {
            it.isPlaying = false
        }
    }

    /**
     * Runs on the caller's thread. It sets applyState to PROCESSING and then to SUCCESS or
     * FAILURE. FAILURE covers a missing input path, a player that can't be set up for file output,
     * and no selected effect.
     */
    fun applyEffect(name: String) {
        stateFlow.update { state -> state.copy(applyState = ApplyEffectStatus.PROCESSING) }

        // Renders from audio.path, while the preview plays audio.rootPath.
        val pathInput = storageCommon?.audio?.path
        if (pathInput == null) {
            stateFlow.update { state -> state.copy(applyState = ApplyEffectStatus.FAILURE) }
            return
        }
        // For example, with effect name Robot and name rec1.mp3, the output is
        // BASE_PATH/Effect_Robot_rec1.mp3.
        val outPath = "${Const.BASE_PATH}/${"Effect" + "_${myEffectItem?.name}" + '_' + name}"
        val file = File(outPath)

        // A separate player from the preview, so the preview's position and state are left
        // untouched.
        val dbMedia = DBMediaPlayer(pathInput)
        if (dbMedia.initMediaToFile()) {
            myEffectItem?.let { voiceEffect ->
                voiceEffect.reverse?.let { dbMedia.setReverse(it) }
                voiceEffect.pitch?.let { dbMedia.setAudioPitch(it) }
                voiceEffect.rate?.let { dbMedia.setAudioRate(it) }
                voiceEffect.eq1?.let { dbMedia.setAudioEQ1(it) }
                voiceEffect.eq2?.let { dbMedia.setAudioEQ2(it) }
                voiceEffect.eq3?.let { dbMedia.setAudioEQ3(it) }
                voiceEffect.phaser?.let { dbMedia.setPhaser(it) }
                voiceEffect.autowah?.let { dbMedia.setAutoWah(it) }
                voiceEffect.reverb?.let { dbMedia.setAudioReverb(it) }
                voiceEffect.echo?.let { dbMedia.setAudioEcho(it) }
                voiceEffect.filter?.let { dbMedia.setBiQuadFilter(it) }
                voiceEffect.chorus?.let { dbMedia.setChorus(it) }
                voiceEffect.amplify?.let { dbMedia.setAmplify(it) }
                voiceEffect.distort?.let { dbMedia.setDistort(it) }
                dbMedia.saveToFile(file.absolutePath)
                // The row is added after saving and before this player is released, because
                // insertToDB reads its duration.
                insertToDB(dbMedia, file.absolutePath)
                dbMedia.releaseAudio()

                stateFlow.update { state -> state.copy(applyState = ApplyEffectStatus.SUCCESS) }
                return
            }
            // no effect selected
            dbMedia.releaseAudio()
            stateFlow.update { state -> state.copy(applyState = ApplyEffectStatus.FAILURE) }
        } else {
            stateFlow.update { state -> state.copy(applyState = ApplyEffectStatus.FAILURE) }
        }
    }

    private fun insertToDB(dbMedia: DBMediaPlayer, absolutePath: String) {
        // The current time in ms serves as the row id.
        val id = System.currentTimeMillis()
        // The engine gives whole seconds; rows hold ms.
        val duration = dbMedia.duration.toLong() * 1000
        // Called only inside applyEffect's myEffectItem let block, so the selected effect is set
        // when its fields are read here.
        val audio = Audio(
            id,
            absolutePath,
            duration,
            myEffectItem?.thumbnail!!,
            myEffectItem?.id!!,
            absolutePath
        )
        DatabaseHelper.addAudio(audio)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the preview player is held here; the render player in applyEffect is released
        // there.
        mDBMedia?.releaseAudio()
    }

    private fun getThumbEffect(idEffect: Int): Int {
        // Ids 1 to 23 each map to a drawable; any other id gives -1, which makes
        // getListEffectWithThumb drop that entry.
        return when (idEffect) {
            1 -> R.drawable.ic_item_effect_example
            2 -> R.drawable.ic_item_helium_ex
            3 -> R.drawable.ic_item_robot_ex
            4 -> R.drawable.ic_item_cave_ex
            5 -> R.drawable.ic_item_monster_ex
            6 -> R.drawable.ic_item_nervous_ex
            7 -> R.drawable.ic_item_drunk_ex
            8 -> R.drawable.ic_item_squirrel_ex
            9 -> R.drawable.ic_item_child_ex
            10 -> R.drawable.ic_item_death_ex
            11 -> R.drawable.ic_item_reverse_ex
            12 -> R.drawable.ic_item_grandcanyon_ex
            13 -> R.drawable.ic_item_hexafluoride_ex
            14 -> R.drawable.ic_item_big_robot_ex
            15 -> R.drawable.ic_item_telephone_ex
            16 -> R.drawable.ic_item_underwater_ex
            17 -> R.drawable.ic_item_extraterrestrial_ex
            18 -> R.drawable.ic_item_villain_ex
            19 -> R.drawable.ic_item_zombie_ex
            20 -> R.drawable.ic_item_megaphone_ex
            21 -> R.drawable.ic_item_alien_ex
            22 -> R.drawable.ic_item_smallalien_ex
            23 -> R.drawable.ic_item_backchipmunk_ex

            else -> -1
        }
    }
}
