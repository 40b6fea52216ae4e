/*
 * Pairs the injected zone repository with the use case that removes zone diffs, both kept in
 * public final fields. The constructor only stores them.
 */
package ru.galnelio.domain.usecase.sync.mapobjects;

import javax.inject.Inject;

import ru.galnelio.domain.usecase.zone.RemoveZoneDiffUseCase;

import unnamed.UseCase;
import unnamed.ZoneRepository;

public class SyncZonesUseCase extends UseCase {
    public final ZoneRepository zonesSource;
    public final RemoveZoneDiffUseCase removeZoneDiff;
    @Inject
    public SyncZonesUseCase(ZoneRepository zonesSource, RemoveZoneDiffUseCase removeZoneDiff){
        this.zonesSource = zonesSource;
        this.removeZoneDiff = removeZoneDiff;
    }
}
