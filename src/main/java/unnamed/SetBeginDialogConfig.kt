/*
 * Action that carries the bottom sheet dialog config to apply.
 */
package unnamed

data class SetBeginDialogConfig(val config: BottomSheetDialogConfig) : ActionBase()
