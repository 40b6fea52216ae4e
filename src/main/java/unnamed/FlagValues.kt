package unnamed

/**
 * The flags that one provider goes by: the names turned on and off by the configuration last
 * applied to it ([FlagConfigHolder.applyConfiguration]); a name in neither set keeps its default.
 */
class FlagValues {
    @Volatile
    var enabledFlags: Set<String> = emptySet()

    @Volatile
    var disabledFlags: Set<String> = emptySet()
}
