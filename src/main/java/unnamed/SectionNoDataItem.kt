/*
 * List item for an empty section. It shows either a progress bar or an info text plus an update
 * text, depending on isLoading. equals and hashCode cover all four fields, so two items built from
 * equal values compare equal.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View

class SectionNoDataItem(
    val isLoading: Boolean,
    val info: String,
    val updateText: String,
    val updateClickListener: View.OnClickListener
) : ListItem2() {

    override fun getLayoutId(): Int = LayoutRes2.item_section_no_data

    override fun createViewBinding(view: View): ViewBinding {
        return SectionNoDataBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as SectionNoDataBinding
        binding.apply {
            // When not loading, the texts and the click listener are set fresh on every bind, so a
            // reused view shows this item's values.
            if (!isLoading) {
                tvNotDataInfo.visibility = View.VISIBLE
                tvNotDataUpdate.visibility = View.VISIBLE
                tvNotDataInfo.text = info
                tvNotDataUpdate.text = updateText
                tvNotDataUpdate.setOnClickListener(updateClickListener)
                // INVISIBLE keeps the hidden view's space, so the layout does not jump when
                // switching states.
                progressBar.visibility = View.INVISIBLE
            } else {
                // When loading, the texts and the listener are not touched, only hidden.
                tvNotDataInfo.visibility = View.INVISIBLE
                tvNotDataUpdate.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes means a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as SectionNoDataItem

        if (isLoading != other.isLoading) return false
        if (info != other.info) return false
        if (updateText != other.updateText) return false
        // The listener is compared with its own equals, so a new listener object makes two
        // otherwise equal items differ.
        if (updateClickListener != other.updateClickListener) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same four fields in the same order as equals, multiplying by 31 at each step.
        var result = isLoading.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + updateText.hashCode()
        result = 31 * result + updateClickListener.hashCode()
        return result
    }

}
