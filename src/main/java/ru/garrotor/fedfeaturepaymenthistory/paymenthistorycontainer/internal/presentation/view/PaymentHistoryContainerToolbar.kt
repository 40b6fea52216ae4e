package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import unnamed.BaseFragment
import unnamed.DrawableUtils
import unnamed.OpenReportClickAction
import unnamed.applyToolbar

/**
 * Sets up the payment history container's toolbar found in [toolbarView]: the title (the text
 * [toolbarTitleText] when given, else [toolbarTitle]), the left icon that goes back through
 * [rootFragment]'s back handling, the right (share) icon that opens the report, and the tab row under it: [tabSelectedListener]
 * follows the tabs and [pageChangeCallback] the pages.
 */
internal fun setupToolbar(
    rootFragment: Fragment,
    toolbarView: View,
    toolbarTitle: Int,
    toolbarTitleText: CharSequence?,
    leftIconToolbar: Int,
    rightIconToolbar: Int,
    tabSelectedListener: TabLayout.OnTabSelectedListener,
    pageChangeCallback: ViewPager.OnPageChangeListener,
): View? {
    val context = toolbarView.context
    val toolbar = applyToolbar(
        toolbarView,
        toolbarTitleText ?: context.getString(toolbarTitle),
        null,
        DrawableUtils.getDrawable(context, leftIconToolbar),
        View.OnClickListener { (rootFragment as? BaseFragment<*>)?.onBackPressed() },
        listOf(DrawableUtils.getDrawable(context, rightIconToolbar)),
        listOf(View.OnClickListener { (rootFragment as? PaymentHistoryContainerFragment)?.viewController?.dispatch(OpenReportClickAction) }),
    )
    toolbarView.findViewById<TabLayout>(ru.garrotor.fedfeaturepaymenthistory.R.id.sliding_tabs)
        ?.addOnTabSelectedListener(tabSelectedListener)
    toolbarView.findViewById<ViewPager>(ru.garrotor.fedfeaturepaymenthistory.R.id.viewpager)
        ?.addOnPageChangeListener(pageChangeCallback)
    return toolbar
}
