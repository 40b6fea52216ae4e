/*
 * Handles the map's location permission flow in two modes, chosen by constructor argument order.
 * Mode 1 fills a permission request builder with the fragment's context and permissions, turns on
 * its settings dialog and installs a mode-0 handler as the callback. Mode 0 receives the result.
 * When every requested permission is granted, it dispatches PermissionGranted, then centers on the
 * user if GPS or network location is on, and otherwise shows a dialog. In any other case it
 * dispatches PermissionDenied.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment

class LocationPermissionHandler private constructor(
    val switchId: Int,
    val permissions: List<String>,
    val fragment: MapFragment
) : (Any?) -> Unit {

    /**
     * Argument order alone selects the mode: passing permissions first gives mode 0, the result
     * handler.
     */
    constructor(permissions: List<String>, fragment: MapFragment) : this(0, permissions, fragment)

    constructor(fragment: MapFragment, permissions: List<String>) : this(1, permissions, fragment)

    override fun invoke(p1: Any?) {
        when (switchId) {
            0 -> {
                p1 as AwaitResult
                // Because of containsAll, a partial grant, such as one of two permissions, counts
                // as denied.
                if (p1.granted.containsAll(permissions)) {
                    fragment.viewController.dispatch(PermissionGranted)

                    (fragment.requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .run {
                            // Either provider is enough; with both off, the user gets a cancelable
                            // dialog instead of centering.
                            if (
                                isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                                isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                            ) {
                                fragment.viewController.dispatch(CenterOnUser)
                            } else {
                                AlertDialog.Builder(fragment.requireContext()).apply {
                                    setMessage(StringIds.location_dialog_access_message)
                                    setPositiveButton(
                                        StringIds.location_dialog_i_agree,
                                        DialogPositiveListener(fragment, 2)
                                    )
                                    setNegativeButton(
                                        StringIds.location_dialog_no,
                                        DialogNegativeListener(2)
                                    )
                                    setCancelable(true)
                                }.show()
                            }
                        }


                } else {
                    fragment.viewController.dispatch(PermissionDenied)
                }
            }

            else -> {
                p1 as PermissionRequestBuilder
                p1.context = fragment.requireContext()
                p1.setPermissions(permissions)
                (p1.options.builder as PermissionRequestBuilder).showSettingsDialog = true
                // Chaining a mode-0 handler here routes the request's outcome back into the
                // granted/denied branch above.
                p1.callback = LocationPermissionHandler(permissions, fragment)
            }
        }
    }
}
