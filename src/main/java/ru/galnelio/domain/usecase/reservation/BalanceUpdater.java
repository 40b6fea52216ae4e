package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import unnamed.BalanceRepository;

/**
 * Holds only the injected balance repository; no balance logic is shown here.
 */
public class BalanceUpdater {

    public final BalanceRepository balanceRepository;

    @Inject
    public BalanceUpdater(BalanceRepository balanceRepository) {
        this.balanceRepository = balanceRepository;
    }

}
