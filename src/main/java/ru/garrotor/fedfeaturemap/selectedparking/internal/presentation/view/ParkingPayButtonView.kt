/*
 * FrameLayout that inflates parking_pay_button_view, keeps a binding to its ButtonWithSubtitle
 * child and forwards title, subtitle and click listener calls to that child. Every setter reaches
 * the button through binding, which init fills before any setter can run.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import ru.galnelio.coreui.view.ButtonWithSubtitle
import unnamed.ButtonWithSubtitleItemBinding
import unnamed.LayoutResources2
import unnamed.ViewFinder
import unnamed.ViewIds10

internal class ParkingPayButtonView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    /**
     * Public and mutable; init sets it. If it is later set to null, the setters below do nothing,
     * because they use safe calls.
     */
    @JvmField
    var binding: ButtonWithSubtitleItemBinding? = null

    init {
        // attachToRoot is false, so the inflated root is returned rather than this frame; addView
        // attaches it on the next step.
        val view = LayoutInflater.from(context).inflate(
            LayoutResources2.parking_pay_button_view,
            this,
            false,
        )
        addView(view)
        val buttonWithSubtitleId = ViewIds10.button_with_subtitle
        // Throws with the resource name of the missing ID. A layout without button_with_subtitle
        // therefore fails at construction, not later in a setter.
        val buttonWithSubtitle = ViewFinder.findChildViewById(view, buttonWithSubtitleId) as ButtonWithSubtitle?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(buttonWithSubtitleId)
            )
        // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
        // throws ClassCastException here.
        binding = ButtonWithSubtitleItemBinding(view as LinearLayoutCompat, buttonWithSubtitle)
    }

    fun setSubtitle(text: String) {
        (binding?.buttonWithSubtitle as ButtonWithSubtitle?)?.subTitle = text
    }

    fun setTitle(text: String) {
        (binding?.buttonWithSubtitle as ButtonWithSubtitle?)?.title = text
    }

    /**
     * Overrides the FrameLayout method, so a listener set on this view is placed on the inner
     * button and the outer frame gets none.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        (binding?.buttonWithSubtitle as ButtonWithSubtitle?)?.setOnClickListener(l)
    }
}
