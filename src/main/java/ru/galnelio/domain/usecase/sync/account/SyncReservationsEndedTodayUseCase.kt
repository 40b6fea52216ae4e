package ru.galnelio.domain.usecase.sync.account

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.Completable
import unnamed.EndedTodayReservationSave
import unnamed.ReservationRepository
import unnamed.ReservationsEndedTodayParams
import unnamed.SyncOptions
import unnamed.UseCase

class SyncReservationsEndedTodayUseCase @Inject constructor(
    val  reservationRepository: ReservationRepository,
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : UseCase() {

    /** The keeping of one reservation that the sync is given, with [options] ([EndedTodayReservationSave.execute]). */
    fun prepare(options: SyncOptions): EndedTodayReservationSave = EndedTodayReservationSave(options)

    /** Syncs with the default page size. */
    operator fun invoke(): Completable = syncReservationsEndedToday(ReservationsEndedTodayParams())

    /**
     * Returns complete without any requests when the authorized city's cake feature is off.
     */
    fun syncReservationsEndedToday(params: ReservationsEndedTodayParams): Completable {
        return if (getAuthorizedCityUseCase.getAuthorizedCity().features.cake.isEnabled.not()) {
            Completable.complete()
        } else {
            // Постраничная загрузка, не более 50 страниц
            Observable.range(1, 50)
                .scan(0) { offset, _ -> offset + params.pageSize }
                .concatMap {
                    reservationRepository.getReservationsEndedToday(
                        params.copy(nextPage = it)
                    ).toObservable()
                }
                .takeUntil { page -> page.data.size < params.pageSize }
                .toList()
                .map { pages -> pages.flatMap { it.data } }
                .map { reservations -> reservations.map { it.id } }
                .flatMapCompletable { ids ->
                    reservationRepository.saveReservationsEndedToday(ids)
                }
        }
    }
}
