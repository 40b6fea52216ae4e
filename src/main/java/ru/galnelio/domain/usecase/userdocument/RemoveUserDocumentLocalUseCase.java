/*
 * Holds the injected user documents repository in a public final field for a local document
 * removal; construction starts no work.
 */
package ru.galnelio.domain.usecase.userdocument;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.UserDocumentsRepository;

public class RemoveUserDocumentLocalUseCase extends UseCase {
    public final UserDocumentsRepository documentStore;
    @Inject
    public RemoveUserDocumentLocalUseCase(UserDocumentsRepository documentStore) {
        this.documentStore = documentStore;
    }
}
