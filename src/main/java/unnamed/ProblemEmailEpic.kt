package unnamed

/**
 * Writes the support letter about a pin code that did not come: to the city's support e-mail of
 * the screen's state, with the problem's subject and the text built for it ([SupportMessage]).
 * No action follows.
 */
class ProblemEmailEpic(
    private val resourceManager: ResourceManager,
    private val output: PhoneAuthPresenter,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? {
        val pinState = state as InputPinState
        val message = action as SupportMessage
        output.openProblemEmail(
            pinState.emailSupport,
            resourceManager.getString(StringResources3.feature_pin_code_topic_problem_autorized),
            message.text,
        )
        return null
    }
}
