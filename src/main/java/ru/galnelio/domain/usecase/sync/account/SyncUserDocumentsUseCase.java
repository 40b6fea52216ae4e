package ru.galnelio.domain.usecase.sync.account;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.UserDocumentRepository;

/**
 * Holds only the user document repository injected through the constructor; the class declares no
 * behaviour of its own.
 */
public class SyncUserDocumentsUseCase extends UseCase {
    public final UserDocumentRepository documentsSource;
    @Inject
    public SyncUserDocumentsUseCase(UserDocumentRepository documentsSource){
        this.documentsSource = documentsSource;
    }
}
