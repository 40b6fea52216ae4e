package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The nearest panel's effect that takes the city's timezone from the local config: [variant] 0
 * answers the first stored config's timezone as [UpdateTimezone2], and nothing while no config is
 * stored.
 */
internal class TimezoneUpdateLambda(
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    private val variant: Int,
) : Function2<Any?, Any?, Observable<Any>> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> = when (variant) {
        0 -> getConfigLocalUseCase.getConfigLocal()
            .take(1)
            .flatMap { item: Any? ->
                // The local store answers the config itself or wrapped in an optional.
                val config = (if (item is OptionalValue<*>) item.value else item) as Config?
                val timezone = config?.timezone
                if (timezone == null) Observable.empty<Any>() else Observable.just<Any>(UpdateTimezone2(timezone))
            }
        else -> throw IllegalArgumentException("TimezoneUpdateLambda variant $variant")
    }
}
