/*
 * Shows the user's audio recordings in a list with ads mixed in, and lets them open, delete,
 * rename, share or cut each one. initView wires the list and events and starts a load through
 * MainPresenter; results come back in onResultList, which refills mList. mList is shared by
 * AudioAdapter and the AdmobAdapter that wraps it, so every change to it is followed by
 * notifyDataSetChanged on both. A reload runs when App.isLoadFiles turns true, on swipe refresh,
 * on return from playback (request 1612) and after a successful cut. Interstitial, banner and
 * native ads are skipped or hidden for purchased users.
 */
package com.dordezo.recorder.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.databinding.ActivityFilesBinding
import com.dordezo.recorder.event.MainCallback
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.observers.InAppObserver
import com.dordezo.recorder.presenter.MainPresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.OnActionCallback
import com.dordezo.recorder.view.OnAudioItemClick
import com.dordezo.recorder.view.adapter.AudioAdapter
import com.dordezo.recorder.view.adapter.native_adapter.AdPlacerSettings
import com.dordezo.recorder.view.adapter.native_adapter.AdmobAdapter
import com.dordezo.recorder.view.audiocutter.Helper
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.dialog.DeleteDialog
import com.dordezo.recorder.view.dialog.OptionDialog
import com.dordezo.recorder.view.dialog.RenameDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Takes the presenter's results as MainCallback, item clicks through callback, option taps through
 * itemClickOption and swipe refresh through onRefresh.
 */
