package unnamed

/**
 * Remembers whether the app has already asked the user for its runtime permissions (location,
 * notifications), so that it asks on its own only once.
 */
interface PermissionsRepository {

    fun hasPermissionsBeenRequested(): Boolean

    fun setPermissionsBeenRequested()
}
