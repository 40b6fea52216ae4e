/*
 * Exposes the router passed to the constructor as this PasswordRouter's router.
 */
package unnamed

class RouterHolder(override val router: Router3) : PasswordRouter
