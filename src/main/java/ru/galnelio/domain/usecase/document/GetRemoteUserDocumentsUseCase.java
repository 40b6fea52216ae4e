package ru.galnelio.domain.usecase.document;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.DocumentRepository;

/**
 * Holds only the repository and adds no methods of its own.
 */
public class GetRemoteUserDocumentsUseCase extends UseCase {

    public final DocumentRepository documentRepository;

    @Inject
    public GetRemoteUserDocumentsUseCase(DocumentRepository documentRepository) {
        this.documentRepository = documentRepository;
    }

}
