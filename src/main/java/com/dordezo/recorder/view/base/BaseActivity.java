/*
 * Base for screens built from a layout id. After setContentView, onCreate calls the subclass's
 * initPresenter and then initView, so views already exist when initView runs. It also gives access
 * to StorageCommon, a way back to MainActivity, and a switch that turns off app-open ads until the
 * next resume. ClickableViewsActivity adds a helper that finds a view and sets its click listener.
 */
package com.dordezo.recorder.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;
import com.dordezo.recorder.StorageCommon;
import com.dordezo.recorder.presenter.BasePresenter;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.view.activity.MainActivity;

import java.util.List;

/**
 * Base of the layout-id screens. onCreate applies the saved language, sets getLayoutId(), then
 * calls initPresenter and initView.
 */
public abstract class BaseActivity<T extends BasePresenter> extends ClickableViewsActivity {
    /**
     * Both lists come from BaseBindingActivity's companion, so both base classes share one
     * language table.
     */
    public static final List<String> LIST_LANG_CODE = BaseBindingActivity.Companion.getLIST_LANG_CODE();
    public static final List<String> LIST_LANG_NAME = BaseBindingActivity.Companion.getLIST_LANG_NAME();

    /**
     * Set by subclasses in initPresenter; the base never assigns it.
     */
    protected T mPresenter;
    private boolean isOpenAdResume = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before inflating, so the layout's strings use it.
        CommonUtils.updateLanguageCurrent(this);
        setContentView(getLayoutId());
        initPresenter();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with disableAdResume: app-open ads are re-enabled once, on the next resume.
        if (isOpenAdResume) {
            AppOpenManager.getInstance().enableAppResume();
            isOpenAdResume = false;
        }
    }

    /**
     * After this call, app-open ads stay off until this activity's next onResume.
     */
    protected void disableAdResume() {
        isOpenAdResume = true;
        AppOpenManager.getInstance().disableAppResume();
    }

    protected StorageCommon getStorageCommon() {
        return StorageCommon.getInstance();
    }

    protected void backToHome() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TOP closes the activities above an existing MainActivity in the task instead of
        // stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

/**
 * Holds findViewById(id, listener) outside the generic class, so subclasses that extend the raw
 * BaseActivity still get its generic return type.
 */
abstract class ClickableViewsActivity extends AppCompatActivity {
    /**
     * Finds the view and sets the click listener on it.
     */
    public <V extends View> V findViewById(int id, View.OnClickListener listener) {
        // The cast to V is unchecked, so a wrong type fails where the result is used. An id
        // missing from the layout makes the listener call throw.
        V view = findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }
}
