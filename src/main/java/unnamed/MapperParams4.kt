package unnamed

import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.helper.LimitToViewModelMapper

/**
 * What the legal entity limits screen's content effect ([LimitsContentEffect]) builds the rows
 * with: the resource manager, the currency and the limit mapper.
 */
class MapperParams4(
    val resourceManager: ResourceManager,
    val currencyProvider: CurrencyProvider,
    val limitToViewModelMapper: LimitToViewModelMapper,
)
