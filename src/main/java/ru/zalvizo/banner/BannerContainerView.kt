/*
 * Coordinator layout that shows one banner at a time, picked as the highest-priority item. The
 * item list and the selection live in a BannerViewModel taken from the view tree's store owner.
 * updateItems stores the list and redraws only when the selection changes. Attaching to a window
 * redraws the stored selection. Window insets pass the bottom system-bar inset to the view model,
 * and each item gets the listener as it renders.
 */
package ru.zalvizo.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import unnamed.BannerActionListener
import unnamed.BannerContainerStyleable
import unnamed.BannerItem
import unnamed.BannerViewModel
import unnamed.ViewBannerContainerBinding
import unnamed.doOnApplyWindowInsets
import unnamed.getBottomInset
import unnamed.requestApplyInsetsWhenAttached

class BannerContainerView(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

    private val binding = ViewBannerContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var bannerIndex: Int? = null
    private var listener: BannerActionListener? = null

    // Resolved lazily, the view tree owner is only known once the view is attached
    private val viewModel: BannerViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        // If no owner is found on first access, lazy caches that null, so every later viewModel
        // call does nothing.
        findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it)[BannerViewModel::class.java] }
    }

    /** Top inset (status bar plus margin) that UseCaseLambda 3 computes; null until the first insets pass. */
    var topInset: Int? = null

    var bannerListener: BannerActionListener?
        get() = listener
        set(value) {
            listener = value
        }

    init {
        // In the layout editor, this inflates the layout given by android:layout for the preview;
        // id 0 means none was set and is skipped.
        if (isInEditMode) {
            val themedArray = context.obtainStyledAttributes(
                attrs,
                BannerContainerStyleable.BannerContainerView
            )
            themedArray.getResourceId(
                BannerContainerStyleable.BannerContainerView_android_layout, 0
            )
                .also { themedArray.recycle() }
                .takeIf { it > 0 }
                ?.let { View.inflate(context, it, this) }
        }

        binding.root.doOnApplyWindowInsets { _, insets ->
            viewModel?.setSystemBarsBottomInset(insets.getBottomInset())
            // The insets are returned as received.
            insets
        }
        // Asks for an insets pass once attached, so the callback above also runs for views added
        // later.
        binding.root.requestApplyInsetsWhenAttached()
    }

    fun updateItems(items: Collection<BannerItem>) {
        // This is null for an empty collection; among equal priorities the first one is kept.
        val selectedItem = items.maxByOrNull { it.priority }
        viewModel?.let { viewModel ->
            viewModel.items = items.toList()
            // A null selection always redraws, which clears a shown banner. If priority 3 is
            // already selected and items with priorities 1 and 3 arrive, only the stored list
            // changes.
            if (selectedItem == null || selectedItem != viewModel.selectedItem) {
                viewModel.selectedItem = selectedItem
                renderBanner(binding, selectedItem)
            }
        }
    }

    /** Pads the container's top by [topInset], keeping the other paddings. */
    fun applyTopInset() {
        setPadding(paddingLeft, topInset ?: 0, paddingRight, paddingBottom)
    }

    fun setListener(listener: BannerActionListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshBanner()
    }

    fun renderBanner(binding: ViewBannerContainerBinding?, item: BannerItem?) {
        // Skips the work when the item is null and the container has no children, since there is
        // nothing to clear.
        if (binding != null && (item != null || this.binding.root.childCount != 0)) {
            with(binding.root) {
                removeAllViews()
                if (item != null) {
                    // The listener is set before inflating, so the item already holds it during
                    // binding.
                    listener?.also {
                        item.setListener(it)
                    }
                    val holder = item.inflate(LayoutInflater.from(this@BannerContainerView.context), this)
                    val index = bannerIndex
                    // The index is bound only when bannerIndex is set; bind runs either way.
                    if (index != null) {
                        item.bindIndex(index, holder)
                    }
                    item.bind(holder)
                }
            }
            invalidate()
        }
    }

    /**
     * Returns null when no view model was found, otherwise Unit after rendering.
     */
    fun refreshBanner(): Unit? {
        return viewModel?.let {
            renderBanner(binding, it.selectedItem)
        }
    }
}
