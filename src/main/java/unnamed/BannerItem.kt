package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A banner that the banner container can show; among several, the one of highest [priority] is
 * shown. The container hands it the listener of banner actions, inflates its binding with
 * [inflate] and binds it with [bind].
 *
 * Banners name these steps in several ways: the binding is made by [createBinding],
 * [createViewBinding], [createViewHolder], [createView] or [inflateBinding], and bound by
 * [bindBinding], [bindViewHolder], [bindView] or [bindViewBinding]; each falls back on the next,
 * so a banner overrides the one it uses.
 */
abstract class BannerItem(val priority: Int) {

    /**
     * The listener of this banner's actions, once the container has shown it.
     */
    var actionListener: BannerActionListener? = null
        private set

    fun setListener(listener: BannerActionListener) {
        actionListener = listener
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = createBinding(inflater, parent)

    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = createViewBinding(inflater, parent)

    open fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = createViewHolder(inflater, parent)

    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = createView(inflater, parent)

    open fun createView(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = inflateBinding(inflater, parent)

    open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        throw IllegalStateException("${javaClass.name} makes no view binding")

    open fun bind(binding: ViewBinding) = bindBinding(binding)

    open fun bindBinding(binding: ViewBinding) = bindViewHolder(binding)

    open fun bindViewHolder(viewBinding: ViewBinding) = bindView(viewBinding)

    open fun bindView(viewBinding: ViewBinding) = bindViewBinding(viewBinding)

    open fun bindViewBinding(viewBinding: ViewBinding) = Unit

    /**
     * Binds the banner's position among the banners, when the container has one.
     */
    open fun bindIndex(index: Int, binding: ViewBinding) = Unit

    /**
     * Tells the banner that [binding] shows it at [position] no longer.
     */
    open fun onViewRecycled(position: Int, viewBinding: ViewBinding) = Unit

    /**
     * Tells the banner that its data changed while [binding] shows it at [position].
     */
    open fun onItemChanged(position: Int, binding: ViewBinding) = Unit
}
