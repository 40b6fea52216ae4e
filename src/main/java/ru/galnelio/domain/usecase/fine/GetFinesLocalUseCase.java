/*
 * Use case whose injected constructor only stores the fine repository.
 */
package ru.galnelio.domain.usecase.fine;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.FineRepository;

public class GetFinesLocalUseCase extends UseCase {

    public final FineRepository fineRepository;

    @Inject
    public GetFinesLocalUseCase(FineRepository fineRepository) {
        this.fineRepository = fineRepository;
    }
}
