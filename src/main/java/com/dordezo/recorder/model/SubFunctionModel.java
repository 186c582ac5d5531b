/*
 * One line of the subscription feature list: a drawable resource and its text, both public and
 * mutable.
 */
package com.dordezo.recorder.model;

import androidx.annotation.DrawableRes;

public class SubFunctionModel {
    @DrawableRes
    public int image;
    public String content;

    public SubFunctionModel(@DrawableRes int image, String content) {
        this.image = image;
        this.content = content;
    }
}
