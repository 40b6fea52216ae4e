package unnamed

import ru.galnelio.domain.usecase.config.GetConfigUseCase

/**
 * Supplier of an action source's stream: the config, as [useCase] answers it. [index] tells apart
 * the action sources that use it; each maps the config with its own mapper.
 */
class ConfigFunction(
    private val useCase: GetConfigUseCase,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = useCase.getConfig()
}
