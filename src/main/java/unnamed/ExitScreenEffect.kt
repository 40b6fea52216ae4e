package unnamed

/**
 * The legal entity limits screen's exit: on subscription the screen is closed through the legal
 * entity coordinator's router ([TaggedDispatcher] 11), which then answers that it has closed.
 */
class ExitScreenEffect(private val output: LegalEntityOutput) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = ActionSingle(TaggedDispatcher(output, 11), 0)
}
