/*
 * A tab bar that inflates its own layout and, on each renderTabs call, rebuilds a horizontal row
 * of tabs from a list. Selected tabs use a layout with a shadow outline and no click handler.
 * Unselected tabs use a plain layout and get a ClickListenerDispatcher built from this view and
 * the full list. The listener for tab selection is held in tabSelectedListener and set through
 * setOnTabSelectedListener.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import unnamed.ClickListenerDispatcher
import unnamed.LayoutBinding
import unnamed.LayoutIds
import unnamed.ShadowOutlineProvider
import unnamed.Tab
import unnamed.TabSelectedListener
import unnamed.ViewFinder
import unnamed.ViewIds

class TabLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    val binding: LayoutBinding

    var tabSelectedListener: TabSelectedListener? = null

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }

    init {
        // Inflating with attachToRoot false and then calling addView makes inflate return the
        // layout's own root rather than this view, which the id lookup and cast below need.
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_tab_layout, this, false)
            .also { addView(it) }

        val content = ViewFinder.findChildViewById(view, ViewIds.tab_payment_type) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tab_payment_type))

        // The inflated root must be a ConstraintLayout, or this cast throws.
        binding = LayoutBinding(view as ConstraintLayout, content, 3)
    }

    fun setOnTabSelectedListener(listener: TabSelectedListener) {
        tabSelectedListener = listener
    }

    fun renderTabs(tabs: List<Tab>) = with(binding) {
        (content as LinearLayout).removeAllViews()
        tabs.forEach { tab ->
            if(tab.selected) {
                val group = content as LinearLayout
                val view = LayoutInflater.from(root.context)
                    .inflate(LayoutIds.layout_tab_selected, group, false)
                group.addView(view)
                val count = ViewFinder.findChildViewById(view, ViewIds.tv_count) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_count))
                val text = ViewFinder.findChildViewById(view, ViewIds.tv_text) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_text))
                (view as LinearLayout).apply {
                    text.text = tab.text
                    count.text = tab.badge
                    // A blank badge hides the counter, so "" or " " is hidden and "3" is shown.
                    count.isVisible = count.text.isNotBlank()
                    // Only selected tabs get the shadow outline.
                    outlineProvider = ShadowOutlineProvider()
                }
            } else {
                val group = content as LinearLayout
                val view = LayoutInflater.from(root.context)
                    .inflate(LayoutIds.layout_tab, group, false)
                group.addView(view)
                val count = ViewFinder.findChildViewById(view, ViewIds.tv_count) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_count))
                val text = ViewFinder.findChildViewById(view, ViewIds.tv_text) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_text))
                (view as LinearLayout).apply {
                    text.text = tab.text
                    count.text = tab.badge
                    count.isVisible = count.text.isNotBlank()
                    // Only unselected tabs are clickable. Each dispatcher receives this view and
                    // the whole tab list, not just the single tab.
                    setOnClickListener(ClickListenerDispatcher(this@TabLayout, tabs, 13))
                }
            }
        }
    }
}
