package unnamed

import android.view.View
import android.widget.TextView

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

    override fun createBinding(view: View): ViewBinding = Binding(
        view,
        ViewFinder.requireChildViewById(view, R.id.tv_selected_city),
        ViewFinder.requireChildViewById(view, R.id.tv_distance),
        ViewFinder.requireChildViewById(view, R.id.ic_choice_city),
    )

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as Binding
        binding.name.text = cityName
        binding.distance.text = cityDistance
        binding.distance.visibility = if (isShowDistance && cityDistance.isNotEmpty()) View.VISIBLE else View.GONE
        binding.selectedMark.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { listener.onItemClick(cityViewModel) }
    }

    override fun isSameItem(other: DiffItem): Boolean = other is LocationViewModelUi && other.cityId == cityId

    override fun isSameContent(other: DiffItem): Boolean =
        other is LocationViewModelUi && other.cityName == cityName && other.cityDistance == cityDistance &&
            other.isSelected == isSelected && other.isShowDistance == isShowDistance

    /** The city row's views. */
    class Binding(
        private val rootView: View,
        val name: TextView,
        val distance: TextView,
        val selectedMark: View,
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }
}
