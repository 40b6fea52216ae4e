/*
 * Immutable state pairing a message, city stub info and package name.
 */
package unnamed

data class LoginStubState(
    val message: String,
    val cityStubInfo: CityStubInfo,
    val packageName: String
)
