/*
 * DataLoader under the actualCity key, loading through GetActualCityUseCase with the default keys.
 */
package unnamed

import ru.galnelio.domain.usecase.city.GetActualCityUseCase

class ActualCityStore(
    getActualCityUseCase: GetActualCityUseCase,
) : DataLoader(
    key = MapStoreKey.actualCity,
    processActionCode = MultiActionLambda2(getActualCityUseCase, 10),
    keys = BindActionKeys.defaultKeys
)
