package unnamed

/** A news row was tapped: its item goes to the news output, which opens the item. */
data class OnClickNewsAction(val item: AdapterItem) : ScreenState()
