/*
 * Pairs the injected terminal repository with the use case that removes terminal diffs. Both are
 * kept in public final fields for one sync step, and the constructor only stores them.
 */
package ru.galnelio.domain.usecase.sync.mapobjects;

import javax.inject.Inject;

import ru.galnelio.domain.usecase.terminal.RemoveTerminalsDiffUseCase;

import unnamed.UseCase;
import unnamed.TerminalRepository;

public class SyncTerminalsUseCase extends UseCase {
    public final TerminalRepository terminalsSource;
    public final RemoveTerminalsDiffUseCase removeTerminalsDiff;

    @Inject
    public SyncTerminalsUseCase(TerminalRepository terminalsSource, RemoveTerminalsDiffUseCase removeTerminalsDiff){
        this.terminalsSource = terminalsSource;
        this.removeTerminalsDiff = removeTerminalsDiff;
    }
}
