/*
 * Switches a FrameLayout between children by LoadingState. It shows the progress child for
 * LOADING, the content child for CONTENT and the stub child for STUB, and it hides itself for
 * HIDE. The child ids and the starting state come from XML attributes. Every addView overload
 * looks the children up by id again and reapplies visibility through updateVisibility. showContent
 * and showLoading then change state and apply it through applyState, using the children found by
 * that last lookup.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import unnamed.LoadingState
import unnamed.Styleable

class LoadingViewGroup(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Makes the first view visible and every other one GONE. Null entries are skipped, so
         * passing null as showed hides all the rest.
         */
        fun showOnly(showed: View?, vararg hided: View?) {
            showed?.visibility = View.VISIBLE
            hided.forEach {
                it?.visibility = View.GONE
            }
        }
    }

    var progressView: View? = null
    var contentView: View? = null
    var stubView: View? = null
    /**
     * Defaults to HIDE. Assigning this field directly changes no visibility until applyState or an
     * addView runs.
     */
    var state: LoadingState = LoadingState.HIDE
    var contentId: Int = 0
    var stubId: Int = 0
    var progressId: Int = 0
    var loadingViewId: Int = 0

    init {
        // In edit mode, or without attributes, every id stays 0 and state stays HIDE.
        if (attrs != null && !isInEditMode) {
            val array = context.obtainStyledAttributes(attrs, Styleable.LoadingViewGroup)
            try {
                contentId = array.getResourceId(Styleable.LoadingViewGroup_loading_content, 0)
                stubId = array.getResourceId(Styleable.LoadingViewGroup_loading_stub, 0)
                progressId = array.getResourceId(Styleable.LoadingViewGroup_loading_progress, 0)
                loadingViewId = array.getResourceId(Styleable.LoadingViewGroup_loading_view, 0)
                // The state attribute holds the ordinal of a LoadingState
                array.getInt(Styleable.LoadingViewGroup_loading_state, state.ordinal).also {
                    LoadingState.values().find { vl ->
                        it == vl.ordinal
                    }?.also { vl ->
                        state = vl
                    }
                }
            } finally {
                // The finally block recycles the TypedArray even if reading an attribute throws.
                array.recycle()
            }
        }
    }

    /**
     * Inflated children arrive through addView one at a time. The group stays GONE until both the
     * progress and the content child have been added, and then the current state is shown.
     */
    override fun addView(child: View) {
        super.addView(child)
        updateVisibility()
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        updateVisibility()
    }

    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        updateVisibility()
    }

    override fun addView(child: View, width: Int, height: Int) {
        super.addView(child, width, height)
        updateVisibility()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        updateVisibility()
    }

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec)
    }

    /**
     * Looks up all three children on every call and caches them, which applyState relies on. Edit
     * mode skips the whole method.
     */
    private fun updateVisibility() {
        if (!isInEditMode) {
            progressView = findViewById(progressId)
            contentView = findViewById(contentId)
            stubView = findViewById(stubId)
            findViewById<View>(loadingViewId)
            // The stub is optional, but a missing progress or content child keeps the whole group
            // GONE whatever the state.
            if (progressView == null || contentView == null) {
                visibility = View.GONE
            } else {
                // All three children are hidden first, so at most one of them is visible
                // afterwards.
                progressView?.visibility = View.GONE
                stubView?.visibility = View.GONE
                contentView?.visibility = View.GONE
                when (state) {
                    LoadingState.LOADING -> {
                        progressView?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                    }
                    LoadingState.CONTENT -> {
                        contentView?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                    }
                    LoadingState.STUB -> {
                        stubView?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                    }
                    LoadingState.HIDE -> {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Uses the cached views from the last updateVisibility call without looking them up again.
     */
    private fun applyState() {
        when (state) {
            LoadingState.LOADING -> {
                showOnly(progressView, stubView, contentView)
                visibility = View.VISIBLE
            }
            LoadingState.CONTENT -> {
                showOnly(contentView, progressView, stubView)
                visibility = View.VISIBLE
            }
            LoadingState.STUB -> {
                showOnly(stubView, contentView, progressView)
                visibility = View.VISIBLE
            }
            LoadingState.HIDE -> {
                showOnly(null, contentView, progressView, stubView)
                visibility = View.GONE
            }
        }
    }

    /**
     * Sets the state and applies it at once. No method here moves to STUB or HIDE, so those states
     * come from the XML attribute or from assigning state followed by a later addView.
     */
    fun showContent() {
        state = LoadingState.CONTENT
        applyState()
    }

    fun showLoading() {
        state = LoadingState.LOADING
        applyState()
    }

}
