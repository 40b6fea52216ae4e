/*
 * Subclass of BaseSingleton holding city stub info and a package name.
 */
package unnamed

class CityStubProvider(
    val cityStubInfo: CityStubInfo,
    val packageName: String
) : BaseSingleton()
