/*
 * Singleton holding the actual-reservations and local-account use cases plus two mutable slots for
 * an account context; its constructor only stores the two use cases.
 */
package ru.galnelio.domain.usecase.account;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase;

import unnamed.UseCase;
import unnamed.SharedObservable;

@Singleton
public class GetAccountContextUseCase extends UseCase {

    public final GetActualReservationsLocalUseCase actualReservationsUseCase;

    public final GetAccountLocalUseCase accountLocalUseCase;

    /**
     * Null until assigned; public and non-final, so any holder of the singleton can replace it.
     */
    public SharedObservable accountContext;

    /**
     * Starts out holding null; updates through it are atomic across threads.
     */
    public final AtomicReference contextReference = new AtomicReference();

    public GetAccountContextUseCase(GetActualReservationsLocalUseCase actualReservationsUseCase, GetAccountLocalUseCase accountLocalUseCase) {
        this.actualReservationsUseCase = actualReservationsUseCase;
        this.accountLocalUseCase = accountLocalUseCase;
    }
}
