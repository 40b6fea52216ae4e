/*
 * Login action that carries an error message string as its only data.
 */
package unnamed

public class `ErrorMessage2`(public val message: String) : BaseLoginAction()
