package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

class FineCostItem(
   private val fine: Fine,
   private val fineMapper: FineMapper,
   val margins: Margins
) : BaseAdapterItem<FineCostViewBinding>(5.toString()) {
   /**
    * Filled only in bindItem, so equality and hashing differ before and after binding.
    */
   private var renderedCost: SpannableStringBuilder? = null
   private var summary: String = ""

   val itemType: Int = 5

   override fun getLayoutRes(): Int
      = LayoutRes2.item_fine_cost

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality ignores fine and margins, comparing only rendered text, summary and type.
      if (javaClass != other?.javaClass) return false
      other as FineCostItem
      if (renderedCost != other.renderedCost) return false
      if (summary != other.summary) return false
      return itemType == other.itemType
   }

   override fun hashCode(): Int {
      val costHash = renderedCost?.hashCode() ?: 0
      // For empty summary and null cost: (0 + 0) * 31 + 5 = 5.
      return (summary.hashCode() + costHash) * 31 + itemType
   }

   /**
    * Summary is computed for equality only; just the cost text is shown.
    */
   override fun bind(position: Int, viewHolder: FineCostViewBinding) {
      viewHolder.getRoot().applyMargins(this.margins)
      val context: Context = viewHolder.getRoot().getContext()
      this.renderedCost = this.fineMapper.buildAmountText(this.fine, context)
      this.summary = this.fineMapper.getSubtitle(this.fine)
      viewHolder.tvCost.setText(this.renderedCost)
   }

   override fun createViewHolder(view: View): FineCostViewBinding {
      val rootView = view as ConstraintLayout
      var id = IdResources.tv_cost
      val tvCost = ViewBindings.findChildViewById<TextView>(view, id)
      if (tvCost != null) {
         id = IdResources.tv_sale
         // tv_sale and tv_title must exist even though the binding keeps only tv_cost.
         if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
            id = IdResources.tv_title
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
               return FineCostViewBinding(rootView, tvCost)
            }
         }
      }

      // id holds the first missing view, so the message names it.
      val resourceName = view.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $resourceName")
   }
}
