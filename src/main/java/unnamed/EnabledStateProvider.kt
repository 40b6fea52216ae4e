package unnamed

import javax.inject.Provider

/** A provider of a fixed enabled flag; [kind] tells which of the screen's switches it is. */
class EnabledStateProvider(val kind: Int, val enabled: Boolean) : Provider<Boolean> {
    override fun get(): Boolean = enabled
}
