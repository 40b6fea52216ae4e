/*
 * Navigation action carrying one uin string, compared by value.
 */
package unnamed

data class SuccessfulPayFineReturnAction(
        val uin: String
) : NavigationAction()
