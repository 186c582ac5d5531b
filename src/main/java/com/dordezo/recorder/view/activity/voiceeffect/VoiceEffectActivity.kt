/*
 * Previews a recording with selectable voice effects and saves the result under a chosen name. The
 * activity reads its launch extras and passes them, with device setup, to VoiceEffectViewModel,
 * then collects its effectUIState flow. Each emission refills the effect grid, drives the seek
 * bar, play icon and time labels, and reacts to the outcome of a save. User actions such as play,
 * seek, skip, category tabs and effect taps go back to the view model, and locked effects are
 * gated behind a rewarded ad. A successful save shows an interstitial, opens the file list and
 * finishes, while back presses go through a confirmation dialog.
 */
package com.dordezo.recorder.view.activity.voiceeffect

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ads.control.ads.AperoAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.ads.LoadAdError
import com.dordezo.recorder.R
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.model.VoiceEffectItem
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.FileUtils
import com.dordezo.recorder.utils.InterstitialAdsUtils
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.RewardAdsUtils
import com.dordezo.recorder.utils.SessionUtils
import com.dordezo.recorder.view.activity.CutFileRecordingActivity
import com.dordezo.recorder.view.activity.FilesActivity
import com.dordezo.recorder.view.activity.MainActivity
import com.dordezo.recorder.view.activity.PlayAudioActivity
import com.dordezo.recorder.view.audiocutter.Helper
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.dialog.ApplyEffectDialog
import com.dordezo.recorder.view.dialog.ExitRecordingDialog
import com.dordezo.recorder.view.dialog.RenameDialogV2
import com.dordezo.recorder.databinding.ActivityVoiceEffect1Binding
import com.dordezo.recorder.event.OnCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat

/**
 * Implements SelectEffectListener so that taps on grid items arrive at onSelectEffect.
 */
class VoiceEffectActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivityVoiceEffect1Binding>(),
    VoiceEffectAdapter.SelectEffectListener {

    private val viewModel: VoiceEffectViewModel by viewModels()

    /**
     * Read from the OPEN_FROM extra with a default of 0. A value of 0 selects the
     * "voice_effects_*" analytics events, and any other value selects "file_effects_*".
     */
    private var openFrom = 0
    /**
     * When true, confirming the exit dialog starts MainActivity before finishing, rather than only
     * finishing.
     */
    private var openFromNotification = false
    /**
     * Created on the first save and reused for later saves. It is dismissed when the state reports
     * success or failure.
     */
    private var applyEffectDialog: ApplyEffectDialog? = null
    /**
     * The activity is passed for both constructor arguments. Lazy creation defers building the
     * adapter until initAdapter first reads it.
     */
    private val voiceEffectAdapter: VoiceEffectAdapter by lazy {
        VoiceEffectAdapter(this, this)
    }

    private val exitDialog: ExitRecordingDialog by lazy { ExitRecordingDialog(this) }

    /**
     * The ad unit and the show flag come from RemoteUtils, and the banner collapses toward the
     * bottom. When the remote value is "alternate" and loading fails, a second collapsible banner
     * is requested through AperoAd with the other unit. That request has an empty callback, so its
     * own failure is not handled.
     */
    private val bannerAdHelper by lazy {
        val config = BannerAdConfig(
            if (RemoteUtils.getRemoteCollapEffectHigh() == "alternate")
                RemoteUtils.getIdCollapEffectHigh() else "YOUR_BANNER_AD_UNIT_ID",
            RemoteUtils.isShowCollapEffect(),
            true,
        )
        config.collapsibleGravity = "bottom"
        BannerAdHelper(this, this, config).apply {
            registerAdListener(object : AdCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    if (RemoteUtils.getRemoteCollapEffectHigh() == "alternate") {
                        AperoAd.getInstance().loadCollapsibleBanner(
                            this@VoiceEffectActivity,
                            "YOUR_BANNER_AD_UNIT_ID", "bottom",
                            object : AdCallback() {}
                        )
                    }
                }
            })
        }
    }

    /**
     * Extras are stored on the view model before any view model work starts. The adapter is
     * attached before the state collection begins, so the first setListData already has a
     * RecyclerView to fill.
     */
    override fun initView() {
        NativeAdsUtils.loadNativeBack(this)
        openFrom = intent.getIntExtra("OPEN_FROM", 0)
        // Falls back to NO_EFFECT (-1) when no trending effect id was passed.
        val idEffectTrending = intent.getIntExtra("id_effect_trending", NO_EFFECT)
        openFromNotification = intent.getBooleanExtra("IS_FROM_NOTI", false)
        viewModel.idEffectTrending = idEffectTrending

        if (openFrom == 0)
            AnalyticsUtils.track("voice_effects_view")
        else AnalyticsUtils.track("file_effects_view")

        initAdapter()
        viewModel.onInitAudioDevice(this)
        viewModel.insertEffect(this)

        // The collection runs in lifecycleScope on the main dispatcher until the activity is
        // destroyed. Each emission updates the list, the save outcome and the preview together.
        lifecycleScope.launch {
            viewModel.effectUIState.collect { effectUIState ->
                voiceEffectAdapter.setListData(effectUIState.listEffect)
                updateStateApplyEffect(effectUIState)
                updateStatePreview(effectUIState)
            }
        }

        initListener()
        setEvent()
        updateUI()
        loadCollapseBanner()
        // The interstitial and the reward are preloaded here so they are ready for save and
        // unlock. The reward is requested again after each one is shown.
        InterstitialAdsUtils.requestInterstitialAdEffect(this)
        RewardAdsUtils.requestReward(this)
    }

    private fun setEvent() {
        binding.imgRename.setOnClickListener {
            excuteRename()
        }

        binding.flCut.setOnClickListener {
            AnalyticsUtils.track("effect_cut")
            // Cutting needs a loaded audio. Without one, a toast is shown and nothing is started.
            if (viewModel.audio == null) {
                Toast.makeText(this, getString(R.string.error_to_cut), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            executeCutFile(viewModel.audio!!)
        }
    }

    /**
     * The path reaches the cut screen two ways: as bundle extras, and through static fields on
     * Helper. The duration goes only through Helper. The name is the last path segment, so
     * "/x/rec_01.mp3" gives "rec_01.mp3".
     */
    private fun executeCutFile(audio: Audio) {
        val mIntent = Intent(context, CutFileRecordingActivity::class.java)
        val bundle = Bundle()
        bundle.putString("name", File(audio.path).name)
        bundle.putString("path", audio.path)
        Helper.audiopath = audio.path
        Helper.audioname = File(audio.path).name
        Helper.duration = audio.duration

        mIntent.putExtras(bundle)
        startActivity(mIntent)
    }

    /**
     * Renaming only changes the text field. The name takes effect at save time, when applyEffect
     * reads the field.
     */
    private fun excuteRename() {
        RenameDialogV2(
            this,
            binding.txtNameFile.text.toString()
        ) {
            binding.txtNameFile.setText(it)
        }.show()
    }

    /**
     * When the remote flag is off, the container is hidden and bannerAdHelper is never created,
     * since it is lazy.
     */
    private fun loadCollapseBanner() {
        if (RemoteUtils.isShowCollapEffect()) {
            bannerAdHelper.setBannerContentView(binding.frBannerAds)
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        } else {
            binding.frBannerAds.visibility = View.GONE
        }
    }

    /**
     * Duration and position are in seconds: the labels get them times 1000 and the seek bar spans
     * 0 to duration. For example, a duration of 65 gives a seek bar max of 65 and a label
     * formatted from 65000 ms.
     */
    private fun updateStatePreview(uiState: EffectUIState) {
        binding.tvDuration1.text = FileUtils.formatMilliSecond(uiState.duration * 1000)
        binding.seekbar.max = uiState.duration
        binding.seekbar.progress = uiState.currentPosition
        binding.tvCurrentDuration.text = FileUtils.formatMilliSecond(uiState.currentPosition * 1000)
        when (uiState.playState) {
            PreviewAudioStatus.PLAY -> {
                binding.icPlay.setImageResource(R.drawable.ic_play)
            }
            PreviewAudioStatus.IDE, PreviewAudioStatus.PAUSE -> {
                binding.icPlay.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    private fun initListener() {
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only a drag seeks: progress set from the UI state would pull the channel back to
            // the start of each second.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) viewModel.seekChannelTo(progress)
            }

            // Touching the bar pauses playback. Releasing it does nothing, so playback stays
            // paused after a drag until play is tapped.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.pauseAudio()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        binding.icPlay.setOnClickListener {
            viewModel.actionPreviewAudio()
        }
        // Each radio button maps to one EffectType filter, and checked ids not listed here are
        // ignored.
        binding.rgEffect.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rdAll.id -> {
                    viewModel.selectTypeEffect(EffectType.ALL)
                }
                binding.rdRobot.id -> {
                    viewModel.selectTypeEffect(EffectType.ROBOT)
                }
                binding.rdPeople.id -> {
                    viewModel.selectTypeEffect(EffectType.PEOPLE)
                }
                binding.rdScary.id -> {
                    viewModel.selectTypeEffect(EffectType.SCARY)
                }
                binding.rdOther.id -> {
                    viewModel.selectTypeEffect(EffectType.OTHER)
                }
            }
        }

        // Both skip buttons pass 5 to seekChannelTo. The boolean is true for the next button and
        // false for the previous one.
        binding.imgNext.setOnClickListener {
            viewModel.seekChannelTo(5, true)
        }

        binding.imgPrevius.setOnClickListener {
            viewModel.seekChannelTo(5, false)
        }

        binding.imgBack.setOnClickListener {
            AnalyticsUtils.track("effect_back")
            handleBack()
        }
    }

    private fun updateStateApplyEffect(effectUIState: EffectUIState) {
        when (effectUIState.applyState) {
            // Status 2 means the effect was applied. Analytics and navigation run only inside the
            // interstitial's callback, after the progress dialog is dismissed. The status is reset
            // first, so later state updates do not run this again.
            ApplyEffectStatus.SUCCESS -> {
                viewModel.resetApplyState()
                this@VoiceEffectActivity.runOnUiThread {
                    applyEffectDialog?.dismiss()
                    InterstitialAdsUtils.forceShowInterstitialEffect(this@VoiceEffectActivity) {
                        val bundle = Bundle()
                        // The event parameter key is the selected effect's name in lowercase, with
                        // an empty value.
                        bundle.putString(viewModel.myEffectItem?.name.toString().lowercase(), "")
                        if (openFrom == 0)
                            AnalyticsUtils.trackWithParam("voice_effects_save_click", bundle)
                        else AnalyticsUtils.trackWithParam("file_effects_save_click", bundle)
                        navigateToFile()
                    }
                }
            }
            // Status 3 means the save failed: the dialog cannot be cancelled, so it is closed here.
            ApplyEffectStatus.FAILURE -> {
                viewModel.resetApplyState()
                applyEffectDialog?.dismiss()
                Toast.makeText(this, getString(R.string.effect_save_failed), Toast.LENGTH_SHORT).show()
            }
            else -> {

            }
        }
    }

    private fun updateUI() {
        // The header is filled only when storageCommon and its audio are both non-null. Otherwise
        // the fields keep their layout defaults. The name is the last segment of rootPath, and the
        // date is audio.id formatted as "MM/dd/yyyy - HH:mm".
        viewModel.storageCommon?.let {
            it.audio?.let { audio ->
                binding.txtNameFile.setText(File(audio.rootPath).name)
                binding.txtDate.text = SimpleDateFormat("MM/dd/yyyy - HH:mm").format(audio.id)
                binding.tvDuration1.text = CommonUtils.getInstance().formatTime(audio.duration)
            }
        }

        // Playback pauses before the dialog opens. The save runs on the IO dispatcher with
        // whatever name is currently in the field, and completion returns through
        // applyState 2.
        binding.txtSave.setOnClickListener {
            viewModel.pauseAudio()
            showDialogApplyEffect()
            lifecycleScope.launch(Dispatchers.IO) { viewModel.applyEffect(binding.txtNameFile.text.toString()) }
        }
    }

    private fun initAdapter() {
        // Effects are laid out three per row.
        binding.rvEffect.layoutManager = GridLayoutManager(this, 3)
        binding.rvEffect.adapter = voiceEffectAdapter
    }

    /**
     * For a locked effect, the reward callback first preloads the next reward and then selects the
     * effect. Unlocked effects are selected directly.
     */
    override fun onSelectEffect(effectItem: VoiceEffectItem) {
        if (effectItem.isLocked) {
            RewardAdsUtils.requestShowReward(this) {
                RewardAdsUtils.requestReward(this)
                selectEffect(effectItem)
            }
        } else {
            selectEffect(effectItem)
        }
    }

    private fun selectEffect(effectItem: VoiceEffectItem) {
        viewModel.onPlayEffect(effectItem)
        updateUiState(effectItem)
    }

    /**
     * The selection flag lives on viewModel.listEffect. The old selected item is cleared and the
     * tapped one is set, so at most one item stays selected. A locked item is unlocked in place
     * and its id is recorded in SessionUtils. These unlocks last until navigateToFile clears them.
     */
    private fun updateUiState(voiceEffect: VoiceEffectItem) {
        val newPosition = viewModel.listEffect.indexOf(voiceEffect)
        val oldPosition =
            viewModel.listEffect.indexOfFirst { it.isSelect }
        if (oldPosition >= 0 && oldPosition < viewModel.listEffect.size) {
            viewModel.listEffect[oldPosition].isSelect = false
        }
        viewModel.listEffect[newPosition].isSelect = true
        if (viewModel.listEffect[newPosition].isLocked) {
            viewModel.listEffect[newPosition].isLocked = false
            voiceEffect.id?.toInt()?.let { SessionUtils.addEffectUnlock(it) }
        }
        // The adapter holds the shown (possibly filtered) list, so rows are refreshed by their
        // place in it.
        val shownList = viewModel.effectUIState.value.listEffect
        voiceEffectAdapter.notifyItemChanged(shownList.indexOf(voiceEffect))
        val oldShown = if (oldPosition >= 0) shownList.indexOf(viewModel.listEffect[oldPosition]) else -1
        if (oldShown >= 0) voiceEffectAdapter.notifyItemChanged(oldShown)
    }

    /**
     * One dialog instance is reused and shown only while it is not already added. Any fragment
     * with the same tag is removed in the same transaction. An exception while showing is printed
     * and swallowed, which leaves no dialog while the save launched by the caller still runs.
     */
    private fun showDialogApplyEffect() {
        if (applyEffectDialog == null) {
            applyEffectDialog = ApplyEffectDialog()
        }
        if (applyEffectDialog != null && !applyEffectDialog!!.isAdded) {
            try {
                updateLanguageCurrent(CommonUtils.getCurrentLanguage())
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                val previousFragment =
                    supportFragmentManager.findFragmentByTag(ApplyEffectDialog.TAG)
                if (previousFragment != null) {
                    fragmentTransaction.remove(previousFragment)
                }
                fragmentTransaction.addToBackStack(null)
                applyEffectDialog?.show(fragmentTransaction, ApplyEffectDialog.TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initPresenter() {
    }

    override fun getLayoutId() = R.layout.activity_voice_effect_1

    /**
     * System back goes to the same confirmation as the back button. super is not called, so the
     * activity closes only through the dialog.
     */
    override fun onBackPressed() {
        handleBack()
    }

    private fun handleBack() {
        // The dialog cannot be dismissed by tapping outside it. Its callback is replaced on every
        // back press, and only "KEY_DELETE" acts, so other keys leave the screen open.
        exitDialog.isCancelable = false
        exitDialog.setCallback { key, data: Any? ->
            when (key) {
                "KEY_DELETE" -> {
                    if (openFromNotification) {
                        startActivity(
                            Intent(
                                this@VoiceEffectActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    } else {
                        // Tells PlayAudioActivity observers that something changed, then stops
                        // playback before closing.
                        PlayAudioActivity.isUpdate.postValue(true)
                        viewModel.pauseAudio()
                        finish()
                    }
                }
            }
        }
        // The transaction first removes this same dialog instance, then shows it again under its
        // class name.
        exitDialog.show(
            supportFragmentManager.beginTransaction().remove(exitDialog),
            ExitRecordingDialog::class.java.name
        )
    }

    /**
     * Unlocks granted by rewards are cleared, and playback pauses before FilesActivity opens and
     * this screen finishes.
     */
    private fun navigateToFile() {
        SessionUtils.clearListEffectUnlocked()
        viewModel.pauseAudio()
        startActivity(Intent(this@VoiceEffectActivity, FilesActivity::class.java))
        finish()
    }

    /**
     * Playback also pauses whenever the screen leaves the foreground, including when the cut
     * screen or another activity opens on top.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pauseAudio()
    }

    companion object {
        private val TAG = VoiceEffectActivity::class.simpleName
        /**
         * Sentinel default for id_effect_trending when the launch intent carries no trending
         * effect.
         */
        private const val NO_EFFECT = -1
    }
}
