/*
 * Data-binding adapters for layout XML: one turns a TextView into a looping marquee, the other
 * sets each corner radius of a MaterialCardView.
 */
package com.dordezo.recorder.view.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView

@BindingAdapter("marquee")
fun setMarquee(view: TextView, isActivated: Boolean) {
    with(view) {
        // A value of -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        setHorizontallyScrolling(true)
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A marquee scrolls only while the view is selected, so this flag starts or stops it.
        isSelected = isActivated
    }
}

@BindingAdapter(
    "cardViewCornerRadius",
    "cardViewCornerRadiusTopRight",
    "cardViewCornerRadiusTopLeft",
    "cardViewCornerRadiusBottomRight",
    "cardViewCornerRadiusBottomLeft", requireAll = false
)
fun setCardViewCornerRadius(
    view: MaterialCardView,
    radius: Float?,
    topRight: Float?,
    topLeft: Float?,
    bottomRight: Float?,
    bottomLeft: Float?,
) {
    val shapeBuilder = view.shapeAppearanceModel.toBuilder()

    // Each corner uses its own attribute, then the shared radius, then 0. For example, radius 8
    // with topLeft 16 gives 16 at top left and 8 at the other corners. The builder keeps the
    // card's other shape settings.
    view.shapeAppearanceModel = shapeBuilder
        .setTopRightCornerSize(topRight ?: radius ?: 0f)
        .setTopLeftCornerSize(topLeft ?: radius ?: 0f)
        .setBottomRightCornerSize(bottomRight ?: radius ?: 0f)
        .setBottomLeftCornerSize(bottomLeft ?: radius ?: 0f)
        .build()
}
