package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.config.GetConfigUseCase

/**
 * Supplier of a config stream for a store's source; [kind] picks it: 0 the config of the selected
 * parking panel (the stored config, then the server's).
 */
class ConfigSourceLambda(
    val configUseCase: GetConfigUseCase,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> configUseCase.getConfig()
        else -> throw IllegalArgumentException("ConfigSourceLambda: no kind $kind")
    }
}
