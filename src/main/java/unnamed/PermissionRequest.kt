package unnamed

import android.content.Context

/**
 * A runtime permission request as CityActionLambda 2/4 configure it: the [context] that asks, the
 * [permissions], how they are asked ([askMode], [rationaleMode]; the rationale and settings steps),
 * and the [callback] that hears the answer. No caller builds those kinds; nothing runs the request.
 */
class PermissionRequest {
    var context: Context? = null
    var permissions: List<String> = emptyList()
    var askMode: Int = 0
    var rationaleMode: Int = 0
    var settingsEnabled: Boolean = false
    var callback: PermissionCallback? = null

    /** The step that opens the app's settings when a permission is denied for good. */
    val settingsStep: PermissionStep = PermissionStep(this, 0)

    /** Asks for [permissions]: they become this request's; the step wraps it. */
    fun ask(permissions: List<*>): PermissionStep {
        this.permissions = permissions.map { it.toString() }
        return PermissionStep(this, 1)
    }
}
