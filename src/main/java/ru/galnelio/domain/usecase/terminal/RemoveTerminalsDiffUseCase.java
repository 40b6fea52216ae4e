/*
 * Holds two injected collaborators in public final fields: the terminal repository and the use
 * case for checked category ids without the tree. The constructor only stores them and starts no
 * work.
 */
package ru.galnelio.domain.usecase.terminal;

import javax.inject.Inject;

import ru.galnelio.domain.usecase.categories.GetCheckedCategoryIdsWithoutTreeUseCase;

import unnamed.UseCase;
import unnamed.TerminalRepository;

public class RemoveTerminalsDiffUseCase extends UseCase{
    public final TerminalRepository terminalsSource;
    public final GetCheckedCategoryIdsWithoutTreeUseCase checkedCategoryIds;

    @Inject
    public RemoveTerminalsDiffUseCase(TerminalRepository terminalsSource,
                                      GetCheckedCategoryIdsWithoutTreeUseCase checkedCategoryIds) {
        this.terminalsSource = terminalsSource;
        this.checkedCategoryIds = checkedCategoryIds;
    }


}
