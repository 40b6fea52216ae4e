/*
 * Holds the injected user documents repository in a public final field for a remote document
 * removal; construction starts no work.
 */
package ru.galnelio.domain.usecase.userdocument;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.UserDocumentsRepository;

public class RemoveUserDocumentRemoteUseCase extends UseCase {
    public final UserDocumentsRepository documentStore;
    @Inject
    public RemoveUserDocumentRemoteUseCase(UserDocumentsRepository documentStore){
        this.documentStore = documentStore;
    }
}
