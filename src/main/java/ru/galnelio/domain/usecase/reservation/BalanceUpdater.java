/*
 * Wraps an injected AccountRepository as its sole field; no methods or further state are declared.
 */
package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import unnamed.AccountRepository;

public class BalanceUpdater {

    public final AccountRepository accountRepository;

    @Inject
    public BalanceUpdater(AccountRepository balanceRepository) {
        this.accountRepository = balanceRepository;
    }

}
