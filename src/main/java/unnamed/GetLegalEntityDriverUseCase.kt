package unnamed

import javax.inject.Inject

/** Loads a legal entity driver from the server (see [DispatchLambda3] kind 29). */
class GetLegalEntityDriverUseCase @Inject constructor(
    val legalEntityDriverRepository: LegalEntityDriverRepository
) : UseCase()
