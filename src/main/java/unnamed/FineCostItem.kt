/*
 * Adapter item that shows the cost of one fine. On bind it applies the margins to the root view,
 * asks FineMapper for the amount text and the subtitle, stores both, and puts the amount into
 * tvCost. createViewHolder checks that the layout holds tv_cost, tv_sale and tv_title before it
 * builds the binding. Equality and hashing rest on the fine and the fixed item type, which is 5.
 */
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

/**
 * The base receives the text "5", the same number as itemType, for every instance.
 */
class FineCostItem(
   private val fine: Fine,
   private val fineMapper: FineMapper,
   val margins: Margins
) : BaseAdapterItem<FineCostViewBinding>(5.toString()) {
   /**
    * Filled only in bindItem; equality and hashing do not depend on it.
    */
   private var renderedCost: SpannableStringBuilder? = null
   private var summary: String = ""

   val itemType: Int = 5

   override fun getLayoutRes(): Int
      = LayoutRes2.item_fine_cost

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality ignores margins, comparing only fine and type.
      if (javaClass != other?.javaClass) return false
      other as FineCostItem
      if (fine != other.fine) return false
      return itemType == other.itemType
   }

   override fun hashCode(): Int {
      // Uses the same two values that equals compares, so equal items hash alike. itemType is 5
      // for every instance, so only the fine changes the hash.
      return fine.hashCode() * 31 + itemType
   }

   /**
    * Summary is computed but not displayed; just the cost text is shown.
    */
   override fun bind(position: Int, viewHolder: FineCostViewBinding) {
      // Margins are set again on every bind, so a reused view takes this item's margins.
      viewHolder.getRoot().applyMargins(this.margins)
      val context: Context = viewHolder.getRoot().getContext()
      // The amount text needs the view's Context, so it can only be built at bind time.
      this.renderedCost = this.fineMapper.buildAmountText(this.fine, context)
      this.summary = this.fineMapper.getSubtitle(this.fine)
      viewHolder.tvCost.setText(this.renderedCost)
   }

   override fun createViewHolder(view: View): FineCostViewBinding {
      val rootView = view as ConstraintLayout
      // id moves forward before each lookup, so when a lookup fails it names the first missing
      // view. tv_sale and tv_title are only checked for presence and are not kept.
      var id = IdResources.tv_cost
      val tvCost = ViewBindings.findChildViewById<TextView>(view, id)
      if (tvCost != null) {
         id = IdResources.tv_sale
         if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
            id = IdResources.tv_title
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
               return FineCostViewBinding(rootView, tvCost)
            }
         }
      }

      val resourceName = view.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $resourceName")
   }
}
