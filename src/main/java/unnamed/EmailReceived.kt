/*
 * Action carrying an email string that may be null.
 */
package unnamed

data class EmailReceived(
    val email: String?,
) : BaseSubjectAction()
