/*
 * Permission callback that runs in one of two modes, fixed by which public constructor built it.
 * Mode 0 reads a dialog result and either launches the permission request through the register or
 * rechecks permissions. Mode 1 runs after that request and works out which permissions are still
 * missing. It then either re-invokes the register with null or rechecks permissions and finishes
 * the activity. Both modes share the view model's permission list, rationale flag and retry count.
 */
package unnamed

import androidx.activity.ComponentActivity

class ActivityRequestCallback private constructor(
    private val mode: Int,
    private val viewModel: PermissionManager,
    private val requestRegister: h7?,
    private val activity: ComponentActivity
) : d7<Any?> {

    // Handles the rationale dialog result
    constructor(
        viewModel: PermissionManager,
        requestRegister: h7,
        activity: ComponentActivity
    ) : this(0, viewModel, requestRegister, activity)

    // Handles the permission request result
    constructor(
        viewModel: PermissionManager,
        activity: ComponentActivity,
        requestRegister: h7?
    ) : this(1, viewModel, requestRegister, activity)

    override fun a(result: Any?) {
        when (mode) {
            1 -> {
                val rejectedPermissions =
                    viewModel.filterNotGranted(activity, viewModel.permissions)
                // Granted permissions are the requested ones minus the rejected ones; for example,
                // requesting [A, B] with B rejected leaves [A], so containsAll below fails.
                val grantedPermissions = viewModel.permissions - rejectedPermissions.toSet()
                // The register is re-invoked only if four things hold: a rationale was shown,
                // every permission is granted, none still needs a rationale, and a register
                // exists.
                if (viewModel.rationaleShown &&
                    grantedPermissions.containsAll(viewModel.permissions) &&
                    !viewModel.shouldShowRationaleForAny(activity, viewModel.permissions) &&
                    requestRegister != null
                ) {
                    requestRegister?.a(null)
                } else {
                    // The second argument is true only when the retry count is exactly 1.
                    viewModel.checkPermissions(
                        activity,
                        viewModel.retryCount == 1
                    )
                    activity.finish()
                }
            }
            else -> {
                // Any result other than POSITIVE, null included, takes the recheck path with
                // false.
                if (result == DialogResult.POSITIVE) {
                    viewModel.launchPermissionRequest(requestRegister)
                } else {
                    viewModel.checkPermissions(activity, false)
                }
            }
        }
    }
}
