/*
 * Plays one recording taken from storageCommon.audio and lets the user seek, rename, cut, save or
 * open voice effects on it, with an optional native ad slot. initView reads the intent extras and
 * stops early if the audio or its path is missing. It then wires listeners (addEvent), fills
 * labels (updateUI), prepares the player (playAudio) and sets up the visualizer. The isPlaying
 * flag is set by hand and shared by the play button, seek bar listener, one-second RxJava ticker
 * and visualizer. An Audio's path may point at an edited file that differs from rootPath: saving
 * keeps the edit, while leaving unsaved deletes it and restores the snapshot effect ids.
 */
package com.dordezo.recorder.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData

import com.ads.control.ads.AperoAdCallback
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.gauravk.audiovisualizer.visualizer.BarVisualizer
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityPlayBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.notification.data.ReminderSharedPref
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.RewardAdsUtils
import com.dordezo.recorder.utils.SessionUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.activity.voiceeffect.VoiceEffectActivity
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.dialog.RenameDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Binds ActivityPlayBinding; the presenter slot is generic and initPresenter leaves it unset.
 */
class PlayAudioActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivityPlayBinding>() {

    /**
     * Guards updateSeekBar so at most one interval subscription runs at a time; doOnComplete
     * clears it once the ticker sees isPlaying false.
     */
    private var isObservableRunning = false
    /**
     * Set only by overrideRecording and insertNewRecording; while true, onBackPressed and
     * onDestroy skip deleting the edited file and restoring the original path.
     */
    private var isSavedDownload = false
    private var audio: Audio? = null
    /**
     * Kept in step by hand rather than read from MediaPlayer.isPlaying, so every pause or start
     * path must update it. While it is true the button shows ic_play, and while it is false it
     * shows ic_pause.
     */
    var isPlaying = false
    /**
     * Read from the "OPEN_FROM" extra with default 0. Any nonzero value enables the file_preview
     * analytics events and makes saving insert a new record instead of overwriting the original.
     */
    private var openFrom = 0
    /**
     * Stays null when the file is missing or prepare throws IOException, which is why every caller
     * checks it first.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var imgSub: ImageView
    private lateinit var frAds: FrameLayout
    lateinit var ivPlay: ImageView
    lateinit var tvCurrentDuration: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var visualizer: BarVisualizer
    /**
     * Loaded once in initView and used only by the duplicate-name check in executeRename; it is
     * not reloaded after a rename.
     */
    private var mList: List<Audio> = ArrayList()
    /**
     * Together with defaultIdEffect, this snapshots the audio's effect when the screen opens. The
     * snapshot is restored on an unsaved exit and compared in executeRename.
     */
    private var defaultIconEffect = 0
    private var defaultIdEffect = 0
    /**
     * From the "IS_FROM_NOTI" extra; when true, navigateToMain opens MainActivity on back.
     */
    private var openFromNotification = false

