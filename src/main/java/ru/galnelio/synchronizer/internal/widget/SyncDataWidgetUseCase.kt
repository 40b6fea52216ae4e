package ru.galnelio.synchronizer.internal.widget

import io.reactivex.Completable
import ru.galnelio.data.mapper.reservation.ReservationToJsonMapper
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.time.OnChangeDeltaTimeUseCase
import io.reactivex.Single
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import unnamed.OptionalValue
import unnamed.SyncListener
import unnamed.UseCase
import unnamed.UseCaseParams
import javax.inject.Inject

/**
 * Combines account, time delta, local reservations and city config into one WidgetData and passes
 * it to the SyncListener; nothing is returned except completion or error.
 */
class SyncDataWidgetUseCase @Inject constructor(
    val widgetRepository: SyncListener,
    val getAccountLocalUseCase: GetAccountLocalUseCase,
    val onChangeDeltaTimeUseCase: OnChangeDeltaTimeUseCase,
    val getReservationLocalUseCase: GetReservationsLocalUseCase,
    val getConfigLocalUseCase: GetConfigLocalUseCase,
    val reservationToJsonMapper: ReservationToJsonMapper,
) : UseCase() {

    // Serializes the widget's reservations and hands everything to the widget repository
    private fun syncDataWidget(widgetData: WidgetData) {
        // Reservations are turned back into entities before mapping, because the mapper takes
        // entity lists; an empty reservation set still produces a call to the listener.
        val widgetReservations =
            reservationToJsonMapper.mapReservations(widgetData.getAllReservations())
        // This is the only side effect of the use case; it runs inside map, so a throw here fails
        // the whole Completable.
        widgetRepository.onSyncDataWidget(widgetData = widgetData, reservations = widgetReservations)
    }

    // Takes one value from each local source, combines them and pushes the result to the widget
    fun buildUseCaseObservable(params: UseCaseParams): Completable =
        Single.zip(
            getAccountLocalUseCase.buildUseCaseObservable().firstOrError(),
            onChangeDeltaTimeUseCase.buildUseCaseObservable(params).firstOrError(),
            getReservationLocalUseCase.buildUseCaseObservable(params).firstOrError(),
            getConfigLocalUseCase.getConfigLocal().firstOrError()
        ) { account, longDeltaTime, reservationsLocal, configLocal ->
            WidgetData(
                account = (account as OptionalValue<*>).value as Account?,
                parkingCities = (configLocal as OptionalValue<*>).value as Config?,
                activeReservations = reservationsLocal.toMutableList(),
                timeDelta = longDeltaTime,
            )
        }
            .map { widgetData -> syncDataWidget(widgetData) }
            .ignoreElement()
}
