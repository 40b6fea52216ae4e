package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase

/**
 * The third step of the app's start: the city of [cityId] joins the sign-in status
 * (`Pair(isAuthorized, hasExpiredToken)`) in one [ActionPlaceholder]; with no such city (none
 * chosen yet) it is City.DEFAULT, which leads to the city selection.
 */
class AuthorizedCityLoader(
    private val useCase: GetCityByIdUseCase,
    private val cityId: String
) : (Any?) -> Any? {

    override fun invoke(status: Any?): Any? {
        val (isAuthorized, hasExpiredToken) = status as Pair<*, *>
        return useCase.getCityById(cityId)
            .onErrorReturnItem(City.DEFAULT)
            .map<Any> { city -> ActionPlaceholder(isAuthorized as Boolean, hasExpiredToken as Boolean, city) }
            .toObservable()
    }
}
