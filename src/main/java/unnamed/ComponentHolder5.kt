package unnamed

import io.realm.RealmQuery
import ru.galnelio.data.mapper.common.IntegerObjectMapper
import ru.galnelio.data.mapper.reservation.CostDataMapper
import ru.galnelio.data.mapper.reservation.PastReservationInfoEntityMapper
import ru.galnelio.data.mapper.reservation.ReservationListEntityDataMapper
import ru.galnelio.data.mapper.reservation.ReservationRealmToEntityMapper
import ru.galnelio.data.mapper.reservation.ReservationWrapperEntityDataMapper
import ru.galnelio.data.mapper.reservation.UpdatedCostDataMapper
import ru.galnelio.data.repositoryimpl.reservation.ReservationEndedTodayLocalDataStore
import ru.galnelio.data.repositoryimpl.reservation.ReservationLocalDataStore
import ru.galnelio.data.repositoryimpl.reservation.ReservationWrapperLocalDataStore
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The reservation repository as the app builds it (ProviderFactory): [ReservationRepositoryImpl]
 * plus the mappers, stores and services that the reservation use cases take from it for their
 * own requests (cost, renewal, the reservation by id, the reservations ended today).
 */
class ComponentHolder5(
    @JvmField val localStorageService: LocalStorageService,
    @JvmField val integerObjectMapper: IntegerObjectMapper,
    @JvmField val costMapper: CostDataMapper,
    @JvmField val pastReservationInfoMapper: PastReservationInfoEntityMapper,
    @JvmField val reservationListMapper: ReservationListEntityDataMapper,
    @JvmField val reservationMapper: ReservationRealmToEntityMapper,
    @JvmField val reservationWrapperMapper: ReservationWrapperEntityDataMapper,
    @JvmField val updatedCostMapper: UpdatedCostDataMapper,
    @JvmField val dataProvider: EntityProviderWrapper,
    @JvmField val reservationEndedTodayLocalDataStore: ReservationEndedTodayLocalDataStore,
    @JvmField val reservationLocalDataStore: ReservationLocalDataStore,
    @JvmField val reservationWrapperLocalDataStore: ReservationWrapperLocalDataStore,
    /** The device's language, sent as `lang` (read under this name, as FeedbackRepositoryImpl names its own). */
    @JvmField val tokenProvider: SystemLocaleRepository,
    @JvmField val localService: LocalService,
) : ReservationRepositoryImpl(
    dataProvider,
    reservationLocalDataStore,
    reservationEndedTodayLocalDataStore,
    reservationMapper,
    localStorageService
) {

    /** [dataProvider] and [localService] under the names that the reservation start steps use. */
    val remoteDataProvider: EntityProviderWrapper
        get() = dataProvider
    val database: LocalService
        get() = localService

    /** The stored reservations that the server marked as ended today, read once (the optional list, as ChainedFunction 20 takes it). */
    fun getReservationEndedToday(): Single<OptionalValue<Any?>> =
        dataProvider.getLocalList(
            ReservationRealm::class.java,
            { query: RealmQuery<*> -> query.equalTo("endedToday", true) },
            reservationMapper
        ).firstOrError()
}
