/*
 * Plays a stored recording through a voice-changer engine, lets the user pick an effect, and saves
 * the result as a new audio entry. Setup reads the audio from StorageCommon, turns its saved
 * effect id into a model in setupEffects, registers the effect JSON with VoiceChangerModule and
 * starts the chosen effect; the first onResume after setup then starts playback. While playing,
 * updateSeekbar reposts itself every 500 ms on a main-looper handler to move the seekbar, and the
 * seekbar drag and the 5-second skip buttons seek the same media object. Save goes through an
 * optional interstitial ad, then saveEffects writes the file through a callback and leaves the
 * screen.
 */
package com.dordezo.recorder.view.voice_effect

import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.reactlibrary.VoiceChangerModule
import com.dordezo.recorder.BaseCallback
import com.dordezo.recorder.R
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.databinding.ActivityVoiceEffectBinding
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.Constant
import com.dordezo.recorder.utils.FileUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.PlayAudioActivity
import com.dordezo.recorder.view.dialog.RenameDialog
import org.json.JSONArray
import org.json.JSONException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements TypeEffectListener so that a tap on an effect-type tab moves the pager to that page.
 */
class VoiceEffectActivity : BaseActivity<ActivityVoiceEffectBinding>(), TypeEffectAdapter.TypeEffectListener {

    private val mViewModel by viewModels<VoiceEffectViewModel>()

    /**
     * The play button flips this flag, then pauses when it becomes true and plays when it becomes
     * false; the seek methods set it from where the position ends up.
     */
    private var isPlaying = false
    /**
     * Set by setupUI and cleared by the first onResume, so playback starts on its own once per
     * setup and not on later resumes.
     */
    private var isInitView = false

    private var audio: Audio? = null
    private var typeAdapter: TypeEffectAdapter? = null
    /**
     * Last playback position, used as the seek target and the seekbar progress. The skip buttons
     * add or take away 5 and updateSeekbar multiplies it by 1000 before formatting as
     * milliseconds, so it uses the same units as getCurrrentPostion and getDuration.
     */
    private var currPos = 0
    private var manager: AudioManager? = null
    /**
     * Written only by dispatchKeyEvent: cleared on volume up, set when volume down is pressed
     * while the music stream is already at 0.
     */
    private var isMute = false
    private var voiceChangerModule: VoiceChangerModule? = null
    /**
     * Filled in initView with each effect's "name", in the order of the effects JSON array.
     */
    private var listEffectName: MutableList<String> = ArrayList()
    /**
     * Saved audio list loaded in initView; the rename callback checks new names against these file
     * names.
     */
    private var mList: List<Audio> = ArrayList()
    /**
     * Read from the "OPEN_FROM" intent extra; 0 selects the voice_effects analytics event names
     * and any other value the file_effects names.
     */
    private var openFrom = 0

    /**
     * Created on the main looper in initView; updateSeekbar posts only when it is non-null, and
     * onDestroy clears everything queued on it.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /**
     * saveEffects writes the effect file only when this is true; this class only reads it.
     */
    var isSelect = false

