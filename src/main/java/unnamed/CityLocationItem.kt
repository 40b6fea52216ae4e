/*
 * A city row in a list that shows the city name and distance, plus either a selection mark or a
 * bin icon depending on whether the row is selectable and whether it is selected.
 */
package unnamed

import android.view.View

class CityLocationItem(
    val cityId: String,
    val cityName: String,
    val cityDistance: String,
    val isSelected: Boolean,
    val isSelectable: Boolean,
    val clickListener: CityClickListener
) : BindableListItem() {

    override fun getLayoutId(): Int = LayoutIds3.item_city_location

    override fun createViewBinding(view: View): ViewBinding = CityItemBinding.bind(view)

    override fun bind(position: Int, binding: ViewBinding) {
        val viewBinding = binding as CityItemBinding
        viewBinding.tvCityName.text = cityName
        viewBinding.tvCityDistance.text = cityDistance
        val ivSelect = viewBinding.ivSelect
        val icBin = viewBinding.icBin
        // Selectable and selected shows only the mark. Selectable but not selected shows a
        // clickable bin and keeps the mark invisible so it still takes its space. Not selectable
        // hides the bin and keeps the mark invisible.
        if (isSelectable) {
            if (isSelected) {
                icBin.visibility = View.GONE
                ivSelect.visibility = View.VISIBLE
            } else {
                icBin.setOnClickListener(ClickHandler(this, 11))
                icBin.visibility = View.VISIBLE
                ivSelect.visibility = View.INVISIBLE
            }
        } else {
            icBin.visibility = View.GONE
            ivSelect.visibility = View.INVISIBLE
        }
    }
}
