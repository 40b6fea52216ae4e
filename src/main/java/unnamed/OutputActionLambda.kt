package unnamed

/**
 * The e-mail sign-in's hand-overs to its [output], told apart by [kind]: 0 leaves the screen (the
 * back action carries the screen's city), 1 opens the restore-password screen for the city of the
 * forgotten-password click. Both answer no further action.
 */
class OutputActionLambda(
    private val output: SessionStore,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? {
        when (kind) {
            0 -> output.back()
            else -> {
                val click = action as EmailForgotPasswordClick
                output.openRestorePassword(click.cityId, click.city)
            }
        }
        return null
    }
}
