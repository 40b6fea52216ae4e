package unnamed

import android.view.View

/**
 * The zone section of the completed reservation: one text row ("Zone" and its number). It is
 * enabled only while the reservation can still be changed ([isSectionClickable]).
 */
data class SectionZoneItem(
    val zoneText: String,
    val isSectionClickable: Boolean
) : ParkingZoneItem(SectionZoneItem::class.java.simpleName.hashCode()), Item {

    override fun getLayout(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bind(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemTextBinding
        binding.textView.text = zoneText
        binding.root.isEnabled = isSectionClickable
    }
}
