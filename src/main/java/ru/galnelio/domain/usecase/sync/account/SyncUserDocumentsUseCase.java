/*
 * Holds the injected user documents repository in a public final field for a sync step;
 * construction starts no work.
 */
package ru.galnelio.domain.usecase.sync.account;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.UserDocumentsRepository;

public class SyncUserDocumentsUseCase extends UseCase {
    public final UserDocumentsRepository documentsSource;
    @Inject
    public SyncUserDocumentsUseCase(UserDocumentsRepository documentsSource){
        this.documentsSource = documentsSource;
    }
}
