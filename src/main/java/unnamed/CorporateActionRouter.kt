package unnamed

/**
 * The corporate account choice's action handlers, told apart by [kind]: 0 goes back through the
 * output, any other kind hands the select action on to it.
 */
class CorporateActionRouter(
    private val output: CorporateAccountsOutput,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(state: Any?, action: Any?) {
        when (kind) {
            0 -> output.onCorporateAccountsBack()
            else -> output.onCorporateAccountSelected(action!!)
        }
    }
}
