/*
 * Fetches from the wrapped provider and, by caseIndex, checks and returns an AboutAppMediator (0)
 * or an OssOutput (1); any other index wraps an AboutAppMediator in a MediatorHolder.
 */
package unnamed

import javax.inject.Provider

class MediatorProvider(
	private val module: MiscHelpers,
	private val provider: Provider<*>,
	private val caseIndex: Int
) : ProviderAlias {

	override fun get(): Any = when (caseIndex) {
		0 -> {
			val mediator = provider.get() as AboutAppMediator
			ProvidesChecks.checkProvided(mediator)
			mediator
		}
		1 -> {
			val output = provider.get() as OssOutput
			ProvidesChecks.checkProvided(output)
			output
		}
		else -> {
			val mediator = provider.get() as AboutAppMediator
			MediatorHolder(mediator)
		}
	}
}
