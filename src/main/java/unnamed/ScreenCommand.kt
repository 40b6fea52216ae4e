package unnamed

/** A command to the map screen (MainActionHandler 1). */
enum class ScreenCommand { OPEN }
