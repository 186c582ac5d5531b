/*
 * Gives fragments a common start. onAttach keeps the Context, and onCreateView inflates the
 * subclass layout into rootView before calling initPresenter and then initView. Because of that
 * order, setup code in the subclass can already look up views through findViewById. The
 * isOpenAdResume flag ties disableAdResume to onResume: when a subclass turns the app-open resume
 * off, the next onResume turns it back on once and clears the flag.
 */
package com.dordezo.recorder.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ads.control.admob.AppOpenManager;
import com.dordezo.recorder.presenter.BasePresenter;
import com.dordezo.recorder.view.OnActionCallback;

/**
 * Base of the layout-id fragments: onCreateView inflates getLayoutId(), then calls initPresenter
 * and initView.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * The base never assigns this; initPresenter is where a subclass sets it.
     */
    protected T mPresenter;
    protected OnActionCallback mCallback;
    protected Context context;
    /**
     * True only between disableAdResume and the next onResume. That onResume re-enables the resume
     * ad and resets the flag, so a second resume does nothing.
     */
    protected boolean isOpenAdResume = false;
    private View rootView;

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();

    /**
     * Searches rootView, so it works only after onCreateView has run. Before that, rootView is
     * still null.
     */
    public <V extends View> V findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Finds the view and sets the click listener on it.
     */
    public View findViewById(int id, View.OnClickListener listener) {
        // Returns the found view, so a caller can keep a reference and wire the listener in one
        // call.
        View view = findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOpenAdResume) {
            AppOpenManager.getInstance().enableAppResume();
            isOpenAdResume = false;
        }
    }

    protected void disableAdResume() {
        isOpenAdResume = true;
        AppOpenManager.getInstance().disableAppResume();
    }
}
