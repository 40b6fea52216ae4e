/*
 * Reservations come from the server through getRemoteList requests built with a RemoteRequest that
 * names the store, the Realm class and [mapper], and each answer's first emission is turned into a
 * list by toReservations. Local reads, updates and deletes go through entityProviderWrapper as
 * Realm queries on ReservationRealm fields. The endedToday flag links the steps:
 * saveReservationsEndedToday sets it, deleteExpiredReservations spares flagged rows, and
 * deleteOutdatedReservations removes rows a day past their end whatever the flag.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.RealmQuery
import ru.galnelio.data.mapper.reservation.ReservationRealmToEntityMapper
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.repositoryimpl.reservation.ReservationEndedTodayLocalDataStore
import ru.galnelio.data.repositoryimpl.reservation.ReservationLocalDataStore
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The user's parking reservations: loaded from `accounts/me/reservations` through
 * [entityProviderWrapper], kept in Realm by [localDataStore] ([ReservationRealm]) and read back
 * through [realmToEntityMapper]. The reservation ids kept for reminders are in [localStorage].
 */
open class ReservationRepositoryImpl(
    val entityProviderWrapper: EntityProviderWrapper,
    val localDataStore: ReservationLocalDataStore,
    val endedTodayLocalDataStore: ReservationEndedTodayLocalDataStore,
    val realmToEntityMapper: ReservationRealmToEntityMapper,
    val localStorage: LocalStorageService
) : ReservationRepository {

    /** [entityProviderWrapper] under the names that the reservation steps use. */
    val localDataSource: EntityProviderWrapper
        get() = entityProviderWrapper
    val storage: EntityProviderWrapper
        get() = entityProviderWrapper
    val realm: EntityProviderWrapper
        get() = entityProviderWrapper

    /** Where the local reads of the reservations run. */
    val scheduler: Scheduler = Schedulers.io()

    /**
     * Casts each stored item to a nullable ReservationRealm before mapping; the remote requests
     * and the local reads both use it.
     */
    internal val mapper = { item: Any? -> realmToEntityMapper.transform(item as ReservationRealm?) }

    /** Loads the user's reservations from the server and stores them; emits the stored ones. */
    fun loadReservations(): Single<List<Reservation>> = getReservations().map { value -> toReservations(value.value) }

    /** The same request as [loadReservations]; emits the stored reservations as the optional list. */
    fun getReservations(): Single<OptionalValue<Any?>> =
        entityProviderWrapper.getRemoteList(
            RemoteRequest.Builder<Any>(entityProviderWrapper.baseUrl + "accounts/me/reservations", RemoteRequest.GET)
                .entityPathRemote("reservations")
                .localDataStore(localDataStore)
                .resultHandler(ListResultHandler(ReservationRealm::class.java))
                .mapper(mapper)
                .build()
        ).firstOrError()

    /**
     * A null query sets no filter, so every ReservationRealm row matches.
     */
    override fun deleteAllFromRealm(): Completable = entityProviderWrapper.deleteLocal(ReservationRealm::class.java, null)

    override fun getReservationsEndedToday(params: ReservationsEndedTodayParams): Single<ReservationsPage> {
        // Offset is the page number times the page size, e.g. nextPage 2 and pageSize 20 give
        // offset=40&limit=20.
        val url = entityProviderWrapper.baseUrl + "accounts/me/reservations?status=endedToday" +
            "&offset=" + params.nextPage * params.pageSize + "&limit=" + params.pageSize
        // Keeps this page through endedTodayLocalDataStore, not localDataStore; firstOrError fails
        // the Single if the list stream completes without emitting.
        return entityProviderWrapper.getRemoteList(
            RemoteRequest.Builder<Any>(url, RemoteRequest.GET)
                .entityPathRemote("reservations")
                .localDataStore(endedTodayLocalDataStore)
                .resultHandler(ListResultHandler(ReservationRealm::class.java))
                .mapper(mapper)
                .build()
        ).firstOrError().map { value -> ReservationsPage(toReservations(value.value)) }
    }

    /**
     * Marks only the rows whose id is in [ids]; the other rows keep their flag.
     */
    override fun saveReservationsEndedToday(ids: List<Int>): Completable =
        entityProviderWrapper.updateLocal(
            ReservationRealm::class.java,
            { query: RealmQuery<*> -> query.`in`("id", ids.toTypedArray()) },
            { item: Any? -> (item as ReservationRealm).setEndedToday(true) }
        )

    override fun getActualReservationsLocal(): Observable<List<Reservation>> =
        entityProviderWrapper.getLocalList(ReservationRealm::class.java, null, mapper)
            .map { value -> toReservations(value.value) }

    /**
     * A row must match both the parking and the plate; a missing row gives an empty OptionalValue,
     * not an error.
     */
    override fun getReservationLocalObject(parkingId: Int, vrp: String): Observable<OptionalValue<Reservation>> =
        entityProviderWrapper.getLocalObject(
            ReservationRealm::class.java,
            { query: RealmQuery<*> -> query.equalTo("parkingId", parkingId).equalTo("vrp", vrp) },
            mapper
        ).map { value -> OptionalValue(value.value as Reservation?) }

    /**
     * The key is removed only when the Completable is subscribed to.
     */
    override fun removeAllNotificationType(key: String): Completable = Completable.fromAction { localStorage.remove(key) }

    /**
     * Each read builds a new local stream through getActualReservationsLocal.
     */
    override val reservations: Observable<List<Reservation>>
        get() = getActualReservationsLocal()

    override fun deleteExpiredReservations(now: Long) {
        // Spares rows marked endedToday, and blockingAwait holds the calling thread until the
        // delete finishes.
        entityProviderWrapper.deleteLocal(
            ReservationRealm::class.java,
            { query: RealmQuery<*> -> query.lessThan("end", now).equalTo("endedToday", false) }
        ).blockingAwait()
    }

    override fun deleteOutdatedReservations(now: Long) {
        // Cutoff is one day before now, e.g. now 100,000,000 gives 13,600,000; rows are removed
        // whatever their endedToday flag.
        entityProviderWrapper.deleteLocal(
            ReservationRealm::class.java,
            { query: RealmQuery<*> -> query.lessThan("end", now - DAY_MILLIS) }
        ).blockingAwait()
    }

    /**
     * A list keeps only its Reservation items, and a single value is wrapped in a list; a single
     * value of another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toReservations(value: Any?): List<Reservation> = when (value) {
        is List<*> -> value.filterIsInstance<Reservation>()
        // No stored value gives an empty list, not an error.
        null -> emptyList()
        else -> listOf(value as Reservation)
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
         */
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
