/*
 * Placeholder FrameLayout that inflates place_holder_view into itself during construction and has
 * no other behaviour.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.LayoutResources2

internal class PlaceHolderView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    init {
        // attachToRoot is true, so the layout's views become children of this frame without a
        // separate addView.
        LayoutInflater.from(context).inflate(
            LayoutResources2.place_holder_view,
            this,
            true
        )
    }
}
