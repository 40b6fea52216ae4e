/*
 * EditFullNameAction carrying a message; a plain class, so instances compare by identity.
 */
package unnamed

class OpenFailed(val message: String): EditFullNameAction()
