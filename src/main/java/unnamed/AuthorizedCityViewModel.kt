/*
 * Builds a ResultSource2 from a DispatchLambda over the local-account and authorized-city use
 * cases plus the context, with ResultMapper9 mapping its results.
 */
package unnamed

import android.content.Context
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

internal class AuthorizedCityViewModel(
    context: Context,
    resourceManager: ResourceManager,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : ResultSource2(
    action = DispatchLambda(getAccountLocalUseCase, getAuthorizedCityUseCase, context, 6),
    mapper = ResultMapper9.INSTANCE
)