    /**
     * Lazy, so the helper is only built when initView decides to request an ad (network available
     * and not purchased).
     */
    private val nativeAdHelper by lazy { initNativeAd() }
    /**
     * Only records analytics; the file_preview events are sent only when openFrom is nonzero.
     */
    private val nativeAdsCallback = object : AperoAdCallback() {

        override fun onAdClicked() {
            super.onAdClicked()
            AnalyticsUtils.track("ad_native_play")
            if (openFrom != 0) {
                AnalyticsUtils.track("file_preview_native_click")
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            if (openFrom != 0) {
                AnalyticsUtils.track("file_preview_native_view")
            }
        }
    }
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. The screen finishes only on RESULT_OK with TAG_CUT_SUCCESS true; any
     * other result leaves it open.
     */
    private val launcherCutFileRecordingActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.getBooleanExtra(CutFileRecordingActivity.TAG_CUT_SUCCESS, false) == true) {
                    finish()
                }
            }
        }

    /**
     * Passes the ad unit id, the remote flag from RemoteUtils.isShowNativeAdPlay() and the preview
     * layout to the helper's config.
     */
    private fun initNativeAd(): NativeAdHelper {
        val adConfig = NativeAdConfig(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            RemoteUtils.isShowNativeAdPlay(),
            true,
            R.layout.layout_native_preview_audio
        )
        return NativeAdHelper(this, this, adConfig)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_play
    }

    override fun initPresenter() {}

    override fun initView() {
        // Extras default to 0 and false when the caller omits them.
        openFrom = intent.getIntExtra("OPEN_FROM", 0)
        openFromNotification = intent.getBooleanExtra("IS_FROM_NOTI", false)
        if (openFrom != 0) {
            AnalyticsUtils.track("file_preview_view")
        }
        frAds = findViewById(R.id.fr_ads)
        mList = DatabaseHelper.getAudioList()
        visualizer = findViewById(R.id.barVisualizer)
        imgSub = findViewById(R.id.imgSub)
        // The audio comes from shared storage, not from the intent; null means nothing to play, so
        // the screen shows file_not_exists and closes.
        audio = storageCommon.audio

        if (audio == null) {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        if (audio != null) {
            // Snapshot taken before any effect is applied, so an unsaved exit can put these values
            // back.
            defaultIconEffect = audio?.iconEffect!!
            defaultIdEffect = audio?.idEffect!!
            val path = audio?.path
            // A null or empty path shows invalid_audio_file and finishes; returning early skips
            // all player and view set-up.
            if (audio == null || path == null) {
                Toast.makeText(
                    this,
                    getString(R.string.invalid_audio_file),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
                return
            }
            if (audio != null && path != null && path.isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.invalid_audio_file),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
                return
            }
        }
        seekBar = findViewById(R.id.seekbar)
        tvCurrentDuration = findViewById(R.id.tv_current_duration)
        // addEvent must run before playAudio and the lines below, because it assigns ivPlay, which
        // the completion listener and the pause step both use.
        addEvent()
        updateUI()
        playAudio()
        // Without a network or with a purchase, the ad frame becomes INVISIBLE, which keeps its
        // layout space.
        if (CommonUtils.isNetworkAvailable(this) && !AppPurchase.getInstance().isPurchased) {
            nativeAdHelper.setNativeContentView(binding.flAdplaceholder)
                .setShimmerLayoutView(binding.shimmerContainerNative.shimmerContainerNative)
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
            nativeAdHelper.registerAdListener(nativeAdsCallback)
        }else{
            frAds.visibility = View.INVISIBLE
        }
        // isPlaying is still false here, so when a player exists this releases the visualizer.
        setVisualizer()
        // playAudio starts playback immediately; the pause below makes the screen open paused. If
        // no player was created, the reward request is skipped as well.
        if (mediaPlayer == null) return
        mediaPlayer!!.pause()
        ivPlay.setImageResource(R.drawable.ic_pause)
        RewardAdsUtils.requestReward(this)
    }

    /**
     * Adds effectId to the session's unlocked list before opening VoiceEffectActivity, so a
     * rewarded effect stays unlocked until onBackPressed clears that list. The generic effect
     * buttons pass NO_EFFECT. Request code 1000 is matched in onActivityResult.
     */
    private fun makeUIToEffect(effectId: Int) {
        SessionUtils.addEffectUnlock(effectId)
        val intent = Intent(
            this,
            VoiceEffectActivity::class.java
        )
        intent.putExtra("OPEN_FROM", openFrom)
        intent.putExtra("id_effect_trending", effectId)
        startActivityForResult(intent, 1000)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            RewardAdsUtils.requestReward(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (!isSavedDownload) {
            if (audio != null) {
                if (audio!!.path != audio!!.rootPath) {
                    val file = File(audio!!.path!!)
                    if (file.exists()) file.delete()
                }
                audio!!.path = audio!!.rootPath
                audio!!.idEffect = defaultIdEffect
                audio!!.iconEffect = defaultIconEffect
                DatabaseHelper.updateAudio(audio!!)
            }
        }
        SessionUtils.clearListEffectUnlocked()
        navigateToMain()
    }


    /**
     * Only a notification-opened screen starts MainActivity; in every other case nothing is done
     * here beyond the finish already started by super.onBackPressed().
     */
    private fun navigateToMain(){
       if (openFromNotification){
          startActivity(Intent(this, MainActivity::class.java))
           finish()
       }
    }

    private fun addEvent() {
        ivPlay = findViewById(R.id.ic_play)
        ivPlay.setOnClickListener {
            if (openFrom != 0) {
                AnalyticsUtils.track("file_preview_play_click")
            }
            excutePlay()
        }
        binding.ivPre5.setOnClickListener { excutePre5s() }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivNext5.setOnClickListener { excuteNext5s() }
        // The view bound as ivShare opens the cut screen.
        binding.ivShare.setOnClickListener {
            if (openFrom != 0) {
                AnalyticsUtils.track("file_preview_cut_click")
            }
            executeCutFile()
        }
        binding.txtSave.setOnClickListener {
            if (openFrom != 0) {
                AnalyticsUtils.track("file_preview_download_click")
            }
            // Playback is paused before saving, because excuteDownload leaves this screen.
            if (isPlaying) {
                mediaPlayer?.pause()
                ivPlay.setImageResource(R.drawable.ic_pause)
                isPlaying = false
            }
            // Default files cannot be saved; every other file goes to excuteDownload, which also
            // finishes this activity.
            if (audio != null && audio!!.isDefaultFile) {
                Toast.makeText(
                    this,
                    getString(R.string.can_not_edit_this_file),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                excuteDownload()
            }
        }
        binding.txtNameFile.setOnClickListener { requestRenameFile() }
        binding.imgRename.setOnClickListener { requestRenameFile() }
        imgSub.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type_screen", "preview")
            AnalyticsUtils.trackWithParam("sub_view", bundle)
            makeUISub()
        }
        binding.changeVoiceEffect.setOnClickListener {
            if (openFrom != 0) {
                AnalyticsUtils.track("file_preview_effects_click")
            }
            makeUIToEffect(NO_EFFECT)
        }
        binding.imgMoreEffect.setOnClickListener {
            makeUIToEffect(NO_EFFECT)
        }

        // Robot and drunk can be locked. When locked, a reward ad is shown and the effect screen
        // opens from its callback; when unlocked, the effect screen opens directly. The other two
        // effects are never lock-checked, which matches setUIIconEffectTrending always hiding
        // their ad badge.
        binding.frRobotEffect.setOnClickListener {
            if (isLockEffect(ID_EFFECT_ROBOT)) {
                RewardAdsUtils.requestShowReward(this
                ) { makeUIToEffect(ID_EFFECT_ROBOT) }
            } else {
                makeUIToEffect(ID_EFFECT_ROBOT)
            }
        }
        binding.frDrunkEffect.setOnClickListener {
            if (isLockEffect(ID_EFFECT_DRUNK)) {
                RewardAdsUtils.requestShowReward(this) {
                    makeUIToEffect(ID_EFFECT_DRUNK)
                }
            } else {
                makeUIToEffect(ID_EFFECT_DRUNK)
            }
        }

        binding.frExtraterrestrialEffect.setOnClickListener {
            makeUIToEffect(ID_EFFECT_EXTRATERRESTRIAL)
        }
        binding.frHexaFluorideEffect.setOnClickListener {
            makeUIToEffect(ID_EFFECT_HEXAFLUORIDE)
        }
    }

    /**
     * Refused for a null audio, a default file, or a file that File.canWrite rejects, which
     * includes a file that no longer exists.
     */
    private fun requestRenameFile() {
        if (audio != null) {
            if (audio!!.isDefaultFile || !File(audio!!.path!!).canWrite()) {
                Toast.makeText(
                    this,
                    getString(R.string.can_not_edit_this_file),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                executeRename()
            }
        } else {
            Toast.makeText(
                this,
                getString(R.string.can_not_edit_this_file),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * With a null audio, the cut screen is launched without the name and path extras.
     */
    private fun executeCutFile() {
        val intent = Intent(this, CutFileRecordingActivity::class.java)
        if (audio != null) {
            val bundle = Bundle()
            val mFile = File(audio!!.path!!)
            bundle.putString("name", mFile.name)
            bundle.putString("path", audio!!.path)
            intent.putExtras(bundle)
        }
        launcherCutFileRecordingActivity.launch(intent)
    }

    /**
     * Opens RenameDialog for the current audio. Its callback checks the new name against every
     * file in mList, adds the extension when missing, moves the file into Const.BASE_PATH and
     * saves the new path.
     */
    private fun executeRename() {
        val renameDialog = RenameDialog(this)
        renameDialog.setAudio(audio)
        // tag is the file extension, oldName the current name
        renameDialog.setCallback { tag, data, oldName ->
            val newName = data as String
            var isExist = false
            // The duplicate check is skipped when the name is unchanged. Otherwise the name
            // matches either bare or with the extension: with tag ".wav", typing "memo" collides
            // with an existing "memo.wav".
            if (newName != oldName) {
                for (audio in mList) {
                    val mFile = File(audio.path!!)
                    if (newName == mFile.name
                        || newName + tag == mFile.name
                    ) {
                        isExist = true
                        break
                    }
                }
            }
            if (!isExist) {
                var newFullName = newName
                // Only a missing extension is appended: "memo" becomes "memo.wav", while
                // "memo.wav" is kept as typed.
                if (!newName.endsWith(tag)) {
                    newFullName = newName + tag
                }
                // The target is always Const.BASE_PATH, whatever directory the file is in now.
                val file = File(Const.BASE_PATH, newFullName)
                if (audio != null) {
                    val f = File(audio!!.path!!)
                    // When renameTo returns false, neither the object nor the database changes and
                    // no toast is shown, but the dialog is still dismissed below.
                    val isSuccess = f.renameTo(file)
                    if (isSuccess) {
                        audio!!.path = file.absolutePath
                        // rootPath follows the rename only while the effect id still equals the
                        // opening snapshot. After an effect is applied, rootPath keeps pointing at
                        // the original, so an unsaved exit can still restore it.
                        if (audio!!.idEffect == defaultIdEffect) {
                            audio!!.rootPath = file.absolutePath
                        }
                        DatabaseHelper.updateAudio(audio!!)
                        Toast.makeText(
                            this,
                            getString(R.string.rename_success),
                            Toast.LENGTH_SHORT
                        ).show()
                        val mFile = File(audio!!.path!!)
                        findViewById<TextView>(R.id.txtNameFile).text = mFile.name
                    }
                }
                // The dialog closes only when the name was not a duplicate; a duplicate keeps it
                // open and shows name_is_exist.
                renameDialog.dismiss()
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.name_is_exist),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        renameDialog.show()
    }

    /**
     * Toggles play and pause, then lets setVisualizer attach to or release the visualizer
     * according to the new flag.
     */
    private fun excutePlay() {
        if (mediaPlayer != null) {
            if (isPlaying) {
                mediaPlayer!!.pause()
                ivPlay.setImageResource(R.drawable.ic_pause)
                isPlaying = false
            } else {
                // isPlaying is set before updateSeekBar, because the ticker's takeUntil ends the
                // subscription on its first tick if the flag is still false.
                isPlaying = true
                updateSeekBar()
                // At the end of the track, playback restarts from 0 instead of from the end.
                if (mediaPlayer!!.currentPosition >= mediaPlayer!!.duration) {
                    mediaPlayer!!.seekTo(0)
                }
                mediaPlayer!!.start()
                ivPlay.setImageResource(R.drawable.ic_play)
            }
        }
        setVisualizer()
    }

    private fun setVisualizer() {
        if (mediaPlayer != null) {
            if (isPlaying) {
                try {
                    val audioSessionId: Int? = mediaPlayer?.audioSessionId
                    if (audioSessionId != -1) {
                        visualizer.setAudioSessionId(audioSessionId!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                visualizer.release()
            }
        }
    }

    /**
     * Skipping always resumes playback, even from pause: at 12000 ms it seeks to 17000 ms and
     * starts. Exceptions are printed and the UI update is abandoned.
     */
    private fun excuteNext5s() {
        try {
            updateSeekBar()
            if (mediaPlayer != null) {
                mediaPlayer!!.seekTo(mediaPlayer!!.currentPosition + 5000)
                mediaPlayer!!.start()
            }
            isPlaying = true
            ivPlay.setImageResource(R.drawable.ic_play)
            setVisualizer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors excuteNext5s in the other direction: at 12000 ms it seeks to 7000 ms and starts
     * playing.
     */
    private fun excutePre5s() {
        try {
            updateSeekBar()
            if (mediaPlayer != null) {
                mediaPlayer!!.seekTo(mediaPlayer!!.currentPosition - 5000)
                mediaPlayer!!.start()
            }
            isPlaying = true
            ivPlay.setImageResource(R.drawable.ic_play)
            setVisualizer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a temporary MediaPlayer from the file path, reads the duration in milliseconds, and
     * releases it in also, after the value is taken. Any failure is caught by insertNewRecording,
     * which then uses 0.
     */
    private fun getDuration(file: File): Long {
        val uri = Uri.parse(file.path)
        val mediaPlayer = MediaPlayer.create(App.getInstance(), uri)
        return mediaPlayer.duration.toLong().also { mediaPlayer.release() }
    }

    /**
     * Either overwrite the original or add a new record, depending on openFrom; both paths then
     * open FilesActivity and finish.
     */
    private fun excuteDownload() {
        if (openFrom == 0) {
            overrideRecording()
        } else {
            insertNewRecording()
        }
        makeUIFilesActivity()
    }

    /**
     * Adds a new, unseen record for the current file, built from its last-modified time, its path
     * (passed twice), the measured duration and the current effect icon and id. The source record
     * is reset to its rootPath with effect id 0 and the ic_wave icon, and marked seen.
     * isSavedDownload then stops the exit paths from deleting the file the new record now uses.
     */
    private fun insertNewRecording() {
        if (audio != null) {
            val mFile = File(audio!!.path!!)
            val duration = try {
                getDuration(mFile)
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            val newAudio =
                Audio(mFile.lastModified(), mFile.path, duration, audio!!.iconEffect, audio!!.idEffect, mFile.path)
            newAudio.isSeen = false
            DatabaseHelper.addAudio(newAudio)
            audio!!.path = audio!!.rootPath
            audio!!.idEffect = 0
            audio!!.iconEffect = R.drawable.ic_wave
            audio!!.isSeen = true
            DatabaseHelper.updateAudio(audio!!)
            // The copy into the download folder is made only on API 26 and above.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CommonUtils.getInstance().saveFileToDownloadFolder(File(newAudio.path!!))
            }
            isSavedDownload = true
        }
    }



    /**
     * When an edit exists, the original file is deleted and rootPath is moved to the edited path,
     * so the edit becomes the new original. An unedited file skips the database update.
     */
    private fun overrideRecording() {
        if (audio != null) {
            // Replace the original file with the edited one
            if (audio!!.path != audio!!.rootPath) {
                val file = File(audio!!.rootPath!!)
                if (file.exists()) {
                    file.delete()
                }
                audio!!.rootPath = audio!!.path
                DatabaseHelper.updateAudio(audio!!)
            }
            // The copy to the download folder is made only on API 26 and above.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CommonUtils.getInstance().saveFileToDownloadFolder(File(audio!!.path!!))
            }
            isSavedDownload = true
        }

    }

    /**
     * The id is passed to SimpleDateFormat.format, which treats a Number as epoch milliseconds.
     * Both duration labels show the stored duration. Purchasers get the sub button and ad frame
     * hidden. Because onResume also calls this, returning from the effect screen refreshes the
     * name and lock badges.
     */
    private fun updateUI() {
        if (audio != null) {
            val mFile = File(audio!!.path!!)
            binding.txtNameFile.text = mFile.name
            val simpleDateFormat = SimpleDateFormat("MM / dd / yyyy   HH:mm")
            binding.tvDate.text = simpleDateFormat.format(audio!!.id)
            binding.tvDuration.text = CommonUtils.getInstance().formatTime(audio!!.duration)
            binding.tvDurationTotal.text = CommonUtils.getInstance().formatTime(audio!!.duration)
        }
        if (AppPurchase.getInstance().isPurchased) {
            imgSub.visibility = View.GONE
            frAds.visibility = View.INVISIBLE
        }
        setUIIconEffectTrending()
    }

    /**
     * Returns with mediaPlayer left null when the path or file is missing. prepare() runs
     * synchronously, and start() begins playback before the listeners are attached.
     */
    private fun playAudio() {
        if (audio == null || audio!!.path == null) return
        val mFile = File(audio!!.path!!)
        if (!mFile.exists()) return
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer!!.setDataSource(audio!!.path)
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            // On completion the player is paused and isPlaying is flipped rather than forced
            // false. The position label and seek bar are then set to the final position.
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.pause()
                ivPlay.setImageResource(R.drawable.ic_pause)
                isPlaying = !isPlaying
                val currentPosition = mediaPlayer!!.currentPosition
                tvCurrentDuration.text =
                    CommonUtils.getInstance().formatTime(currentPosition.toLong())
                seekBar.progress = currentPosition
            }
            val duration = mediaPlayer!!.duration
            // The maximum is rounded down to whole seconds, with progress in milliseconds: a 65432
            // ms track gets max 65000.
            seekBar.max = duration / 1000 * 1000
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Dragging to the maximum seeks to the real duration, so the trailing 432
                        // ms in that example is not left behind. Any user seek pauses playback.
                        if (progress == seekBar.max) {
                            mediaPlayer!!.seekTo(mediaPlayer!!.duration)
                        } else {
                            mediaPlayer!!.seekTo(progress)
                        }
                        mediaPlayer!!.pause()
                        isPlaying = false
                        // Posted so the label reads the position after the seek has been applied.
                        tvCurrentDuration.post {
                            tvCurrentDuration.text =
                                CommonUtils.getInstance().formatTime(mediaPlayer!!.currentPosition.toLong())
                        }
                        ivPlay.setImageResource(R.drawable.ic_pause)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is handled here; the player is released and nulled so the later
            // null checks skip it.
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Ticks every second on the main thread and, while playing, shows the position rounded down to
     * whole seconds: 7850 ms displays as 7000. takeUntil ends the stream after the first tick with
     * isPlaying false, and doOnComplete lets the next play start a fresh ticker.
     */
    private fun updateSeekBar() {
        if (isObservableRunning) return
        isObservableRunning = true
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (mediaPlayer != null && isPlaying) {
                    val currentPos = mediaPlayer!!.currentPosition
                    tvCurrentDuration.text =
                        CommonUtils.getInstance().formatTime((currentPos / 1000 * 1000).toLong())
                    seekBar.progress = currentPos / 1000 * 1000
                }
            }
            .takeUntil { !isPlaying }
            .doOnComplete { isObservableRunning = false }
            .subscribe()
    }

    override fun onResume() {
        super.onResume()
        window.statusBarColor = Color.parseColor("#43494E")
        updateUI()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Playback is paused when the screen is no longer visible; the position is kept for the next
     * play.
     */
    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null) {
            if (isPlaying){
                mediaPlayer!!.pause()
                ivPlay.setImageResource(R.drawable.ic_pause)
                isPlaying = false
            }
        }
    }

    /**
     * Stops and releases the player, then reverts an unsaved edit the same way onBackPressed does.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        if (!isSavedDownload) {
            if (audio != null) {
                if (audio!!.path != audio!!.rootPath) {
                    val file = File(audio!!.path!!)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                audio!!.path = audio!!.rootPath
                audio!!.idEffect = defaultIdEffect
                audio!!.iconEffect = defaultIconEffect
                DatabaseHelper.updateAudio(audio!!)
            }
        }
    }

    /**
     * Finishing here triggers onDestroy, where isSavedDownload is already true, so the saved file
     * is kept.
     */
    private fun makeUIFilesActivity() {
        startActivity(Intent(this@PlayAudioActivity, FilesActivity::class.java))
        finish()
    }

    private fun makeUISub() {
        startActivity(Intent(this@PlayAudioActivity, SubActivity::class.java))
    }

    /**
     * Only the robot and drunk tiles can show the ad badge, and only while isLockEffect reports
     * them locked.
     */
    private fun setUIIconEffectTrending() {
        binding.iclRobotEffect.imgEffect.setImageResource(R.drawable.ic_item_robot_ex)
        binding.iclRobotEffect.txtAdIcon.visibility =
            if (isLockEffect(ID_EFFECT_ROBOT)) View.VISIBLE else View.GONE
        binding.iclHexaFluorideEffect.imgEffect.setImageResource(R.drawable.ic_item_hexafluoride_ex)
        binding.iclHexaFluorideEffect.txtAdIcon.visibility = View.GONE
        binding.iclDrunkEffect.imgEffect.setImageResource(R.drawable.ic_item_drunk_ex)
        binding.iclDrunkEffect.txtAdIcon.visibility =
            if (isLockEffect(ID_EFFECT_DRUNK)) View.VISIBLE else View.GONE
        binding.iclExtraterrestrialEffect.imgEffect.setImageResource(R.drawable.ic_item_extraterrestrial_ex)
        binding.iclExtraterrestrialEffect.txtAdIcon.visibility = View.GONE
    }

    /**
     * An effect is locked only when all five conditions hold: not purchased, the unlock-all
     * preference is off, it is not unlocked this session, it is in the default lock set, and the
     * remote reward flag is on. Any one failing unlocks it.
     */
    private fun isLockEffect(idEffect: Int): Boolean {
        return (!AppPurchase.getInstance().isPurchased && !ReminderSharedPref.getPrefsInstance().unlockAllEffect
                && !SessionUtils.isEffectUnlockedContain(idEffect)
                && SessionUtils.isDefaultLockEffectsContain(idEffect)
                && RemoteUtils.isShowRewardEffect())
    }

    companion object {
        /**
         * Effect ids passed to VoiceEffectActivity through id_effect_trending and checked by
         * isLockEffect.
         */
        private const val ID_EFFECT_DRUNK = 7
        private const val ID_EFFECT_HEXAFLUORIDE = 13
        private const val ID_EFFECT_ROBOT = 3
        private const val ID_EFFECT_EXTRATERRESTRIAL = 17
        /**
         * Passed by the generic effect buttons, which open the effect screen without preselecting
         * a trending effect.
         */
        private const val NO_EFFECT = -1
        var isUpdate: MutableLiveData<Boolean> = MutableLiveData(false)
        // The effect chosen on the older effect screen (view.voice_effect).
        var effectModelChoiced: com.dordezo.recorder.view.voice_effect.EffectModel? = null
    }
}
