package unnamed

/** The special-number switch's click on the edit-vehicle screen, under the name its sources use. */
typealias SwitchSpecialNumberClicked = OnSwitchSpecialNumberClicked
