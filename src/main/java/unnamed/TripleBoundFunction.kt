package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper

/**
 * One-argument store lambdas with three bound values; [kind] picks the body.
 * 5: the saved cities with distance as view models (the state's nearest city is labelled so), with
 * the view model of the last authorized city ([bound3], its id), as a Pair for CityListMapper 21.
 * 15: the payment methods list: value = Triple(selected method id, bank card binding available, config)
 * (ParkingWidgetLambda 8); each method of the [CreateListPaymentMethodAdapterAction] ([bound1]) is
 * mapped by [PaymentMethodToViewModelMapper] ([bound2]) to a row carrying its method's id, the row
 * with the selected id marked selected; without binding, the card method with no card (bind a new
 * card) is left out. The rows come as [UpdateContentAction] for the payment methods store.
 */
class TripleBoundFunction(
    @JvmField val bound1: Any?,
    @JvmField val bound2: Any?,
    @JvmField val bound3: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        if (kind == 15) {
            val (selectedMethodId, isBankCardBindingAvailable, config) = value as Triple<*, *, *>
            val action = bound1 as CreateListPaymentMethodAdapterAction
            val mapper = bound2 as PaymentMethodToViewModelMapper
            // bound3 (ResourceManager) is the one the mapper resolves the row texts with.
            val rows = ArrayList<Any?>()
            for (wrapper in action.payMethodWrappers) {
                val isNewCard = wrapper.payMethodInfo?.method == PayMethodInfo.PaymentMethod.BANK_CARD && wrapper.bankCard == null
                if (isNewCard && isBankCardBindingAvailable != true) continue
                val viewModel = mapper.toViewModel(wrapper, true, config as Config?)
                rows.add(viewModel.copy(id = wrapper.id, isSelected = wrapper.id == selectedMethodId))
            }
            return UpdateContentAction(rows)
        }
        val cities = (value as List<*>).map { it as CityWithDistance }
        val state = bound2 as CitySelectionState
        val lastAuthorizedCityId = bound3 as String?
        val viewModels = (bound1 as CityWithDistanceToViewModelMapper).mapCitiesWithDistance(state.nearestCityId, cities)
        return Pair(viewModels, viewModels.firstOrNull { it.cityId == lastAuthorizedCityId })
    }
}
