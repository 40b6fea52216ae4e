package unnamed

import android.view.View

/**
 * A city of the city selection list: its name, the distance to it (shown when [isShowDistance]
 * and known), and a mark when it is the user's current city ([isSelected]). A tap on the row hands
 * the city, as a [CityViewModel], to [listener].
 */
class LocationViewModelUi(
    val cityId: String,
    val cityName: String,
    val cityDistance: String,
    val isSelected: Boolean,
    val isShowDistance: Boolean,
    val listener: ItemActionListener,
) : DiffItem() {

    val cityViewModel: CityViewModel get() = CityViewModel(cityId, cityName, cityDistance)

    override fun getLayout(): Int = R.layout.item_city_location

    override fun createBinding(view: View): ViewBinding = CityItemBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as CityItemBinding
        binding.tvCityName.text = cityName
        binding.tvCityDistance.text = cityDistance
        binding.tvCityDistance.visibility = if (isShowDistance && cityDistance.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivSelect.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { listener.onItemClick(cityViewModel) }
    }

    override fun isSameItem(other: DiffItem): Boolean = other is LocationViewModelUi && other.cityId == cityId

    override fun isSameContent(other: DiffItem): Boolean =
        other is LocationViewModelUi && other.cityName == cityName && other.cityDistance == cityDistance &&
            other.isSelected == isSelected && other.isShowDistance == isShowDistance
}
