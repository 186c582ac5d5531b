/*
 * Shows the stored recordings in a RecyclerView, using data that MainPresenter returns through the
 * MainCallback method onResultList. loadingData, fetchData, onRefresh and onActivityResult all ask
 * the presenter again. The results are posted to the main thread and copied into mList, which the
 * adapter holds by reference. Tapping an item marks it seen, saves it and opens PlayAudioActivity,
 * possibly behind a cached interstitial ad that onResume preloads into StorageCommon. The option
 * dialog sends delete, rename, share and cut to helper methods, and each one that changes a file
 * updates the list or fetches it again.
 */
package com.dordezo.recorder.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.dordezo.recorder.R
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.databinding.FragmentFilesBinding
import com.dordezo.recorder.event.MainCallback
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.presenter.MainPresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.Const
import com.dordezo.recorder.utils.helper.DatabaseHelper
import com.dordezo.recorder.view.OnActionCallback
import com.dordezo.recorder.view.OnAudioItemClick
import com.dordezo.recorder.view.activity.CutFileRecordingActivity
import com.dordezo.recorder.view.activity.PlayAudioActivity
import com.dordezo.recorder.view.adapter.AudioAdapter
import com.dordezo.recorder.view.audiocutter.Helper
import com.dordezo.recorder.view.base.BaseBindingFragment
import com.dordezo.recorder.view.dialog.DeleteDialog
import com.dordezo.recorder.view.dialog.OptionDialog
import com.dordezo.recorder.view.dialog.RenameDialog
import java.io.File

