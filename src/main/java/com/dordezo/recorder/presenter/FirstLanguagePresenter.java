/*
 * Builds the fixed list of first-language choices, keeps one entry marked selected, and reports
 * results to the FirstLanguageCallBack held by the base presenter. startLoadData must run first,
 * because it fills and reorders the list that onChangeLanguage and onChooseLanguage read. The
 * callback receives that same list object, so selection flags changed here are also seen by
 * whatever displays it.
 */
package com.dordezo.recorder.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.dordezo.recorder.R;
import com.dordezo.recorder.event.FirstLanguageCallBack;
import com.dordezo.recorder.model.FirstLanguageModel;

import java.util.ArrayList;

public class FirstLanguagePresenter extends BasePresenter<FirstLanguageCallBack> {

    /**
     * Passed to the callback by reference; its entries are rebuilt on every load, but the list
     * object itself is never replaced.
     */
    private final ArrayList<FirstLanguageModel> languages = new ArrayList<>();
    /**
     * Index into the sorted list, not a language code; 0 fits the load state because Japanese is
     * created selected and sorting never moves index 0.
     */
    private Integer currentPositionLanguageSelected = 0;

    public FirstLanguagePresenter(FirstLanguageCallBack mCallback) {
        super(mCallback);
    }

    public void startLoadData(Context context) {
        // Clearing first lets a reload rebuild the list without duplicate entries; the rebuilt
        // list has "ja" selected at index 0 again.
        languages.clear();
        currentPositionLanguageSelected = 0;
        languages.add(new FirstLanguageModel("ja", context.getString(R.string.language_japan), R.drawable.ic_language_ja, true));
        languages.add(new FirstLanguageModel("en", context.getString(R.string.language_english), R.drawable.ic_language_en, false));
        languages.add(new FirstLanguageModel("hi", context.getString(R.string.language_hindi), R.drawable.ic_language_hi, false));
        languages.add(new FirstLanguageModel("ko", context.getString(R.string.language_korean), R.drawable.ic_language_ko, false));
        languages.add(new FirstLanguageModel("fr", context.getString(R.string.language_french), R.drawable.ic_language_fr, false));
        // Sorting only inserts at index 2, so ja stays at index 0 and still matches the reset
        // selection index.
        sortLanguages();
        mCallback.onLoadDataCompletion(languages);
    }

    /**
     * Integer.equals compares values, so tapping the already selected row returns early and no
     * callback fires; the position must be a valid index of the loaded list.
     */
    public void onChangeLanguage(Integer currentPositionSelected) {
        if (currentPositionLanguageSelected.equals(currentPositionSelected))
            return;
        currentPositionLanguageSelected = currentPositionSelected;

        FirstLanguageModel languageChooseFirst = languages.get(currentPositionSelected);
        // All flags are cleared before one is set, so only the tapped entry stays selected.
        for (FirstLanguageModel language : languages)
            language.isSelected = false;

        languageChooseFirst.isSelected = true;

        mCallback.onChangeLanguageCompletion();
    }

    /**
     * Passes the first selected entry to the callback; if nothing has been loaded the list is
     * empty and no callback is made.
     */
    public void onChooseLanguage() {
        for (FirstLanguageModel language : languages) {
            if (language.isSelected) {
                mCallback.onChooseLanguageCompletion(language);
                break;
            }
        }
    }

    private void sortLanguages() {
        // Moves the device language (unless it is en or ja) to the third position
        String currentDeviceLanguage = getCurrentDeviceLanguage();
        // Stays null when the device language is en, ja or not in the list; contains(null) is then
        // false and the order is unchanged.
        FirstLanguageModel preFirstLanguage = null;
        for (FirstLanguageModel language : languages) {
            if (!language.code.equals("en") && !language.code.equals("ja") && language.code.equals(currentDeviceLanguage)) {
                preFirstLanguage = language;
                break;
            }
        }
        if (languages.contains(preFirstLanguage)) {
            languages.remove(preFirstLanguage);
            // Example: device language ko turns ja, en, hi, ko, fr into ja, en, ko, hi, fr; device
            // language hi leaves the order as it was.
            languages.add(2, preFirstLanguage);
        }
    }

    /**
     * Takes the first locale of the system configuration rather than the app's own resources and
     * returns its language code to compare with the model codes.
     */
    private String getCurrentDeviceLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }
}
