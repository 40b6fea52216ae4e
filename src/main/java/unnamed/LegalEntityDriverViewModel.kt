/*
 * A use case that only holds its legal entity driver repository.
 */
package unnamed

class LegalEntityDriverViewModel(val legalEntityDriverRepository: LegalEntityDriverRepository) : UseCase()
