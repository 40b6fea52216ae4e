/*
 * A ConstraintLayout that shows one of three children (progress, content or stub) according to a
 * LoadingState, or hides itself for HIDE. The child ids and the starting state are read once from
 * XML attributes at construction. Every addView overload then calls updateVisibility, which looks
 * the children up by those ids and applies the state. showContent works only on the views that
 * updateVisibility last cached, so it depends on that lookup having already run after the children
 * were added.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LoadingState
import unnamed.Styleable

class LoadingViewGroupConstraintLayout(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {


    var progressView: View? = null

    var contentView: View? = null

    var stubView: View? = null

    /**
     * HIDE is the state kept when no attributes are read or when loading_state has no matching
     * constant.
     */
    var state = LoadingState.HIDE

    var contentId = 0

    var stubId = 0

    var progressId = 0

    var loadingViewId = 0


    init {
        // Without an AttributeSet, or inside the layout editor, every id stays 0 and the state
        // stays HIDE.
        if (attrs != null && !isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, Styleable.LoadingViewGroup)
            try {
                contentId = ta.getResourceId(Styleable.LoadingViewGroup_loading_content, 0)
                stubId = ta.getResourceId(Styleable.LoadingViewGroup_loading_stub, 0)
                progressId = ta.getResourceId(Styleable.LoadingViewGroup_loading_progress, 0)
                loadingViewId = ta.getResourceId(Styleable.LoadingViewGroup_loading_view, 0)
                // The XML integer is matched against each constant's ordinal. A value with no
                // match, such as -1, keeps the current state instead of throwing.
                state = LoadingState.values()
                    .firstOrNull { it.ordinal == ta.getInt(Styleable.LoadingViewGroup_loading_state, state.ordinal) } ?: state
            } finally {
                // Runs in finally so the TypedArray is recycled even when a lookup throws.
                ta.recycle()
            }
        }
    }

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec)
    }

    /**
     * Looks the children up again on every call, because children are added one at a time during
     * inflation and a child may be missing the first few times.
     */
    fun updateVisibility() {
        if (!isInEditMode) {
            val oldProgressView = progressView
            progressView = findViewById(progressId)
            contentView = findViewById(contentId)
            stubView = findViewById(stubId)
            findViewById<View>(loadingViewId)

            // Until both the progress child and the content child exist, the whole group stays
            // GONE. The stub is optional and is handled through safe calls.
            if (progressView != null && contentView != null) {
                // All three children are hidden first, so after the when block at most one of them
                // is visible.
                progressView!!.visibility = View.GONE
                stubView?.visibility = View.GONE
                contentView?.visibility = View.GONE
                when(state) {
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
            } else {
                visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun showOnly(show: View?, vararg hide: View?) {
            if (show != null) show.visibility = View.VISIBLE
            for (h in hide) {
                if (h != null) h.visibility = View.GONE
            }
        }
    }

    override fun addView(child: View) {
        super.addView(child)
        // Re-applies the state after each child is added, so the group becomes visible only once
        // the required children are present.
        updateVisibility()
    }

    /**
     * Unlike updateVisibility, this makes the group visible even if contentView was never found;
     * null views are simply skipped by showOnly.
     */
    fun showContent() {
        state = LoadingState.CONTENT
        showOnly(contentView, progressView, stubView)
        visibility = View.VISIBLE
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
}
