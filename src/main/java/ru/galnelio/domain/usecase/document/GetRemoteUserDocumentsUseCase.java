/*
 * Use case whose injected constructor only stores the user documents repository; it declares no
 * other members.
 */
package ru.galnelio.domain.usecase.document;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.UserDocumentsRepository;

public class GetRemoteUserDocumentsUseCase extends UseCase {

    public final UserDocumentsRepository documentRepository;

    @Inject
    public GetRemoteUserDocumentsUseCase(UserDocumentsRepository documentRepository) {
        this.documentRepository = documentRepository;
    }

}
