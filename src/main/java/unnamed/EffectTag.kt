package unnamed

/**
 * Names of the nearest-reservation panel's effects: the store keeps each running effect under its
 * tag's name, so that a new run of one effect replaces its own earlier run only.
 */
enum class EffectTag {
    CLICK_ITEM,
    CURRENT_RESERVATION,
    MAP_OBJECT_CLICK,
    NEAREST_PARKING,
    OPEN_SETTINGS,
    PERMISSION,
    SEARCH_CLICK,
    TIMEZONE,
}
