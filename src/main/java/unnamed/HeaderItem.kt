package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The header of a section of the benefits list ("Benefits", "Abonements", or the "no benefits"
 * notice): its [title] with the given start, top and end margins, and an optional bottom padding.
 * [headerId] tells the headers apart in the list.
 */
class HeaderItem @JvmOverloads constructor(
    val title: String,
    val headerId: Int,
    val marginStart: Int,
    val marginTop: Int,
    val marginEnd: Int,
    val paddingBottom: Int = 0
) : ListItem(headerId) {

    override fun getLayoutId(): Int = LayoutRes.item_header

    override fun createBinding(view: View): ViewBinding = Binding(view, ViewFinder.requireChildViewById(view, R.id.tv_header))

    override fun bind(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as Binding
        binding.title.text = title
        (binding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.marginStart = marginStart
            params.topMargin = marginTop
            params.marginEnd = marginEnd
            binding.title.layoutParams = params
        }
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, paddingBottom)
    }

    override fun isSameItem(other: DiffItem): Boolean = other is HeaderItem && other.headerId == headerId

    override fun isSameContent(other: DiffItem): Boolean =
        other is HeaderItem && other.title == title && other.marginStart == marginStart &&
            other.marginTop == marginTop && other.marginEnd == marginEnd && other.paddingBottom == paddingBottom

    /** The header row's views. */
    class Binding(private val rootView: View, val title: TextView) : ViewBinding {
        override fun getRoot(): View = rootView
    }
}
