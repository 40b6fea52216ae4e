package unnamed

/** The logout button of the profile was pressed. */
object ButtonLogoutClick