class FilesActivity : BaseBindingActivity<MainPresenter, ActivityFilesBinding>(),
    MainCallback, OnActionCallback,
    SwipeRefreshLayout.OnRefreshListener,
    OnAudioItemClick, View.OnClickListener {

    /**
     * Holds the audio rows; admobAdapter wraps it and is the adapter the RecyclerView actually
     * gets.
     */
    private var adapter: AudioAdapter? = null
    private var admobAdapter: AdmobAdapter<RecyclerView.ViewHolder>? = null
    /**
     * Typed as Any because the list is shared with the ad-wrapping adapter, so delete and rename
     * check each entry with "is Audio" before using it.
     */
    private val mList = mutableListOf<Any>()
    /**
     * Subscription to purchase completion; onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * When true, the next onResume turns app-open ads back on and clears the flag.
     */
    private var isOpenAdResume = false
    /**
     * Built on first access, so the remote show flag is read at that moment and not when the
     * activity is created.
     */
    private val nativeAdHelper by lazy {
        val showNative = RemoteUtils.isShowNativeMyRecording()
        val nativeConfig = NativeAdConfig(
            "YOUR_NATIVE_AD_UNIT_ID",
            showNative,
            true,
            R.layout.custom_native_my_recording
        )
        NativeAdHelper(this, this, nativeConfig)

    }
    /**
     * Lazy as well: the remote banner flag is read when loadCollapseBanner first touches it.
     */
    private val bannerAdsHelper by lazy {
        val showBanner = RemoteUtils.isShowBannerBottom()
        val bannerConfig =
            BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", showBanner, true)
        BannerAdHelper(this, this, bannerConfig)
    }

    private var TAG = "FilesActivity"
    /**
     * Back never pops to the previous screen; it always goes through navigateHome.
     */
    override fun onBackPressed() {
        navigateHome()
    }

    private fun addEvent() {
        binding.header.imgBack.setOnClickListener { onBackPressed() }
        binding.header.txtTitle.text = getString(R.string.title_file)
        binding.header.imgSub.setOnClickListener { makeUISub() }
        // Resetting the value to false consumes the signal, so one trigger causes one reload; the
        // later false delivery falls through the if and does nothing.
        App.isLoadFiles.observe(this) { aBoolean ->
            if (aBoolean) {
                loadingData()
                App.isLoadFiles.postValue(false)
            }
        }
    }

    private fun navigateHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP reuses a HomeActivity already on the stack and removes the screens above it;
        // finish() then closes this screen without an animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    private fun setupBanner() {

        loadCollapseBanner()
        // Each emission calls checkAdsUiState, whatever its value, and that method acts only if
        // the purchase is now recorded. An error ends the stream with no UI change.
        InAppObserver.getInstance().buySubCompletionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(aBoolean: Boolean) {
                    checkAdsUiState()
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun loadCollapseBanner() {
        // The remote flag decides if the banner loads into frAds; otherwise the whole llAds
        // container is removed from the layout.
        if (RemoteUtils.isShowCollapsibleMyRecording()) {
            bannerAdsHelper.setBannerContentView(binding.frAds)
            bannerAdsHelper.requestAds(BannerAdParam.Request.create())
        } else {
            binding.llAds.visibility = View.GONE
        }
    }

    /**
     * Does nothing for non-buyers; for buyers it hides the subscribe icon and the ad container.
     */
    private fun checkAdsUiState() {
        if (AppPurchase.getInstance().isPurchased) {
            binding.header.imgSub.visibility =
                if (AppPurchase.getInstance().isPurchased) View.INVISIBLE else View.VISIBLE
            binding.llAds.visibility = View.GONE
        }

    }

    private fun makeUISub() {
        val params = Bundle()
        params.putString("type_screen", "home_file")
        AnalyticsUtils.trackWithParam("sub_view", params)
        startActivity(Intent(this, SubActivity::class.java))
    }

    /**
     * The last AudioAdapter argument depends on network state checked once here; it is not checked
     * again when connectivity changes.
     */
    private fun initList() {
        binding.rlLoading.setOnClickListener(this)
        binding.rvAudio.layoutManager = LinearLayoutManager(context)
        binding.rvAudio.setHasFixedSize(true)
        val adapter: AudioAdapter = if (CommonUtils.isNetworkAvailable(context)) {
            AudioAdapter(mList, context, this, false)
        } else {

            AudioAdapter(mList, context, this, true)
        }
        this.adapter = adapter

        adapter.setmCallback(this)
        val settings = AdPlacerSettings(
            "YOUR_NATIVE_AD_UNIT_ID",
            R.layout.custom_native_my_recording,
            R.layout.custom_loading_native_my_recording,
        )
        // Kept in step with onResultList, which asks for a native ad only when the list holds more
        // than 3 items.
        settings.positionFixAd = 3
        admobAdapter = AdmobAdapter(this, adapter, settings)
        binding.rvAudio.adapter = admobAdapter
        binding.refresh.setOnRefreshListener(this)
    }

    /**
     * The loading overlay shown here is hidden again only inside onResultList.
     */
    private fun loadingData() {
        binding.rlLoading.visibility = View.VISIBLE
        fetchData()
    }

    /**
     * Creates the presenter on demand if it is still null. Exceptions thrown by getData are
     * printed and swallowed.
     */
    private fun fetchData() {
        if (null == mPresenter) {
            mPresenter = MainPresenter(this)
        }
        try {
            mPresenter?.getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A property whose getter has a side effect: reading it asks the presenter for the sample
     * file. It is used after a delete empties the list.
     */
    private val fileSample: Unit
        get() {
            if (null == mPresenter) {
                mPresenter = MainPresenter(this)
            }
            mPresenter?.getFileSample()
        }

    override fun onResume() {
        super.onResume()
        if (isOpenAdResume) {
            AppOpenManager.getInstance().enableAppResume()
            isOpenAdResume = false
        }
        // Preloads the interstitial used by item clicks, only for non-buyers and only when none is
        // ready. The loaded ad is stored through StorageCommon.getInstance(), while readiness is
        // checked through storageCommon.
        if (!AppPurchase.getInstance().isPurchased && !storageCommon.interstitialAdFileIsReady()) {
            AperoAd.getInstance().getInterstitialAds(context, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                object : AperoAdCallback() {
                    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        StorageCommon.getInstance().setmInterstitialAdFile(interstitialAd)
                    }
                })
        }
    }

    /**
     * Only "KEY_CLICK_ITEM" is handled and other keys are ignored; data must be an Audio or the
     * cast throws.
     */
    override fun callback(key: String, data: Any?) {
        when (key) {
            "KEY_CLICK_ITEM" -> {
                AnalyticsUtils.track("home_file_item_click")
                val audio = data as Audio
                // The item is marked seen and saved through DatabaseHelper.updateAudio before
                // playback opens.
                audio.isSeen = true
                if (audio.isDefaultFile) {
                    AnalyticsUtils.track("sample_file")
                }
                DatabaseHelper.updateAudio(audio)
                // The intent carries only OPEN_FROM=1, so the selected audio reaches the next
                // screen through storageCommon.
                storageCommon.audio = audio
                storageCommon.stateCreateNew = false
                val intent = Intent(context, PlayAudioActivity::class.java)
                intent.putExtra("OPEN_FROM", 1)

                // Three paths: buyers drop any cached ad and open at once; non-buyers with a ready
                // ad see it first and open in onNextAction; otherwise it opens directly. Every
                // path uses request code 1612.
                if (AppPurchase.getInstance().isPurchased(context)) {
                    storageCommon.setmInterstitialAdFile(null)
                    startActivityForResult(intent, 1612)
                } else if (storageCommon.interstitialAdFileIsReady()) {
                    AperoAd.getInstance().forceShowInterstitial(
                        context,
                        storageCommon.getmInterstitialAdFile(),
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                startActivityForResult(intent, 1612)
                                super.onNextAction()
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                AnalyticsUtils.track("file_preview_inter_click")
                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                                AnalyticsUtils.track("file_preview_inter_exit_click")
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                AnalyticsUtils.track("file_preview_inter_view")
                            }
                        },
                        true
                    )
                } else {
                    startActivityForResult(intent, 1612)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request 1612, cancelled or not, reloads the list, since the played file
        // may have been changed.
        if (requestCode == 1612) {
            loadingData()
        }
    }

    /**
     * Posting to the main looper lets this be called from any thread, because the UI is touched
     * only inside the post. On an empty result mList keeps its earlier items; only the visibility
     * of the list and the empty image changes.
     */
    override fun onResultList(list: List<Audio>) {
        Handler(Looper.getMainLooper()).post {
            binding.rlLoading.visibility = View.GONE
            binding.refresh.isRefreshing = false
            if (list.isEmpty()) {
                binding.rvAudio.visibility = View.GONE
                binding.ivEmpty.visibility = View.VISIBLE
            } else {
                binding.rvAudio.visibility = View.VISIBLE
                binding.ivEmpty.visibility = View.GONE
                mList.clear()
                // Newest first by id: ids 3, 7, 5 become 7, 5, 3.
                mList.addAll(list.sortedByDescending { it.id })
                if (mList.size > 3) {
                    // A native ad already loaded is reused through Ready; only if none exists is a
                    // fresh request made.
                    nativeAdHelper.nativeAd?.let {
                        nativeAdHelper.requestAds(NativeAdParam.Ready(it))
                    } ?: nativeAdHelper.requestAds(NativeAdParam.Request.create())
                }
                adapter?.notifyDataSetChanged()
                admobAdapter?.notifyDataSetChanged()
                // Returns to the top so the newest recording is visible after a reload.
                if (mList.isNotEmpty()) binding.rvAudio.scrollToPosition(0)
            }
        }
    }

    /**
     * A pull refresh skips the loading overlay; the spinner is stopped in onResultList.
     */
    override fun onRefresh() {
        fetchData()
    }

    /**
     * Default sample files refuse delete, rename and cut with a toast; sharing is allowed for
     * every file.
     */
    override fun itemClickOption(audio: Audio, position: Int) {
        val dialog = OptionDialog(context, File(audio.path))
        dialog.setCallback { tag: String?, data: Any? ->
            when (tag) {
                "delete" -> {
                    AnalyticsUtils.track("home_file_dele_click")
                    if (audio.isDefaultFile) {
                        Toast.makeText(
                            context,
                            R.string.can_not_delete_this_file,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setCallback
                    }
                    executeDelete(audio)
                }

                "rename" -> {
                    AnalyticsUtils.track("home_file_rename_click")
                    if (audio.isDefaultFile) {
                        Toast.makeText(
                            context,
                            R.string.can_not_rename_this_file,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setCallback
                    }
                    executeRename(audio)
                }

                "share" -> {
                    AnalyticsUtils.track("home_file_share_click")
                    executeShare(File(audio.path))
                    // Called after the share chooser has been started.
                    disableAdResume()
                }

                "cut" -> {
                    AnalyticsUtils.track("home_file_cut_click")
                    if (audio.isDefaultFile) {
                        Toast.makeText(
                            context,
                            R.string.can_not_cut_this_file,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setCallback
                    }
                    executeCutFile(audio)
                }
            }
        }
        dialog.show()
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, as the Activity Result API requires. The list reloads only when the result is
     * RESULT_OK and TAG_CUT_SUCCESS is true.
     */
    private val cutFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.d(TAG, "Cut file result: ${result.resultCode} - ${result.data?.getBooleanExtra(CutFileRecordingActivity.TAG_CUT_SUCCESS, false)}")
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra(CutFileRecordingActivity.TAG_CUT_SUCCESS, false) == true) {
                loadingData()
            }
        }
    }
    private fun executeCutFile(audio: Audio){
        Log.d(TAG, "executeCutFile ")
        val intent = Intent(
            this,
            CutFileRecordingActivity::class.java
        )
        val bundle = Bundle()
        // Name and path go both into the extras and into the static Helper fields, which also take
        // the duration; both copies are set before launch.
        bundle.putString("name", (File(audio.path)).name)
        bundle.putString("path", audio.path)
        Helper.audiopath = audio.path
        Helper.audioname = File(audio.path).name
        Helper.duration = audio.duration
        intent.putExtras(bundle)
        cutFileLauncher.launch(intent)

    }

    private fun executeShare(file: File) {
        // The authority is the package name plus ".fileprovider", so it must match the provider
        // declared in the manifest or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context, context.packageName + ".fileprovider", file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The MIME type is fixed to audio/mp3 whatever the file's extension.
        shareIntent.setType("audio/mp3")
        startActivity(Intent.createChooser(shareIntent, "share"))
    }

    private fun executeDelete(audio: Audio) {
        val dialog = DeleteDialog(context)
        // The callback ignores its tag and data. If the file is missing or delete() fails, nothing
        // changes and no message is shown.
        dialog.setCallback { tag: String?, data: Any? ->
            val file = File(audio.path)
            if (file.exists()) {
                val isSuccess = file.delete()
                if (isSuccess) {
                    // Matched by id, not by position, so ad entries in the shared list and index
                    // shifts do not matter.
                    mList.removeIf { e -> ((e is Audio) && e.id == audio.id) }
                    DatabaseHelper.removeAudio(audio)
                    adapter?.notifyDataSetChanged()
                    admobAdapter?.notifyDataSetChanged()
                    // When the last recording is removed, reading fileSample asks the presenter
                    // for the sample file.
                    if (mList.size == 0) fileSample

                    Toast.makeText(context, resources.getString(R.string.delete_file), Toast.LENGTH_SHORT).show()
                }
            }
        }
        dialog.show()
    }

    private fun executeRename(audio: Audio) {
        val dialog = RenameDialog(context)
        dialog.setAudio(audio)
        // tag is a suffix added to names that lack it, and oldName is the current name; the
        // conflict check is skipped when the name is unchanged.
        dialog.setCallback { tag: String, data, oldName -> //check name is exist
            val newName = data as String
            var isExist = false
            if (newName != oldName) {
                for (i in mList.indices) {
                    // A clash counts if any listed file's name equals the new name with or without
                    // the suffix: with suffix .mp3, typing "talk" clashes with an existing
                    // "talk.mp3".
                    if (mList[i] is Audio && ((newName == (File((mList[i] as Audio).path)).name) || (newName + tag == File((mList[i] as Audio).path).name))) {
                        isExist = true
                        break
                    }
                }
            }
            if (isExist) {
                Toast.makeText(context, resources.getString(R.string.name_is_exist), Toast.LENGTH_SHORT).show()
            } else {
                // With suffix .mp3, "talk" becomes "talk.mp3", while "talk.mp3" is kept as it is.
                val fileName = if (!newName.endsWith(tag)) {
                    newName + tag
                } else {
                    newName
                }
                // The renamed file is always placed in Const.BASE_PATH, whichever folder the
                // original was in.
                val rename = File(Const.BASE_PATH, fileName)
                val isSuccess = (File(audio.path)).renameTo(rename)
                if (isSuccess) {
                    // path and rootPath both take the new absolute path, and the database row is
                    // updated to match.
                    audio.path = (rename).absolutePath
                    audio.rootPath = (rename).absolutePath
                    adapter?.notifyDataSetChanged()
                    admobAdapter?.notifyDataSetChanged()
                    DatabaseHelper.updateAudio(audio)
                    Toast.makeText(context, resources.getString(R.string.rename_success), Toast.LENGTH_SHORT).show()
                }
            }
            // The dialog closes in every case, including after a name clash.
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onClick(v: View?) {}
    /**
     * Stops the presenter's work and the purchase subscription before the activity is torn down.
     */
    override fun onDestroy() {
        mPresenter?.cancelThread()
        if (null != disposable) disposable!!.dispose()
        super.onDestroy()
    }

    override fun initPresenter() {
        mPresenter = MainPresenter(this)
    }

    /**
     * The order matters: context is set before initList uses it, the adapters exist before
     * loadingData can deliver results, and loadAdsNative runs after admobAdapter has been created.
     */
    override fun initView() {
        context = this
        AnalyticsUtils.track("home_file_view")
        initList()
        addEvent()
        loadingData()
        setupBanner()
        loadAdsNative()
    }

    /**
     * Collects native ad states in lifecycleScope, so collection stops when the activity is
     * destroyed. Loading states are ignored and every other state is passed to admobAdapter.
     */
    private fun loadAdsNative() {
        nativeAdHelper.adNativeState
            .onEach {
                when (it) {
                    is AdNativeState.Loading -> {
                    }

                    else -> {

                        admobAdapter?.notifyAdChange(it)
                    }
                }
            }
            .launchIn(this.lifecycleScope)
    }

    /**
     * Runs on every start, so the subscribe icon hides once a purchase is recorded, for example on
     * return from SubActivity.
     */
    override fun onStart() {
        super.onStart()
        reloadUIForSub()
    }

    private fun reloadUIForSub() {
        if (AppPurchase.getInstance().isPurchased) {
            binding.header.imgSub.visibility = android.view.View.INVISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_files
    }


}
