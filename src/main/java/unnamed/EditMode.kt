package unnamed

/**
 * The vehicle editor's params when it is opened from neither a parking payment nor the abonements
 * ([DefaultMode.DEFAULT]): the edit-vehicle store's first state (StoreFactory 2) starts with them.
 */
class EditMode private constructor() : SwitchModeAction(DefaultMode.DEFAULT) {
    companion object {
        @JvmField
        val DEFAULT = EditMode()
    }
}
