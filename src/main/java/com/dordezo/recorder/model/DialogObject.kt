/*
 * Holds a dialog's title, message, button labels and type string as read-only nullable fields.
 * Callers either pass them to the constructor directly or set them through the nested Builder.
 * Each Builder setter returns the same Builder, so calls can be chained before build.
 */
package com.dordezo.recorder.model

class DialogObject(
    val title: String?,
    val message: String?,
    val positiveButton: String?,
    val negativeButton: String?,
    val dialogType: String?
) {
    /**
     * Any field that is never set stays null.
     */
    data class Builder(
        var title: String? = null,
        var message: String? = null,
        var positiveButton: String? = null,
        var negativeButton: String? = null,
        var dialogType: String? = null
    ) {

        fun title(_title: String?) = apply { this.title = _title }

        fun message(_message: String?) = apply { this.message = _message }

        fun positiveButton(_positiveButton: String?) =
            apply { this.positiveButton = _positiveButton }

        fun negativeButton(_negativeButton: String?) =
            apply { this.negativeButton = _negativeButton }

        fun dialogType(_dialogType: String?) = apply { this.dialogType = _dialogType }

        /**
         * Each call copies the builder's current values, so setter calls made afterwards do not
         * change DialogObjects that were already built.
         */
        fun build() =
            DialogObject(
                title,
                message,
                positiveButton,
                negativeButton,
                dialogType
            )
    }
}
