/*
 * Action value holding an email and a feedback text, compared by value.
 */
package unnamed

data class OnSendButtonClicked(val email: String, val feedbackText: String) : BaseSubjectAction()