    /**
     * Built on first use, which is the request in loadNativeAds, so no helper is created when ads
     * are not shown.
     */
    private val nativeAdHelper: NativeAdHelper by lazy { initNativeAd() }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_effect
    }

    /**
     * Looks up the shared StorageCommon instance on every access.
     */
    protected val storageCommon: StorageCommon?
        get() = StorageCommon.getInstance()

    /**
     * Builds the native ad helper with the small native layout and a listener that logs clicks and
     * impressions under names split by openFrom.
     */
    private fun initNativeAd(): NativeAdHelper {
        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            true,
            true,
            R.layout.custom_layout_small_native_1
        )
        val nativeAdHelper = NativeAdHelper(this, this, nativeAdConfig)
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                if (openFrom == 0) {
                    AnalyticsUtils.track("voice_effects_native_click")
                } else {
                    AnalyticsUtils.track("file_effects_native_click")
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                if (openFrom == 0) {
                    AnalyticsUtils.track("voice_effects_native_view")
                } else {
                    AnalyticsUtils.track("file_effects_native_view")
                }
            }
        })
        return nativeAdHelper
    }

    /**
     * Runs on every return to the screen: refreshes the labels so a rename shows, and loads a new
     * save interstitial each time.
     */
    override fun onResume() {
        super.onResume()
        window.statusBarColor = Color.parseColor("#FFFFFF")
        updateUI()
        loadAdsInterSave()
        if (isInitView) {
            playAudio()
            isInitView = false
        }
    }

    /**
     * Pauses playback and sets isPlaying to true, so the next tap on the play button flips it to
     * false and calls playAudio.
     */
    override fun onStop() {
        super.onStop()
        pauseAudio()
        isPlaying = true
        binding.icPlay.setImageResource(R.drawable.ic_play)
    }

    /**
     * Marks that the next onResume should start playback, then builds the screen.
     */
    override fun setupUI() {
        super.setupUI()
        isInitView = true
        initView()
    }

    fun initView() {
        openFrom = intent.getIntExtra("OPEN_FROM", 0)
        if (0 == openFrom) {
            AnalyticsUtils.track("voice_effects_view")
        } else {
            AnalyticsUtils.track("file_effects_view")
        }
        // The handler has to exist before playEffect below, or updateSeekbar would not schedule
        // its next update.
        handler = Handler(this.mainLooper)
        audio = storageCommon?.getAudio()
        // Runs before the null checks below; with no audio, getIdEffect is null and the else
        // branch stores the normal model.
        setupEffects()

        val audio = audio
        val path = audio?.getRootPath()
        // True only for a non-null, empty path; a null audio or a null path does not match and
        // goes on to the checks below.
        if (path?.length == 0) {
            Toast.makeText(
                this,
                getString(R.string.invalid_audio_file),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }

        if (audio == null) {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val rootPath = audio.getRootPath()
        // The module is created only when the root path is non-null; otherwise voiceChangerModule
        // stays null and every later playback call through the safe calls does nothing.
        if (rootPath != null) {
            voiceChangerModule = VoiceChangerModule(this)
            voiceChangerModule!!.createOutputDir()
            voiceChangerModule!!.setPath(rootPath)
            voiceChangerModule!!.createDBMedia()
        }
        // Every effect in the JSON array is registered with voiceChangerModule and its name is collected. A
        // malformed entry stops the loop there, and the entries before it are kept.
        try {
            val listEffect = JSONArray(Constant.getEffects(this))
            for (i in 0 until listEffect.length()) {
                val effect = listEffect.getJSONObject(i)
                // When voiceChangerModule was not created, the effect is skipped, but its name is still
                // collected.
                voiceChangerModule?.insertEffect(effect.toString())
                listEffectName.add(effect.getString("name"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // setupEffects has already stored the model for the audio's saved effect. It is applied
        // only after the effects were inserted into voiceChangerModule above.
        val effectChoiced = PlayAudioActivity.effectModelChoiced
        if (effectChoiced != null) {
            playEffect(effectChoiced.id)
        }

        // Used by dispatchKeyEvent to change the music stream volume.
        manager = getSystemService(AUDIO_SERVICE) as AudioManager
        mList = DatabaseHelper.getAudioList()

        addEvent()
        updateUI()
        loadNativeAds()

        // Only user drags seek; the progress that updateSeekbar sets arrives with fromUser false
        // and is ignored, so the media is not sent back to its own position.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    pullSeekbarResult(seekBar, progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Seeks to the dragged position and restarts playback. Example: with max 30, a drag to 30 sets
     * isPlaying false and the pause icon, while a drag to 12 sets isPlaying true and the play
     * icon.
     */
    private fun pullSeekbarResult(seekBar: SeekBar, progress: Int) {
        try {
            currPos = progress
            if (voiceChangerModule?.getDBMedia() != null) {
                voiceChangerModule?.getDBMedia()!!.seekTo(currPos)
                voiceChangerModule?.getDBMedia()!!.startAudio()
                if (currPos == seekBar.max) {
                    isPlaying = false
                    binding.icPlay.setImageResource(R.drawable.ic_pause)
                } else {
                    isPlaying = true
                    binding.icPlay.setImageResource(R.drawable.ic_play)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the audio's stored effect id into the model for that effect. Ids 0 to 22 each have
     * their own name, key and icon, and any other id or a null audio gives the normal model with
     * id 0. Example: id 6 gives key "bigrobot" with the big robot icon. The result goes into the
     * shared PlayAudioActivity.effectModelChoiced, which initView and saveEffects read back.
     */
    private fun setupEffects() {
        val effectModel = when (audio?.getIdEffect()) {
            0 -> EffectModel(
                0,
                getString(R.string.normal),
                "normal",
                R.drawable.ic_wave,
                0,
                false
            )
            1 -> EffectModel(
                1,
                getString(R.string.robot),
                "robot",
                R.drawable.ic_item_robot_ex,
                0,
                false
            )
            2 -> EffectModel(
                2,
                getString(R.string.helium),
                "helium",
                R.drawable.ic_item_helium_ex,
                0,
                false
            )
            3 -> EffectModel(
                3,
                getString(R.string.hexafluoride),
                "hexafluoride",
                R.drawable.ic_item_hexafluoride_ex,
                0,
                false
            )
            4 -> EffectModel(
                4,
                getString(R.string.cave),
                "cave",
                R.drawable.ic_item_cave_ex,
                0,
                false
            )
            5 -> EffectModel(
                5,
                getString(R.string.drunk),
                "drunk",
                R.drawable.ic_item_drunk_ex,
                0,
                false
            )
            6 -> EffectModel(
                6,
                getString(R.string.big_robot),
                "bigrobot",
                R.drawable.ic_item_big_robot_ex,
                0,
                false
            )
            7 -> EffectModel(
                7,
                getString(R.string.extraterrestrial),
                "extraterrestrial",
                R.drawable.ic_item_extraterrestrial_ex,
                0,
                false
            )
            8 -> EffectModel(
                8,
                getString(R.string.monster),
                "monster",
                R.drawable.ic_item_monster_ex,
                0,
                false
            )
            9 -> EffectModel(
                9,
                getString(R.string.nervous),
                "nervous",
                R.drawable.ic_item_nervous_ex,
                0,
                false
            )
            10 -> EffectModel(
                10,
                getString(R.string.underwater),
                "underwater",
                R.drawable.ic_item_underwater_ex,
                0,
                false
            )
            11 -> EffectModel(
                11,
                getString(R.string.back_chipmunks),
                "backchipmunk",
                R.drawable.ic_item_backchipmunk_ex,
                0,
                false
            )
            12 -> EffectModel(
                12,
                getString(R.string.telephone),
                "telephone",
                R.drawable.ic_item_telephone_ex,
                0,
                false
            )
            13 -> EffectModel(
                13,
                getString(R.string.zombie),
                "zombie",
                R.drawable.ic_item_zombie_ex,
                0,
                false
            )
            14 -> EffectModel(
                14,
                getString(R.string.child),
                "child",
                R.drawable.ic_item_child_ex,
                0,
                false
            )
            15 -> EffectModel(
                15,
                getString(R.string.megaphone),
                "megaphone",
                R.drawable.ic_item_megaphone_ex,
                0,
                false
            )
            16 -> EffectModel(
                16,
                getString(R.string.death),
                "death",
                R.drawable.ic_item_death_ex,
                0,
                false
            )
            17 -> EffectModel(
                17,
                getString(R.string.villain),
                "villain",
                R.drawable.ic_item_villain_ex,
                0,
                false
            )
            18 -> EffectModel(
                18,
                getString(R.string.alien),
                "alien",
                R.drawable.ic_item_alien_ex,
                0,
                false
            )
            19 -> EffectModel(
                19,
                getString(R.string.small_alien),
                "smallalien",
                R.drawable.ic_item_smallalien_ex,
                0,
                false
            )
            20 -> EffectModel(
                20,
                getString(R.string.squirrel),
                "squirrel",
                R.drawable.ic_item_squirrel_ex,
                0,
                false
            )
            21 -> EffectModel(
                21,
                getString(R.string.reverse),
                "reverse",
                R.drawable.ic_item_reverse_ex,
                0,
                false
            )
            22 -> EffectModel(
                22,
                getString(R.string.grand_canyon),
                "grandcanyon",
                R.drawable.ic_item_grandcanyon_ex,
                0,
                false
            )
            else -> EffectModel(
                0,
                getString(R.string.normal),
                "normal",
                R.drawable.ic_wave,
                0,
                false
            )
        }

        // Stored in the static field of PlayAudioActivity, so the model is shared with that screen
        // rather than kept in this activity.
        PlayAudioActivity.effectModelChoiced = effectModel
    }

    /**
     * Requests a native ad only when the network is available, the app is not purchased and the
     * remote flag allows it; otherwise the whole ad frame is hidden.
     */
    private fun loadNativeAds() {
        if (CommonUtils.isNetworkAvailable(this) && !AppPurchase.getInstance().isPurchased(this)
            && RemoteUtils.isShowNativeEffects()
        ) {
            // The ad is shown in the placeholder, and the shimmer container is used as its loading
            // view.
            nativeAdHelper.setNativeContentView(
                binding.flAdplaceholderActivity
            ).setShimmerLayoutView(
                binding.shimmerContainerNative1
            )
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
        } else {
            binding.frNativeAdsActivity.visibility = View.GONE
        }
    }

    /**
     * Sets the seekbar maximum to the media duration (0 with no media), tells the module to play
     * effect id, and starts the seekbar update loop. Setting isPlaying to false means the next tap
     * on the play button pauses. Any exception is shown to the user as an error toast.
     */
    fun playEffect(id: Int) {
        isPlaying = false
        try {
            binding.seekbar.max =
                if (voiceChangerModule?.getDBMedia() != null) voiceChangerModule?.getDBMedia()!!.getDuration() else 0
            voiceChangerModule?.playEffect(id)
            updateSeekbar()
            binding.icPlay.setImageResource(R.drawable.ic_play)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_SHORT).show()
        }
    }

    private fun addEvent() {
        // Both the file name label and the rename icon open the same rename check.
        binding.ivPre5.setOnClickListener { view: View? -> excutePre5s() }
        binding.ivBack.setOnClickListener { view: View? -> onBackPressed() }
        binding.ivNext5.setOnClickListener { view: View? -> excuteNext5s() }
        binding.tvNameFile.setOnClickListener { view: View? -> requestRenameFile() }
        binding.ivRename.setOnClickListener { view: View? -> requestRenameFile() }
        // Save logs its event first, then goes through the interstitial path, which ends in
        // saveEffects.
        binding.txtSave.setOnClickListener { view: View? ->
            logEvent(
                this, "voice_effect_save"
            )
            showAdsInterSaveIfNeed()
        }
    }

    /**
     * Renaming is refused with a toast when the audio's path is null, when the audio is a default
     * file, or when the file cannot be written.
     */
    private fun requestRenameFile() {
        val path: String? = if (audio != null) {
            audio!!.getPath()
        } else {
            ""
        }
        if (path == null) {
            Toast.makeText(
                this,
                getString(R.string.can_not_edit_this_file),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (audio?.isDefaultFile() == true || !File(path).canWrite()) {
                Toast.makeText(
                    this,
                    getString(R.string.can_not_edit_this_file),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                excuteRename()
            }
        }
    }

    /**
     * Opens the rename dialog for the current audio. The callback receives the tag (the
     * extension), the new name as data and the old name.
     */
    private fun excuteRename() {
        if (audio != null) {
            val renameDialog = RenameDialog(this)
            renameDialog.setAudio(audio!!)
            renameDialog.setCallback(
                RenameDialog.Callback { tag: String, data: Any, oldName: String ->
                    val newName = data as String
                    // A changed name may not match an existing file, with or without the extension
                    var isExist = newName != oldName
                    if (isExist) {
                        // Each saved file name is compared with the new name both as typed and
                        // with the tag added. Example: with tag ".m4a", "take2" clashes with a
                        // file named "take2" or "take2.m4a".
                        isExist = mList.any {
                            File(it.getPath()).name == newName || File(
                                it.getPath()
                            ).name == newName + tag
                        }
                    }
                    if (!isExist) {
                        // Adds the tag unless the name already ends with it, so "take2" becomes
                        // "take2.m4a" and "take2.m4a" stays as it is.
                        val finalName = if (!newName.endsWith(tag)) "$newName$tag" else newName

                        val path = finalName.let {
                            // The renamed file always goes in Const.BASE_PATH, whatever folder the
                            // audio was in before.
                            File(Const.BASE_PATH, it)
                        }

                        // Only a successful renameTo updates the root path, path, database row,
                        // label and shared StorageCommon copy; if it fails, nothing is changed and
                        // no message is shown.
                        if (File(audio!!.getPath()).renameTo(path)) {
                            audio!!.setRootPath(path.absolutePath)
                            audio!!.setPath(path.absolutePath)
                            DatabaseHelper.updateAudio(audio!!)
                            Toast.makeText(
                                this,
                                getString(R.string.rename_success),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.tvNameFile.text = File(audio!!.getPath()).name
                            StorageCommon.getInstance().setAudio(audio)
                        }
                        // The dialog closes whenever the name is free, whether or not the rename
                        // worked; a clash leaves it open with a toast.
                        renameDialog.dismiss()
                    } else {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.name_is_exist),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            renameDialog.show()
        }
    }

    /**
     * Moves 5 units forward, clamped to the duration. Example: at 27 of 30 the target is 30, which
     * sets isPlaying false and the pause icon; at 10 the target is 15 and playback continues with
     * the play icon.
     */
    private fun excuteNext5s() {
        try {
            var presentPos = if (voiceChangerModule?.getDBMedia() != null) {
                voiceChangerModule?.getDBMedia()!!.getCurrrentPostion()
            } else {
                0
            }
            val titalDuration = if (voiceChangerModule?.getDBMedia() != null) {
                voiceChangerModule?.getDBMedia()!!.getDuration()
            } else {
                0
            }
            // The position is incremented before the clamp, so any position within 5 of the end
            // lands exactly on the duration.
            presentPos += 5
            currPos = if (presentPos >= titalDuration) {
                titalDuration
            } else {
                presentPos
            }

            if (voiceChangerModule?.getDBMedia() != null) {
                voiceChangerModule?.getDBMedia()!!.seekTo(currPos)
                voiceChangerModule?.getDBMedia()!!.startAudio()
                if (currPos >= titalDuration) {
                    isPlaying = false
                    binding.icPlay.setImageResource(R.drawable.ic_pause)
                } else {
                    isPlaying = true
                    binding.icPlay.setImageResource(R.drawable.ic_play)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves 5 units back, never below 0. Example: at 4 the target is 0 and at 12 it is 7; in every
     * case playback restarts and the play icon is shown.
     */
    private fun excutePre5s() {
        try {
            val presentPos = if (voiceChangerModule?.getDBMedia() != null) {
                voiceChangerModule?.getDBMedia()!!.getCurrrentPostion()
            } else {
                0
            }
            currPos = if (presentPos <= 5) {
                0
            } else {
                presentPos - 5
            }
            if (voiceChangerModule?.getDBMedia() != null) {
                voiceChangerModule?.getDBMedia()!!.seekTo(currPos)
                voiceChangerModule?.getDBMedia()!!.startAudio()
                // At position 0 the elapsed label is reset right away instead of waiting for the
                // next seekbar update.
                if (voiceChangerModule?.getDBMedia()!!.getCurrrentPostion() == 0) {
                    binding.tvCurrentDuration.text = "00:00"
                }
                isPlaying = true
                binding.icPlay.setImageResource(R.drawable.ic_play)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the labels from the current audio. The file name is taken from the root path, and the
     * numeric id is passed to SimpleDateFormat.format, which reads a Number as milliseconds since
     * the epoch. Both duration labels show the same formatted total.
     */
    private fun updateUI() {
        if (audio != null) {
            binding.tvNameFile.text = File(audio!!.getRootPath()).name
            val sdf = SimpleDateFormat("MM / dd / yyyy   HH:mm")
            val dateString = sdf.format((audio!!.getId()))
            binding.tvDate.text = dateString
            binding.tvDuration.text = CommonUtils.getInstance().formatTime(audio!!.getDuration())
            binding.tvDuration1.text = CommonUtils.getInstance().formatTime(audio!!.getDuration())
        }
    }

    /**
     * Starts or resumes the media and starts the seekbar update loop; with no media it does
     * nothing.
     */
    private fun playAudio() {
        if (voiceChangerModule?.getDBMedia() != null) {
            voiceChangerModule?.getDBMedia()!!.startAudio()
            if (voiceChangerModule?.getDBMedia()!!.getCurrrentPostion() == 0) {
                binding.tvCurrentDuration.text = "00:00"
            }
            updateSeekbar()
        }
    }

    /**
     * Reads the current position, moves the seekbar and the elapsed label, then schedules itself
     * again after 500 ms. With no media, the null is cast to Int, which throws; the exception is
     * caught and the loop stops.
     */
    private fun updateSeekbar() {
        try {
            currPos = if (voiceChangerModule?.getDBMedia() != null) {
                voiceChangerModule?.getDBMedia()!!.getCurrrentPostion()
            } else {
                null
            } as Int

            // A position of -1 stops the loop, since no further update is scheduled.
            if (currPos != -1) {
                binding.seekbar.progress = currPos
                binding.tvCurrentDuration.text =
                    FileUtils.formatMilliSecond(currPos * 1000)
                runnable = Runnable { updateSeekbar() }
                if (handler != null) {
                    handler?.postDelayed(runnable!!, 500)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses the media and drops the handler's pending seekbar updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        if (voiceChangerModule?.getDBMedia() != null) {
            voiceChangerModule?.getDBMedia()!!.pauseAudio()
        }
    }

    /**
     * Puts the effect-type tabs in a horizontal list and links them to the effects pager both
     * ways: a tab tap sets the pager page through onClickTypeEffect, and a page change scrolls to
     * and selects the matching tab.
     */
    override fun setupData() {
        typeAdapter = TypeEffectAdapter(this, this)
        binding.rclTypeEffect.let { rcl ->
            rcl.setHasFixedSize(false)
            rcl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rcl.adapter = typeAdapter
        }

        typeAdapter?.setListItem(mViewModel.getTypeEffects(this))

        val adapter = VoiceEffectsPagerAdapter(supportFragmentManager)
        binding.viewPager.let {
            it.adapter = adapter
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the tab strip in step with swipes, and notifyDataSetChanged makes the
                // pager ask its adapter again for the page state.
                override fun onPageSelected(position: Int) {
                    binding.rclTypeEffect.smoothScrollToPosition(position)
                    typeAdapter?.selectItemForPos(position)
                    binding.viewPager.adapter?.notifyDataSetChanged()
                    when (position) {
                        0 -> binding.viewPager.currentItem = 0
                        1 -> binding.viewPager.currentItem = 1
                        2 -> binding.viewPager.currentItem = 2
                        3 -> binding.viewPager.currentItem = 3
                        4 -> binding.viewPager.currentItem = 4
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // Flips isPlaying first, so the branch acts on the new value: true pauses and shows the
        // pause icon, false plays and shows the play icon.
        binding.icPlay.setOnClickListener {
            isPlaying = !isPlaying
            if (isPlaying) {
                pauseAudio()
                binding.icPlay.setImageResource(R.drawable.ic_pause)
            } else {
                playAudio()
                binding.icPlay.setImageResource(R.drawable.ic_play)
            }
        }
    }


    private fun pauseAudio() {
        if (voiceChangerModule?.getDBMedia() != null) {
            voiceChangerModule?.getDBMedia()!!.pauseAudio()
        }
    }

    /**
     * Both volume keys change the music stream, showing the system volume UI and playing a sound,
     * and are reported as handled for every action, so only ACTION_DOWN changes the volume. All
     * other keys go to the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        var isKey = true
        when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> if (action == KeyEvent.ACTION_DOWN) {
                manager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                manager?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                )
                isMute = false
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> if (action == KeyEvent.ACTION_DOWN) {
                // The volume is read before it is lowered, so isMute is set only when the stream
                // was already at 0 when the key was pressed.
                val currentVolume = manager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                manager?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                )
                if (currentVolume == 0) {
                    isMute = true
                }
            }

            else -> isKey = super.dispatchKeyEvent(event)
        }
        return isKey
    }

    /**
     * Called by the tab adapter; the page change that follows sends onPageSelected back to the
     * tabs.
     */
    override fun onClickTypeEffect(position: Int, typeEffect: TypeEffectModel) {
        binding.viewPager.currentItem = position
    }

    /**
     * Finishes the activity, pauses the media, and posts true to PlayAudioActivity.isUpdate so its
     * observers know to refresh.
     */
    override fun onBackPressed() {
        finish()
        try {
            voiceChangerModule?.getDBMedia()?.pauseAudio()
            PlayAudioActivity.isUpdate.postValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Preloads the save interstitial only for users who have not purchased and when the remote
     * flag allows it; the loaded ad is kept in StorageCommon for showAdsInterSaveIfNeed.
     */
    private fun loadAdsInterSave() {

        if (!AppPurchase.getInstance().isPurchased() && RemoteUtils.isShowInterEffects()
        ) {
            AperoAd.getInstance().getInterstitialAds(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                object : AperoAdCallback() {
                    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        StorageCommon.getInstance().setInterEffects(interstitialAd)
                    }
                }
            )
        }
    }

    /**
     * When the ad applies, it is shown with the ad kept in StorageCommon, and saving continues in
     * onNextAction once the ad flow ends. Purchased users, or a disabled remote flag, go straight
     * to saveEffects.
     */
    private fun showAdsInterSaveIfNeed() {
        if (!AppPurchase.getInstance().isPurchased() && RemoteUtils.isShowInterEffects()
        ) {
            AperoAd.getInstance().forceShowInterstitial(
                this, storageCommon?.getInterEffects(),
                object : AperoAdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        saveEffects()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        AnalyticsUtils.track("Inter_Download")
                        AnalyticsUtils.track("effects_save_inter_click")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        AnalyticsUtils.track("effects_save_inter_exit_click")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        AnalyticsUtils.track("effects_save_inter_view")
                    }
                }, true
            )
        } else {
            saveEffects()
        }
    }

    private fun saveEffects() {
        // Saving runs only when isSelect is set. The effect file is written through voiceChangerModule's
        // callback, which may fire after this activity has already finished.
        if (isSelect) {
            // The output name is the current root file's name, or null when there is no audio or
            // root path.
            val name = if (audio?.getRootPath() == null) null else File(audio!!.getRootPath()).name
            val effect = PlayAudioActivity.effectModelChoiced
            effect?.let { effectModel ->
                voiceChangerModule?.saveEffect(effectModel.id, name, object : BaseCallback() {
                    override fun onSuccess(path: File) {
                        // Only an existing output file updates the audio: its path, effect id and
                        // icon are set, it is marked as not a default file, and it is added to the
                        // database through addAudio.
                        if (path.exists()) {
                            audio?.setPath(path.absolutePath)
                            audio?.setIdEffect(effectModel.id)
                            audio?.setIconEffect(effectModel.icon)
                            audio?.setDefaultFile(false)
                            audio?.let { DatabaseHelper.addAudio(it)}
                        }
                    }

                    override fun onError() {
                    }
                })
            }
        }
        // Leaves the screen right away; the analytics bundle uses the chosen effect's lowercase
        // name as its key, with an empty value.
        onBackPressed()
        val bundle = Bundle()
        val key = PlayAudioActivity.effectModelChoiced?.name.toString().lowercase(Locale.ROOT)
        bundle.putString(key, "")
        if (0 == openFrom) {
            AnalyticsUtils.trackWithParam("voice_effects_save_click", bundle)
        } else {
            AnalyticsUtils.trackWithParam("file_effects_save_click", bundle)
        }
    }
}
