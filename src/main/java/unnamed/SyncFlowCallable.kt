/*
 * Runs one of two jobs chosen by branch, with its four untyped parameters cast to what that job
 * needs, so wrong types fail with a ClassCastException only when call runs. Branch 0 builds a
 * foreground sync: when it applies, an account sync and then a reservations sync run one after the
 * other, each with errors turned into completion; when it does not, a single empty result is
 * emitted. Any other branch opens the default Realm, hands it to the caller through the
 * AtomicReference, and returns a flowable of the mapped and filtered query results.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import ru.garrotor.featuremain.main.domain.SyncOnForegroundUseCase
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.lifecycle.IsFirstForegroundEventUseCase
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase

class SyncFlowCallable(
    val branch: Int,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val param4: Any?
) : Callable<Any> {

    override fun call(): Any {
        // Any branch value other than 0, negative ones included, takes the Realm path.
        return when (branch) {
            0 -> {
                val getAuthorizedCityUseCase = param1 as GetAuthorizedCityUseCase
                val isRestoredFromBackgroundUseCase = param2 as IsRestoredFromBackgroundUseCase
                val isFirstForegroundEventUseCase = param3 as IsFirstForegroundEventUseCase
                val syncOnForegroundUseCase = param4 as SyncOnForegroundUseCase
                val cityId = getAuthorizedCityUseCase.getAuthorizedCity().cityId
                // All three checks must pass: restored from background, not the first foreground
                // event, and a non-empty city id; e.g. the first foreground event after start
                // gives an empty result.
                val needOwnerSync = isRestoredFromBackgroundUseCase.lifecycleRepository.isRestoredFromBackground()
                        && !isFirstForegroundEventUseCase.lifecycleRepository.isFirstForegroundEvent()
                        && cityId.isNotEmpty()
                if (needOwnerSync) {
                    val syncAccountMeUseCase = syncOnForegroundUseCase.syncAccountMeUseCase
                    // The account's details step (TaggedDispatcher 8: the stored account is replaced and
                    // its legal entity drivers reloaded) takes the account sync's two parts.
                    val accountDetails = SyncAccountDetailsUseCase(
                        syncAccountMeUseCase.accountRepository,
                        GetLegalEntityDriverUseCase(syncAccountMeUseCase.legalEntityDriverViewModel.legalEntityDriverRepository)
                    )
                    val account = (syncAccountMeUseCase.accountRepository as AccountRepositoryImpl).loadAccount()
                        .flatMap<Any?> { TaggedDispatcher(accountDetails, 8).apply(it!!) as Observable<Any?> }
                    // Emitted items are dropped and a failure becomes completion, so an account
                    // error still lets the reservations step run.
                    val accountSync = IgnoreElementsStream(account).onErrorComplete()
                    val syncReservationsUseCase = syncOnForegroundUseCase.syncReservationsUseCase
                    // The reservations as the optional list; the stored ones the server no longer has
                    // are deleted (TaggedDispatcher 9).
                    val reservations =
                        (syncReservationsUseCase.reservationsSource as ReservationRepositoryImpl).getReservations()
                    val reservationsSync =
                        FlatMapCompletableStream(reservations, { value: Any? -> TaggedDispatcher(syncReservationsUseCase, 9).apply(value!!) })
                            .onErrorComplete()
                    val completables = arrayOf<Completable>(accountSync, reservationsSync)
                    // concatArray subscribes to the reservations sync only after the account sync
                    // completes.
                    val syncStream = Completable.concatArray(*completables).toObservable<Any?>()
                    MappedStream(syncStream, FunctionAdapter(12, SyncFunctions.doneMapper), 1)
                } else {
                    Observable.just(ActionResult.Empty)
                }
            }
            else -> {
                val provider = param1 as RealmProvider
                val realmRef = param2 as AtomicReference<Realm>
                val clazz = param3 as Class<RealmModel>
                val query = param4 as Mapper2<Any, Any>?
                // The provider keeps no Realm of its own: the default instance is opened, as its reads do.
                val realm = Realm.getDefaultInstance()
                // The Realm is stored before the query is built, so the caller still gets the
                // opened instance if the query modifier throws.
                realmRef.set(realm)
                var results = realm.where(clazz)
                query?.let {
                    // If the optional query modifier throws, the error is printed and passed on
                    // to the caller.
                    try {
                        val modified = query.apply(results)
                        // The modifier must return a RealmQuery, or the cast fails and the
                        // exception goes through the catch below.
                        results = modified as RealmQuery<RealmModel>
                    } catch (e: Exception) {
                        e.printStackTrace()
                        throw e
                    }
                }
                // asFlowable turns the query's results into a Flowable, which is then passed
                // through the results mapper and the filter.
                val flowable = results.findAll().asFlowable()
                val mapped = MappedFlowable(flowable, ResultsMapper(2), 0)
                FilteredFlowable(mapped, StaticLambda(6), 0)
            }
        }
    }
}
