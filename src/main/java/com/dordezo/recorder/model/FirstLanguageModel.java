/*
 * One row of the language list: a code, its display name, a drawable for its image and a selected
 * flag, all public and mutable.
 */
package com.dordezo.recorder.model;

import androidx.annotation.DrawableRes;

public class FirstLanguageModel {
    public String code;
    public String language;
    @DrawableRes
    public int image;
    public boolean isSelected;

    public FirstLanguageModel(String code, String language, @DrawableRes int image, boolean isSelected) {
        this.code = code;
        this.language = language;
        this.image = image;
        this.isSelected = isSelected;
    }
}
