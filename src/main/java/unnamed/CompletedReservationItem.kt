/*
 * Binds one completed reservation into a recycled list row, with the row id taken from the hash of
 * title, vrp and sum joined together. createViewHolder wraps the inflated view in a
 * ReservationItemBinding, and bindWithPayloads then rewrites every view on each call, so nothing
 * from an earlier item stays on a reused row. A non-empty reservationState switches the row to a
 * dimmed look: all five texts take the tertiary color, the state label is shown and the forward
 * arrow is half transparent.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

/**
 * Элемент завершенной брони
 */
internal class CompletedReservationItem(
    private val title: String,
    private val label: String,
    private val vrp: String,
    private val sum: String,
    private val legalEntityName: String,
    private val reservationState: String,
    private val isFavorite: Boolean,
    private val resourceManager: ResourceManager,
    val position: Int,
) : ListItem(
    "$title$vrp$sum".hashCode()
) {

    override fun getLayoutRes(): Int = R.layout.item_completed_reservation

    override fun bindWithPayloads(
        viewBinding: ViewBinding,
        position: Int,
        payloads: List<Any>
    ) {
        // The cast expects the binding made by createViewHolder below; any other binding type
        // throws ClassCastException.
        val holder = viewBinding as ReservationItemBinding
        // Colors are resolved from theme attributes with the row's own context, so they follow the
        // current theme.
        val primaryTextColor = resourceManager.resolveColor(R.attr.primaryText, holder.root.context)
        holder.layout.outlineProvider = ShadowOutlineProvider()

        // Any non-empty state text, even a single space, counts as reserved and selects the dimmed
        // colors below.
        val isReserved = reservationState.isNotEmpty()
        if (reservationState.isEmpty()) {
            val secondaryTextColor = resourceManager.resolveColor(R.attr.secondaryText, holder.root.context)

            holder.tvTime.setTextColor(secondaryTextColor)
            holder.tvVrp.setTextColor(primaryTextColor)
            holder.tvLabel.setTextColor(secondaryTextColor)
            holder.tvPrice.setTextColor(primaryTextColor)
            holder.tvLegalEntityName.setTextColor(primaryTextColor)
        } else {
            val tertiaryTextColor = resourceManager.resolveColor(R.attr.tertiaryText, holder.root.context)
            holder.tvTime.setTextColor(tertiaryTextColor)
            holder.tvVrp.setTextColor(tertiaryTextColor)
            holder.tvLabel.setTextColor(tertiaryTextColor)
            holder.tvPrice.setTextColor(tertiaryTextColor)
            holder.tvLegalEntityName.setTextColor(tertiaryTextColor)
        }

        holder.tvTime.text = title
        holder.tvVrp.text = vrp
        // GONE rather than INVISIBLE, so a non-favorite row leaves no empty space for the icon.
        holder.icFavorite.visibility = if (isFavorite) View.VISIBLE else View.GONE
        // An empty label clears the previous text; since views are recycled, a reused
        // holder may otherwise still show another item's label.
        if (label.isNotEmpty()) {
            holder.tvLabel.text = label
        } else {
            holder.tvLabel.text = ""
        }
        holder.tvPrice.text = sum
        if (legalEntityName.isNotEmpty()) {
            holder.tvLegalEntityName.text = legalEntityName
            holder.tvLegalEntityName.isVisible = true
        } else {
            // The old text is left in place while the view is hidden, because the next non-empty
            // name overwrites it.
            holder.tvLegalEntityName.isVisible = false
        }

        if (isReserved) {
            holder.tvState.text = reservationState
            holder.tvState.isVisible = true
            holder.arrowForward.alpha = 0.5f
        } else {
            holder.tvState.isVisible = false
            // Alpha is reset to fully opaque because a recycled row may still carry 0.5 from a
            // reserved item.
            holder.arrowForward.alpha = 1.0f
        }
    }

    override fun onViewRecycled(position: Int, viewBinding: ViewBinding) {

    }

    /**
     * Any CompletedReservationItem gets an empty Bundle and other types get null; bindWithPayloads
     * ignores payloads and rebinds everything.
     */
    override fun getChangePayload(newItem: DiffItem): Any? =
        if (newItem is CompletedReservationItem) {
            Bundle()
        } else {
            null
        }

    override fun createViewHolder(view: View): ViewBinding = ReservationItemBinding.bind(view)
}
