/*
 * Value holder for a paged query keyed by legalEntityDriverId, offset and limit; equality, hashing
 * and the string form all cover exactly those three fields.
 */
package unnamed

class LegalEntityDriverParams(
    val legalEntityDriverId: String,
    val offset: Int,
    val limit: Int
) {
    override fun toString() =
        StringBuilder().apply {
            append("Params(")
            append("legalEntityDriverId=$legalEntityDriverId")
            append(", offset=$offset")
            append(", limit=$limit")
            append(")")
        }.toString()

    override fun equals(other: Any?) = when {
        other === this -> true
        other !is LegalEntityDriverParams -> false
        other.legalEntityDriverId != legalEntityDriverId -> false
        other.offset != offset -> false
        other.limit != limit -> false
        else -> true
    }

    /**
     * The hash is (id.hashCode()*31 + offset)*31 + limit, so equal params hash equally; offset 0
     * and limit 20 give id.hashCode()*961 + 20.
     */
    override fun hashCode() = legalEntityDriverId.hashCode()
            .times(31)
            .plus(offset)
            .times(31)
            .plus(limit)
}
