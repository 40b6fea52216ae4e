package unnamed

/**
 * How the lifecycle callbacks of the components create a screen's component. [AGGRESSIVE]: a
 * screen that is newly attached (not restored from saved state) drops any component kept under its
 * key, so it gets a new one.
 */
enum class ComponentCreationMode {
    AGGRESSIVE
}
