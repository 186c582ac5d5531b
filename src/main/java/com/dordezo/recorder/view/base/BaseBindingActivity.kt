/*
 * Base activity that sets the locale, status bar and data binding, then hands off to subclasses
 * through initPresenter and then initView. It pairs disableAdResume with the next onResume so the
 * app-open ad is suppressed only once. It also offers helpers for in-app review, returning to
 * MainActivity and confirming exit. Subclasses supply the layout id and can override callback to
 * receive OnActionCallback events.
 */
package com.dordezo.recorder.view.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ads.control.admob.AppOpenManager
import com.dordezo.recorder.R
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.lightStatusBar
import com.dordezo.recorder.view.OnActionCallback
import com.dordezo.recorder.view.activity.MainActivity
import com.dordezo.recorder.view.dialog.ConfirmExitDialog
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale

abstract class BaseBindingActivity<T : BasePresenter<*>, B : ViewDataBinding> :
    AppCompatActivity(),
    OnActionCallback {
    protected var mHandler: Handler
    protected var mPresenter: T? = null
    lateinit var binding: B
        protected set
    private var mCurrentTag: String? = null
    lateinit var context: Context
        protected set

    init {
        // The handler binds to the looper of the thread that constructs the activity; returning
        // false lets the Handler's own handleMessage run after excuteHandler.
        mHandler = Handler { msg: Message ->
            excuteHandler(msg)
            false
        }
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // context is assigned first because the status bar color lookup below reads it.
        this.context = this
        // The locale is set before the layout is inflated, so the inflated views get strings for
        // the chosen language.
        updateLanguageCurrent(CommonUtils.getCurrentLanguage())
        window.statusBarColor = ContextCompat.getColor(context, R.color.white)
        lightStatusBar(this)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setContentView(binding.getRoot())
        // initPresenter runs before initView, so view setup can rely on mPresenter.
        initPresenter()
        initView()
    }
    protected abstract fun initView()
    private fun excuteHandler(msg: Message) {}
    protected abstract fun initPresenter()
    abstract fun getLayoutId(): Int

    /**
     * When a listener is passed, an id missing from the layout throws at the !! check; the cast to
     * T is unchecked, so a wrong type shows up only where the result is used.
     */
    fun <T : View?> findViewById(id: Int, event: View.OnClickListener?): T {
        val view = super.findViewById<View>(id)
        if (event != null) {
            view!!.setOnClickListener(event)
        }
        return view as T
    }

    override fun onResume() {
        super.onResume()
        CommonUtils.hideSystemNavigationBar(this.window)
        // Undoes a pending disableAdResume: app-open ads are re-enabled and the flag is cleared,
        // so the suppression lasts for one return only.
        if (isOpenAdResume){
            AppOpenManager.getInstance().enableAppResume()
            isOpenAdResume = false
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        CommonUtils.hideSystemNavigationBar(this.window)
    }

    override fun callback(key: String, data: Any?) {}
    private fun showFragment(tag: String) {
        mCurrentTag = tag
        try {
            val fragment = Class.forName(tag).getConstructor().newInstance() as BaseFragment<*>
            fragment.setmCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun showFragment(tag: String, isLoadAds: Boolean) {
        showFragment(tag)
    }

    /**
     * context must be a non-null Activity, since it is force-unwrapped and cast. When isBackPress
     * is true, the end of the review flow closes the task through finishAffinity; if the request
     * fails, the error is only logged.
     */
    fun reviewApp(context: Context?, isBackPress: Boolean) {
        val manager = ReviewManagerFactory.create(context!!);
        val request = manager.requestReviewFlow();
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                Log.e("ReviewInfo", "" + reviewInfo);
                val flow = manager.launchReviewFlow(context as Activity, reviewInfo);
                flow.addOnCompleteListener { task ->
                    Log.e("ReviewSucces", "" + task);
                    if (isBackPress) {
                        finishAffinity()
                    }
                }

            } else {
                // There was some problem, continue regardless of the result.
                Log.e("ReviewError", "" + task.exception);
            }
        }
    }

    private var isOpenAdResume = false
    fun updateLanguageCurrent(localeCode: String?) {
        val conf = Configuration()

        // Locale.setDefault changes the process-wide default, so later locale-dependent formatting
        // uses this language as well.
        val myLocale = Locale(localeCode)
        Locale.setDefault(myLocale)
        conf.locale = myLocale
        resources.updateConfiguration(conf, resources.displayMetrics)
    }

    protected val storageCommon: StorageCommon
        get() = StorageCommon.getInstance()

    /**
     * Call this before leaving the activity for another screen, so the app-open ad is not shown on
     * return; onResume turns it back on.
     */
    protected fun disableAdResume() {
        isOpenAdResume = true
        AppOpenManager.getInstance().disableAppResume()
    }

    protected fun backToHome() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    protected fun exitAppDialog() {
        // Confirming the dialog finishes this activity and every activity below it that shares its
        // affinity.
        val dialog = ConfirmExitDialog(this) { finishAffinity() }
        dialog.show(supportFragmentManager, "")
    }

    companion object {
        /**
         * Codes and names are aligned by index, 13 each; for example, index 7 pairs "in" with
         * "Indonesian".
         */
        val LIST_LANG_CODE: List<String> =
            ArrayList(
                listOf(
                    "en",
                    "ko",
                    "ja",
                    "fr",
                    "hi",
                    "pt",
                    "es",
                    "in",
                    "ms",
                    "fil",
                    "zh",
                    "nl",
                    "de"
                )
            )

        val LIST_LANG_NAME: List<String> =
            ArrayList(
                listOf(
                    "English",
                    "Korean",
                    "Japanese",
                    "French",
                    "Hindi",
                    "Portuguese",
                    "Spanish",
                    "Indonesian",
                    "Malaysian",
                    "Phillipinese",
                    "Chinese",
                    "Dutch",
                    "German"
                )
            )
    }
}
