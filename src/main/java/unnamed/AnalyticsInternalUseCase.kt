package unnamed

import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsInternalServiceErrorUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout401UseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout403UseCase

/** The analytics events of failed server calls: internal errors and sign-outs after 401 and 403. */
class AnalyticsInternalUseCase @Inject constructor(
    val analyticsInternalServiceErrorUseCase: AnalyticsInternalServiceErrorUseCase,
    val analyticsLogout401UseCase: AnalyticsLogout401UseCase,
    val analyticsLogout403UseCase: AnalyticsLogout403UseCase
)
