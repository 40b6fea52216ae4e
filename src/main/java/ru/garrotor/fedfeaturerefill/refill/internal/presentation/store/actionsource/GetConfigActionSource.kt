package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.config.GetConfigUseCase
import unnamed.ConfigLoadedAction
import unnamed.ErrorAction
import unnamed.OptionalValue
import unnamed.ResultSource2

/**
 * The refill screen's config (its refill sums), the local one and then the remote one, sent on as
 * the refill store's [ConfigLoadedAction] (which also sets the default sum); an error of the stream
 * becomes its [ErrorAction].
 */
class GetConfigActionSource @Inject constructor(
    getConfigUseCase: GetConfigUseCase
) : ResultSource2(
    { getConfigUseCase.getConfig() },
    { item: Any? -> if (item is Throwable) ErrorAction(item) else ConfigLoadedAction(((item as? OptionalValue<*>)?.value ?: item) as Config) }
)
