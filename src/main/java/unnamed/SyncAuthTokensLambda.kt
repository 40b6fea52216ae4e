/*
 * Implements the steps of a chain that syncs authorization tokens per city, with the step chosen
 * by variant. Variant 0 filters a city list by the current city. Variant 1 reads from the sync
 * time repository for one city and maps the result with a city-bound mapper. Variants 2 and 3 are
 * checks that decide whether a sync is needed. Any other variant runs the sync, then saves the
 * current time, and wraps the result in a retrying stream.
 */
package unnamed

import io.reactivex.Flowable
import kotlin.jvm.internal.Lambda
import ru.galnelio.authservice.oauth2service.entity.Token
import ru.galnelio.domain.entity.auth.AuthToken
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.sync.account.SyncAuthTokensUseCase

/**
 * Шаги цепочки синхронизации токенов; [variant] выбирает выполняемый шаг.
 */
class SyncAuthTokensLambda(
    @JvmField val useCase: SyncAuthTokensUseCase,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Вариант 2: с последней синхронизации прошло больше заданного интервала.
     * Иначе: токен города есть и истекает раньше заданного запаса.
     */
    fun isSyncNeeded(pair: Pair<*, *>): Boolean {
        val useCase = this.useCase
        when (variant) {
            2 -> {
                // The time provider must be a SystemTimeProvider, and the repositories below must
                // be the concrete types they are cast to, or a ClassCastException is thrown.
                val now = (useCase.timeProvider as SystemTimeProvider).now()
                val lastSyncTime = pair.second as Number
                // For example, now 10000, last sync 4000 and interval 5000 give 6000 > 5000, so a
                // sync is needed.
                return now - lastSyncTime.toLong() > useCase.refreshConfig.syncInterval
            }
            else -> {
                val cityId = (pair.first as City).cityId
                val tokenRepository = useCase.tokenRepository as TokenRepositoryImpl
                val key = CityTokenKey(cityId)
                // The token is looked up by the city's id, so each city keeps its own token.
                val token: Token? = tokenRepository.tokenStorage.getToken(key)
                val authToken = if (token != null) {
                    AuthToken(token.value, token.expirationDate)
                } else {
                    null
                }
                return if (authToken != null) {
                    // For example, expiration 1300, now 1000 and margin 500 give 300 < 500, so the
                    // token is refreshed before it expires.
                    authToken.expirationDate - (useCase.timeProvider as SystemTimeProvider).now() <
                        useCase.refreshConfig.expirationMargin
                } else {
                    // A city with no stored token never counts as needing a sync in this check.
                    false
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        val useCase = this.useCase
        when (variant) {
            // The current city is read when the step runs, and the filter is bound to it.
            0 -> {
                val cities = arg as List<*>
                val city = useCase.currentCityProvider.getCity()
                val source = SourceFactory.fromIterable(cities as Iterable<*>)
                val predicate = CityLambda(city, 2)
                val adapter = PredicateAdapter(22, predicate)
                return FilterSource(source, adapter, 0)
            }
            1 -> {
                val city = arg as City
                val repository = useCase.syncTimeRepository
                city.cityId
                val repositoryImpl = repository as SyncTimeRepositoryImpl
                val callable = RepositoryCallable(repositoryImpl, 14)
                val source = CallableSingle(callable, 0)
                val mapper = CityLambda(city, 3)
                val adapter = MapperAdapter(14, mapper)
                return MappedSource(source, adapter, 1)
            }
            // Variants 2 and 3 both call isSyncNeeded, and the variant stored in this instance
            // picks the check that runs there.
            2 -> return isSyncNeeded(arg as Pair<*, *>)
            3 -> return isSyncNeeded(arg as Pair<*, *>)
            else -> {
                val cityAndTime = arg as Pair<*, *>
                val syncAction = SyncAction(useCase, cityAndTime, 0)
                val syncTask: Completable = TaskWrapper(syncAction, 1)
                val repository = useCase.syncTimeRepository
                (cityAndTime.first as City).cityId
                // The time is read once, when the chain is built, so the saved value is that
                // moment and not the moment the sync ends.
                val now = (useCase.timeProvider as SystemTimeProvider).now()
                val repositoryImpl = repository as SyncTimeRepositoryImpl
                val saveTime = SaveSyncTimeAction(repositoryImpl, now, 3)
                // Because the save is chained after the sync, the time is stored only after the
                // sync task completes.
                val task = syncTask.then(TaskWrapper(saveTime, 1))
                val retryHandler = RetryHandler(100L, StaticHandlers.DEFAULT)
                // A FusedTask converts to a stream directly; any other task is wrapped in an
                // adapter so RetryingStream always gets a Flowable.
                val stream: Flowable<Any?> = if (task is FusedTask) {
                    task.toStream()
                } else {
                    TaskStreamAdapter(task, 0)
                }
                val retryingStream = RetryingStream(stream, retryHandler, 1)
                return TaskWrapper(retryingStream, 4)
            }
        }
    }
}
