package unnamed

import android.view.View
import ru.galnelio.coreui.view.MessageView

/**
 * A parking screen's message pair: the [messageView] that shows the user message and the
 * [contentView] that gets the red border while the message is shown.
 */
class ParkingMessageHolder(
    val messageView: MessageView,
    val contentView: View,
)
