package unnamed

import android.content.Context

/**
 * The user tapped the location permission banner: the store asks for the permission, or opens
 * the settings, from [activityContext].
 */
class ClickedLocationSettings(val activityContext: Context) : CityAction() {

    override fun equals(other: Any?): Boolean =
        this === other || (other is ClickedLocationSettings && activityContext == other.activityContext)

    override fun hashCode(): Int = activityContext.hashCode()

    override fun toString(): String = "ClickedLocationSettings(activityContext=$activityContext)"
}
