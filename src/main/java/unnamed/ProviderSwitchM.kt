package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionOutUseCase
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect.ExitComParkingSessionInfoSideEffect
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.domain.SendReportPaymentHistoryOnEmailUseCase
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.bindactionsource.SendReportBindActionSource

/**
 * Provider of a store effect built from two other providers, chosen by [id]; a new one on every
 * call. 9: the session info screen's exit (the screen's output and the "left the session"
 * analytics); any other id: the sending of the payment history report by e-mail (the sending use
 * case and the observer that is told of a sent report).
 */
class ProviderSwitchM(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val id: Int
) : Provider<Any> {

    override fun get(): Any =
        when (id) {
            9 -> ExitComParkingSessionInfoSideEffect(
                first.get() as ComParkingSessionInfoOutput,
                second.get() as AnalyticsComParkingSessionOutUseCase
            )
            else -> SendReportBindActionSource(
                first.get() as SendReportPaymentHistoryOnEmailUseCase,
                second.get() as EmailReportObserver
            )
        }
}
