package unnamed

import android.content.Context

/**
 * [PermissionsRepository] kept in the app's shared preferences, so the flag outlives a restart.
 */
class PermissionsRepositoryImpl(context: Context) : PermissionsRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun hasPermissionsBeenRequested(): Boolean = preferences.getBoolean(KEY_REQUESTED, false)

    override fun setPermissionsBeenRequested() {
        preferences.edit().putBoolean(KEY_REQUESTED, true).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "permissions"
        const val KEY_REQUESTED = "permissions_been_requested"
    }
}
