package unnamed

/** The rows of the legal entity limits screen ([LegalEntityLimitsState.content]), built anew. */
class LegalEntityLimitsContent(val content: List<LegalEntityLimits>) : Action5() {

    override fun toString(): String = "LegalEntityLimitsContent(content=$content)"
}
