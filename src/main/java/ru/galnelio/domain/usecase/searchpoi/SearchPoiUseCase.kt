/*
 * Injectable use case holding a POI search repository, the city use case and a Boolean injected
 * under the name IS_NEED_CHECK_POI_FLAG.
 */
package ru.galnelio.domain.usecase.searchpoi

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.city.GetActualCityUseCase

import unnamed.UseCase
import unnamed.SearchPoiRepository

class SearchPoiUseCase @Inject constructor(
    val searchPoiRepository: SearchPoiRepository,
    val getActualCityUseCase: GetActualCityUseCase,
    @Named("IS_NEED_CHECK_POI_FLAG") val isNeedCheckPoiFlag: Boolean
) : UseCase() {
}
