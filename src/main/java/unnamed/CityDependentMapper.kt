package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The steps of the main screen's sign-in status source (ObservableFactoryLambda 11) that depend on
 * the authorized city; [kind] picks which. A status is (city id, signed in), see [AuthEventLambdas].
 * 1: keeps the statuses of the authorized city (filter).
 * 2: a status -> the main screen's action: signed out ([MainAction.Logout], which stops the sync and
 *    leaves the main screen), or [MainAction.Ignore] while signed in.
 * (Kind 0 is named only by ObservableFactoryLambda 6, which no caller passes; it is not written.)
 */
class CityDependentMapper(@JvmField val useCase: GetAuthorizedCityUseCase, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val status = p1 as Pair<*, *>
        return when (kind) {
            1 -> status.first == useCase.getAuthorizedCity().cityId
            else -> if (status.second as Boolean) MainAction.Ignore else MainAction.Logout()
        }
    }
}
