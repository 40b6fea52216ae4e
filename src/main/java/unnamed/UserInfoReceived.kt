/*
 * An action that carries a user-info string as a BaseSubjectAction.
 */
package unnamed

data class UserInfoReceived(
    @JvmField val userInfo: String
) : BaseSubjectAction()
