package unnamed

/**
 * The organisation choice's action handlers, told apart by [kind]: 0 goes back through the output,
 * any other kind hands the select action on to it.
 */
class OrganisationActionRouter(
    private val output: OrganisationOutput,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(state: Any?, action: Any?) {
        when (kind) {
            0 -> output.onOrganisationBack()
            else -> output.onOrganisationSelected(action!!)
        }
    }
}
