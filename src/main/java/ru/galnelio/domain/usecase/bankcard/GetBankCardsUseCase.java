/*
 * Use case whose injected constructor only stores the bank card repository it receives.
 */
package ru.galnelio.domain.usecase.bankcard;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.BankCardRepository;

public class GetBankCardsUseCase extends UseCase {

    public final BankCardRepository bankCardRepository;

    @Inject
    public GetBankCardsUseCase(BankCardRepository bankCardRepository) {
        this.bankCardRepository = bankCardRepository;
    }
}
