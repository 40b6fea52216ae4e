/*
 * Auth request that carries only a phone string, exposed as a Java field.
 */
package unnamed

class PhoneRequest(@JvmField val phone: String) : AuthRequest()
