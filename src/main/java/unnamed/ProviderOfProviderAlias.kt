package unnamed

import javax.inject.Provider

/** A provider of any instance: what the generated factories of the fine detail screen are. */
typealias ProviderOfProviderAlias = Provider<Any>
