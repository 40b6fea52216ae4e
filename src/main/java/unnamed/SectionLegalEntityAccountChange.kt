/*
 * Account UI action wrapping a legal-entity account adapter item, compared, hashed and printed by
 * that single item.
 */
package unnamed

class SectionLegalEntityAccountChange(legalEntityAccountAdapter: LegalEntityAccountAdapterItem): AccountUiAction() {

    /**
     * Stored as the wider DiffItem type, so readers get it back without the
     * LegalEntityAccountAdapterItem type; equals and hashCode delegate to this item.
     */
    val legalEntityAccountAdapter: DiffItem = legalEntityAccountAdapter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionLegalEntityAccountChange) return false

        if (legalEntityAccountAdapter != other.legalEntityAccountAdapter) return false

        return true
    }

    override fun hashCode(): Int {
        return legalEntityAccountAdapter.hashCode()
    }

    override fun toString(): String {
        return "SectionLegalEntityAccountChange(legalEntityAccountAdapter=$legalEntityAccountAdapter)"
    }

}
