package unnamed

/** A part whose [flags] follow the flag configuration, once registered with the [ConfigurationRegistry]. */
interface FlagsProvider {
    val flags: FlagValues
}
