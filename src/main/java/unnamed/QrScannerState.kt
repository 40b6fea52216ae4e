/*
 * Immutable value holding scanner data strings plus permission and view-ready flags.
 */
package unnamed

data class QrScannerState(val data:String,val newData:String,val isPermissionGranted:Boolean,val isPermissionRequested:Boolean,val isViewReady:Boolean,val isSelfPermissionGranted:Boolean?)
{
}
