/*
 * Base fragment that inflates its layout through data binding in onCreateView, calls initPresenter
 * and then initView, and returns the binding root. The host context is captured in onAttach, which
 * runs before onCreateView, and an OnActionCallback can be injected with setmCallback.
 * disableAdResume suppresses the app-open ad until this fragment's next onResume re-enables it.
 */
package com.dordezo.recorder.view.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ads.control.admob.AppOpenManager
import com.dordezo.recorder.StorageCommon
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.view.OnActionCallback

abstract class BaseBindingFragment<T : BasePresenter<*>, B : ViewDataBinding> : Fragment(),
    View.OnClickListener {
    protected var mHandler: Handler
    protected var mPresenter: T? = null
    protected var mCallback: OnActionCallback? = null
    lateinit var binding: B
        protected set
    protected lateinit var myContext: Context

    init {
        mHandler = Handler { msg: Message ->
            excuteHandler(msg)
            false
        }
    }

    protected val storageCommon: StorageCommon
        get() = StorageCommon.getInstance()

    fun setmCallback(mCallback: OnActionCallback?) {
        this.mCallback = mCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initPresenter()
        initView()
        return binding.getRoot()
    }

    protected abstract fun initView()
    /**
     * Open so subclasses can handle messages posted to mHandler; the callback returns false, so
     * Handler.handleMessage runs afterward.
     */
    protected open fun excuteHandler(msg: Message) {}
    protected abstract fun initPresenter()
    abstract fun getLayoutId(): Int

    /**
     * Protected, so subclasses can read or reset the pending re-enable themselves.
     */
    protected var isOpenAdResume = false
    override fun onClick(v: View) {}

    override fun onResume() {
        super.onResume()
        if (isOpenAdResume) {
            AppOpenManager.getInstance().enableAppResume()
            isOpenAdResume = false
        }
    }

    protected fun disableAdResume() {
        Log.d("BaseFragment", "disableAdResume from base ")
        isOpenAdResume = true
        AppOpenManager.getInstance().disableAppResume()
    }
}