class FilesFragment : BaseBindingFragment<MainPresenter, FragmentFilesBinding>(),
    MainCallback, OnActionCallback,
    SwipeRefreshLayout.OnRefreshListener, OnAudioItemClick {
    /**
     * Created in initList, where the final constructor flag is chosen from network availability at
     * that moment.
     */
    private var adapter: AudioAdapter? = null
    /**
     * This same instance is passed to the adapter, so rows change only when this list is mutated
     * and the adapter is then notified. It is typed Any, so readers such as the rename check must
     * test for Audio.
     */
    private val mList: MutableList<Any> = ArrayList()
    private var isFetch: Boolean = false
    private val TAG = "FilesFragment"

    override fun getLayoutId(): Int = R.layout.fragment_files

    override fun initPresenter() {
        mPresenter = MainPresenter(this)
    }

    override fun initView() {
        AnalyticsUtils.track("home_file_view")
        initList()
    }

    fun loadingData() {
        // Shows the loading overlay, which only onResultList hides again.
        binding.rlLoading.visibility = View.VISIBLE
        fetchData()
    }

    fun fetchData() {
        // Builds the presenter lazily in case this is called before initPresenter has run.
        if (mPresenter == null) {
            mPresenter = MainPresenter(this)
        }
        isFetch = true
        // Any exception from getData is printed and swallowed, so callers never see it.
        try {
            mPresenter?.getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only from executeDelete, after the last item has been removed.
     */
    private fun getFileSample() {
        if (mPresenter == null) {
            mPresenter = MainPresenter(this)
        }
        mPresenter?.getFileSample()
    }

    override fun onResume() {
        super.onResume()
        // Only users who have not purchased load an ad, and only when no interstitial is already
        // cached. The loaded ad is stored in StorageCommon, where the item-click handler later
        // reads it.
        if (!AppPurchase.getInstance().isPurchased() && !storageCommon.interstitialAdFileIsReady()
        ) {
            AperoAd.getInstance().getInterstitialAds(myContext,
                "ca-app-pub-0000000000000000/0000000000",
                object : AperoAdCallback() {

                    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        StorageCommon.getInstance().setmInterstitialAdFile(interstitialAd)
                    }
                }
            )
        }
    }

    private fun initList() {
        binding.rlLoading.setOnClickListener(this)
        binding.rvAudio.layoutManager = LinearLayoutManager(myContext)
        binding.rvAudio.setHasFixedSize(true)
        // The adapter gets true as its last argument only when no network is available.
        adapter = if (CommonUtils.isNetworkAvailable(myContext)) {
            AudioAdapter(mList, myContext, this, false)
        } else {
            AudioAdapter(mList, myContext, this, true)
        }
        adapter!!.setmCallback(this)
        binding.rvAudio.adapter = adapter
        binding.refresh.setOnRefreshListener(this)
    }

    override fun callback(key: String, data: Any) {
        // Only item clicks are handled, and every other key is ignored.
        if (key == "KEY_CLICK_ITEM") {
            AnalyticsUtils.track("home_file_item_click")
            val audio = data as Audio
            // The item is marked seen and saved to the database before the player opens, so the
            // list shows that state once it reloads.
            audio.isSeen = true
            if (audio.isDefaultFile()) {
                AnalyticsUtils.track("sample_file")
            }
            DatabaseHelper.updateAudio(audio)
            // The player takes the selected audio from storageCommon, not from the intent.
            storageCommon.audio = audio
            storageCommon.stateCreateNew = false
            val intent = Intent(myContext, PlayAudioActivity::class.java)
            intent.putExtra("OPEN_FROM", 1)
            // Purchased users drop any cached ad and go straight to the player. Other users see
            // the ready ad first, or go straight in when none is ready.
            if (AppPurchase.getInstance().isPurchased(myContext)) {
                storageCommon.setmInterstitialAdFile(null)
                // Request code 1612 is the one onActivityResult checks to reload the list.
                startActivityForResult(intent, 1612)
            } else {
                if (storageCommon.interstitialAdFileIsReady()) {
                    AperoAd.getInstance().forceShowInterstitial(
                        myContext,
                        storageCommon.getmInterstitialAdFile(),
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                // The player starts from onNextAction, so it opens only after the
                                // ad flow hands control back.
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
        // Any result code for this request reloads the list with the overlay shown.
        if (requestCode == 1612) {
            loadingData()
        }
    }

    override fun onResultList(list: List<Audio>) {
        // Posting to the main looper makes the view updates safe even when the presenter calls
        // back from another thread.
        Handler(Looper.getMainLooper()).post {
            binding.rlLoading.visibility = View.GONE
            binding.refresh.isRefreshing = false
            // With an empty result, the empty image is shown and the method returns before mList
            // is touched.
            if (list.isEmpty()) {
                binding.rvAudio.visibility = View.GONE
                binding.ivEmpty.visibility = View.VISIBLE
                return@post
            }
            binding.rvAudio.visibility = View.VISIBLE
            binding.ivEmpty.visibility = View.GONE
            // The contents are replaced in place rather than by assigning a new list, because the
            // adapter keeps this instance.
            mList.clear()
            mList.addAll(list)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onRefresh() {
        fetchData()
    }

    override fun itemClickOption(audio: Audio, position: Int) {
        val dialog = OptionDialog(myContext, File(audio.path))
        dialog.setCallback { tag, _ ->
            Log.d(TAG, "itemClickOption: $tag")
            // Delete, rename and cut are blocked for default files with a toast, while share is
            // allowed for every file.
            when (tag) {
                "delete" -> {
                    AnalyticsUtils.track("home_file_dele_click")
                    if (audio.isDefaultFile) {
                        Toast.makeText(
                            myContext,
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
                            myContext,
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
                    disableAdResume()
                }

                "cut" -> {
                    AnalyticsUtils.track("home_file_cut_click")
                    if (audio.isDefaultFile) {
                        Toast.makeText(
                            myContext,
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
     * Registered in a property initializer, so it exists before the fragment is created, which the
     * Activity Result API requires. The list is fetched again only for RESULT_OK with
     * TAG_CUT_SUCCESS set to true, and a missing extra counts as false.
     */
    private val cutFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "Cut file result: ${result.resultCode} - ${result.data?.getBooleanExtra(CutFileRecordingActivity.TAG_CUT_SUCCESS, false)}")
            if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra(
                    CutFileRecordingActivity.TAG_CUT_SUCCESS,
                    false
                ) == true
            ) {
                fetchData()
            }
        }

    private fun executeCutFile(audio: Audio) {
        Log.d(TAG, "executeCutFile ")
        val intent = Intent(myContext, CutFileRecordingActivity::class.java)
        val bundle = Bundle()
        val name = File(audio.path).name
        bundle.putString("name", name)
        bundle.putString("path", audio.path)
        // The same path, name and duration are also written to Helper's static fields besides the
        // intent bundle.
        Helper.audiopath = audio.path
        Helper.audioname = name
        Helper.duration = audio.duration
        intent.putExtras(bundle)
        cutFileLauncher.launch(intent)
    }

    private fun executeShare(file: File) {
        // The authority is the package name plus ".fileprovider", and it must match a provider
        // declared in the manifest, or getUriForFile throws.
        val uri: Uri =
            FileProvider.getUriForFile(myContext, myContext.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The MIME type is always audio/mp3, whatever the file's extension.
        intent.type = "audio/mp3"
        myContext.startActivity(Intent.createChooser(intent, "share"))
    }

    private fun executeDelete(audio: Audio) {
        val dialog = DeleteDialog(myContext)
        dialog.setCallback { s, o ->
            val file = File(audio.path)
            // The list, database and toast are updated only if the file existed and was deleted.
            // Otherwise the dialog callback does nothing visible.
            if (file.exists() && file.delete()) {
                mList.remove(audio)
                DatabaseHelper.removeAudio(audio)
                adapter?.notifyDataSetChanged()
                // Removing the last item triggers getFileSample.
                if (mList.size == 0) {
                    getFileSample()
                }
                Toast.makeText(
                    myContext,
                    myContext.resources.getString(R.string.delete_file),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        dialog.show()
    }

    private fun executeRename(audio: Audio) {
        val dialog = RenameDialog(myContext)
        dialog.audio = audio
        // tag is treated as the extension to append. For example, renaming "a.mp3" with input "b"
        // and tag ".mp3" checks "b" and "b.mp3" against every Audio file name, and if none matches
        // it renames to "b.mp3".
        dialog.setCallback { tag: String, data: Any, oldName: String ->
            val name = data as String
            var isExist = false
            // Keeping the old name skips the duplicate check entirely.
            if (name != oldName) {
                for (i in mList.indices) {
                    if (mList[i] is Audio && (name == File((mList[i] as Audio).path).name
                                || name + tag == File((mList[i] as Audio).path).name)
                    ) {
                        isExist = true
                        break
                    }
                }
            }
            if (isExist) {
                Toast.makeText(
                    myContext,
                    myContext.resources.getString(R.string.name_is_exist),
                    Toast.LENGTH_SHORT
                ).show()
                return@setCallback
            }
            var newName = name
            // Input that already ends with the tag, such as "b.mp3", is not given a second suffix.
            if (!name.endsWith(tag)) {
                newName += tag
            }
            // The target is always in Const.BASE_PATH, whatever directory the file was in before.
            val f = File(Const.BASE_PATH, newName)
            val file = File(audio.path)
            // If renameTo fails, nothing is changed and no toast is shown, but the dialog is still
            // dismissed below.
            if (file.renameTo(f)) {
                // path and rootPath are both set to the new absolute path before the row and
                // database are updated.
                audio.path = f.absolutePath
                audio.rootPath = f.absolutePath
                adapter?.notifyDataSetChanged()
                DatabaseHelper.updateAudio(audio)
                Toast.makeText(
                    myContext,
                    myContext.resources.getString(R.string.rename_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroyView() {
        // Stops the presenter's work before the base class tears the view down.
        mPresenter?.cancelThread()
        super.onDestroyView()
    }
}
