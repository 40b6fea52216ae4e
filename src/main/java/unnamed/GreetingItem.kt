/*
 * Holds a first name as an AppException subtype, adding no behavior.
 */
package unnamed

internal class GreetingItem(val firstName: String) : AppException() {
}
