/*
 * One Task2 with two jobs chosen by constructor: kind 0 syncs the account only while the app is in
 * the foreground, kind 1 deletes expired and outdated reservations at the current time. Both
 * subscribe with empty handlers, so results and errors are dropped, and keep the subscription in a
 * shared CompositeDisposable. stop clears only for the account sync; the cleanup job instead
 * clears earlier subscriptions at the start of each run.
 */
package unnamed

import io.reactivex.Completable
import unnamed.CompletableSource
import unnamed.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import ru.galnelio.synchronizer.internal.account.SyncAccountUseCase

class SyncTask private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Task2 {

    constructor(
        syncAccountUseCase: SyncAccountUseCase,
        isAppInForegroundUseCase: IsAppInForegroundUseCase
    ) : this(0, syncAccountUseCase, isAppInForegroundUseCase)

    constructor(
        reservationRepository: ReservationRepository,
        timeManager: TimeManager
    ) : this(1, reservationRepository, timeManager)

    private val disposables = CompositeDisposable()

    override fun run() {
        when (kind) {
            0 -> {
                // These casts hold because each public constructor fixes kind together with its
                // argument types.
                val isAppInForegroundUseCase = second as IsAppInForegroundUseCase

                val isActivityInForeground = isAppInForegroundUseCase.appStateRepository.isInForeground()

                if (!isActivityInForeground) return

                val syncAccountUseCase = first as SyncAccountUseCase

                // Success and error are both ignored; the subscription is kept so stop can dispose
                // it. The use case does not read its argument.
                disposables.add(
                    syncAccountUseCase.buildUseCase(null)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .subscribe({ }, { })
                )
            }
            else -> {
                // Drops any earlier cleanup subscription before adding a new one, so repeated runs
                // do not pile them up.
                disposables.clear()

                val reservationRepository = first as ReservationRepository
                val timeManager = second as TimeManager

                // The cleanup runs while subscribing; the publisher never signals its subscriber.
                disposables.add(
                    Completable.concat(Publisher<CompletableSource> {
                        // The current time is read separately for each call, so the two deletes
                        // may use slightly different times.
                        reservationRepository.deleteExpiredReservations(timeManager.currentTimeMillis())
                        reservationRepository.deleteOutdatedReservations(timeManager.currentTimeMillis())
                    }).subscribe({ }, { })
                )
            }
        }
    }

    override fun stop() {
        when (kind) {
            0 -> disposables.clear()
            else -> return
        }
    }
}
