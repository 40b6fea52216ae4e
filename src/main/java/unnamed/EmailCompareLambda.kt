package unnamed

/**
 * Compares an e-mail with [email], picked by [kind]: 1 (UseCaseLambda 15) is true when the account's
 * e-mail it is given is the same address.
 */
class EmailCompareLambda(@JvmField val email: String, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> value as String == email
        else -> throw IllegalArgumentException("EmailCompareLambda: kind $kind is not written")
    }
}
