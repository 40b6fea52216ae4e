/*
 * Action carrying a BottomSheetDialogConfig, compared by that config as a data class.
 */
package unnamed

data class SetEndDialogConfig(val config: BottomSheetDialogConfig) : ActionBase()
