/*
 * Lists the selectable languages in a vertical RecyclerView and applies the one the user picks.
 * The adapter receives the names, the codes and the current language code, and reports a tap by
 * position through onChangeLanguage. That position indexes LIST_LANG_CODE, so the name and code
 * lists must stay in the same order. After saving the choice, the task is cleared and HomeActivity
 * is started afresh.
 */
package com.dordezo.recorder.view.activity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.recorder.R;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.view.adapter.LanguageAdapter;
import com.dordezo.recorder.view.base.BaseActivity;

public class LanguageActivity extends BaseActivity implements LanguageAdapter.OnChangeLanguageListener {
    private RecyclerView listLanguage;
    private LanguageAdapter languageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initView() {
        final Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        listLanguage = findViewById(R.id.listLanguage);
        languageAdapter = new LanguageAdapter(LIST_LANG_NAME, LIST_LANG_CODE, this, CommonUtils.getCurrentLanguage());
        listLanguage.setLayoutManager(new LinearLayoutManager(this));
        listLanguage.setAdapter(languageAdapter);

    }

    @Override
    protected void initPresenter() {


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen, and the event still falls through to
            // the superclass afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChangeLanguage(int position) {
        CommonUtils.updateLanguage(this, LIST_LANG_CODE.get(position));
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // Clearing the task destroys every open activity, so screens built before the language
        // change are recreated rather than kept.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
