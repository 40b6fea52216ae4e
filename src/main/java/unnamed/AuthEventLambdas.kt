package unnamed

import ru.galnelio.domain.usecase.auth.GetAuthorizedStatusUseCase

/**
 * Steps of the main screen's sign-in status source (ObservableFactoryLambda 11). A status is the
 * pair (city id of the profile, whether it is signed in); [CityDependentMapper] keeps the
 * authorized city's statuses and turns them into the main screen's action.
 */
object AuthEventLambdas {

    /** (profile, event) of [ProfileEventBus] -> (the profile's city id, signed in): a failed refresh cleared the tokens. */
    @JvmField
    val AUTH_EVENT_MAPPER: (Any?) -> Any? = { event ->
        val pair = event as Pair<*, *>
        (pair.first as StoredProfile).fileName to (pair.second != ProfileEvent.FAILED)
    }

    /** The status now: the active profile's city and whether it holds a valid token. */
    @JvmStatic
    fun currentStatus(useCase: GetAuthorizedStatusUseCase): Pair<String, Boolean> {
        val repository = useCase.authorizationStatusRepository as AuthRepositoryImpl
        val cityId = repository.cityId
        return cityId to repository.hasTokens(cityId)
    }
}
