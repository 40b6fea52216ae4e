/*
 * Immutable value holding a legal entity's name, id and driver phone.
 */
package unnamed

data class LegalEntityViewModel(
    val legalEntityName: String,
    val id: String,
    val legalEntityDriverPhone: String
)
