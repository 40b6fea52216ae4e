/*
 * Action holding one message string, compared by value.
 */
package unnamed

data class SendProblemMessageByEmail(
    val message: String
) : BaseAction2()
