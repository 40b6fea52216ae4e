/*
 * Builds a stream of account context by merging a shared combination of the local
 * actual-reservations and local-account streams with a second source built over this use case.
 * Consecutive duplicates are then dropped from the merged result. The shared stream is kept in
 * getAccountContextUseCase.accountContext and is built under a lock on that instance. As a result,
 * any caller that shares the instance reuses the cached stream while that field stays non-null.
 */
package ru.galnelio.domain.usecase.account

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import unnamed.DispatchFunction
import unnamed.ObservableCreate
import unnamed.ObservableMapper
import unnamed.SharedObservable
import unnamed.SharedSource
import unnamed.SyncTaskDispatcher
import unnamed.UseCase

/**
 * Сценарий получения последнего контекста аккаунта
 */
class GetAccountContextWithLastContextUseCase @Inject constructor(
    val getAccountContextUseCase: GetAccountContextUseCase
) :
    UseCase() {
    fun buildUseCaseObservable(): Observable<*> {
        val useCase = getAccountContextUseCase
        // Общий поток контекста аккаунта создаётся один раз и кэшируется в сценарии
        val accountContextObservable: SharedObservable = synchronized(useCase) {
            // Both source streams and their mappers are created on every call, before the cache
            // check.
            val primaryObservable = useCase.actualReservationsUseCase.getActualReservationsLocal()
            val primaryMapped = ObservableMapper(primaryObservable, DispatchFunction(0), 1)
            val secondaryObservable = useCase.accountLocalUseCase.buildUseCaseObservable()
            val secondaryMapped = ObservableMapper(secondaryObservable, DispatchFunction(1), 1)
            // The null check runs inside the lock, so two concurrent callers cannot both build and
            // store a stream.
            if (useCase.accountContext == null) {
                // combineLatest emits nothing until both sources have emitted, then emits on each
                // change of either. The 200 ms debounce passes a value only after 200 ms without a
                // newer one, so a burst of three changes 50 ms apart yields one item.
                val combined = Observable.combineLatest(primaryMapped, secondaryMapped, SyncTaskDispatcher(useCase, 1))
                    .debounce(200L, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                AtomicReference<Any>()
                useCase.accountContext = SharedObservable(SharedSource(combined))
            }
            // The cached field is the synchronized block's value, whether it was just built or
            // already set.
            useCase.accountContext
        }

        // Источник с последним сохранённым контекстом
        val lastContextObservable = ObservableCreate(SyncTaskDispatcher(this, 2), 2)

        // merge passes items from both sources in arrival order. The outer distinctUntilChanged
        // drops an item equal to the one just emitted, such as the same context arriving from each
        // source in turn.
        return Observable.merge(accountContextObservable, lastContextObservable)
            .distinctUntilChanged()
    }
}
