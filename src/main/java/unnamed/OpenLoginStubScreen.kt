/*
 * Action carrying the city and support e-mail for the login stub screen.
 */
package unnamed

data class OpenLoginStubScreen(val cityId: String, val cityTitle: String, val emailSupport: String) : BaseAction()
