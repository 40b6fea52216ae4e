package unnamed

/**
 * How the lifecycle callbacks of the components create a screen's component. [AGGRESSIVE]: a
 * screen that is attached (not restored from saved state) drops the component that it took itself
 * before, so it gets a new one; one that another screen of its key still holds stays for both.
 */
enum class ComponentCreationMode {
    AGGRESSIVE
}
