/*
 * Pairs the injected parkomat repository with the use case that removes parkomat diffs. Both are
 * kept in public final fields for one sync step, and the constructor only stores them.
 */
package ru.galnelio.domain.usecase.sync.mapobjects;

import javax.inject.Inject;

import ru.galnelio.domain.usecase.parkomat.RemoveParkomatDiffUseCase;

import unnamed.ParkomatRepository;
import unnamed.UseCase;

public class SyncParkomatsUseCase extends UseCase {

    public final ParkomatRepository parkomatsSource;
    public final RemoveParkomatDiffUseCase removeParkomatDiff;


    @Inject
    public SyncParkomatsUseCase(ParkomatRepository parkomatsSource, RemoveParkomatDiffUseCase removeParkomatDiff) {
        this.parkomatsSource = parkomatsSource;
        this.removeParkomatDiff = removeParkomatDiff;
    }
}
