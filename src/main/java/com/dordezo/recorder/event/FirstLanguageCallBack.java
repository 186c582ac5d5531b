/*
 * Callback for the language-choice flow: it receives the loaded list, a finished change and the
 * model the user picked.
 */
package com.dordezo.recorder.event;

import com.dordezo.recorder.model.FirstLanguageModel;

import java.util.ArrayList;

public interface FirstLanguageCallBack extends OnCallback {
    void onLoadDataCompletion(ArrayList<FirstLanguageModel> list);

    void onChangeLanguageCompletion();

    void onChooseLanguageCompletion(FirstLanguageModel model);
}
