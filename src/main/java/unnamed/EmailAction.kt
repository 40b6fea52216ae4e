/*
 * Auth request that carries only the email it is given.
 */
package unnamed

class EmailAction(val email: String) : AuthRequest()
