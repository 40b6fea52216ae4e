package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

class PaymentMethodsLoadFunction(private val mapper: PaymentMethodToViewModelMapper, private val getSelectedPayMethodUseCase: GetSelectedPayMethodWrapperUseCase, private val getPayMethodWrappersUseCase: GetPayMethodWrappersLocalUseCase, private val googlePayHelper: GooglePayStatusProvider, private val getConfigUseCase: GetConfigLocalUseCase) : Lambda<Any?>(0),
        Function0<Any?> {

    override fun invoke(): Any? {
        // One set value is shared by both the readiness mapper and the loader, so both work on
        // reservation pay methods.
        val set = PayMethodsSet.PayMethodsReservation
        // The mapper writes this flag and the loader reads it, which is why both must be built
        // around the same Ref.
        val isGooglePayReady = Ref.BooleanRef()
        // When a status already exists it is emitted once. Otherwise the status stream is observed.
        val statusSource: Observable<*> = if (googlePayHelper.hasStatus()) {
            CreateObservable(GooglePayStatusEmitter(googlePayHelper, 3), 2)
        } else {
            googlePayHelper.getGooglePayStatus().toObservable()
        }
        val readySource: Observable<*> = MappingObservable(statusSource, RxFunctionAdapter(4, GooglePayReadyMapper(isGooglePayReady, set)), 1)
        // takeFirst keeps only the first loaded result, and that result is delivered on the main
        // thread. The parking payment store takes the default method as a SelectedPaymentMethodsAction.
        return readySource.flatMapWith(RxFunctionAdapter(5, LoadPayMethodsLambda(isGooglePayReady, mapper, set, googlePayHelper, getConfigUseCase, getPayMethodWrappersUseCase, getSelectedPayMethodUseCase))).takeFirst()
                .map {
                    val selection = it as PaymentSelectionState
                    SelectedPaymentMethodsAction(selection.viewModel, selection.payMethodWrapper, selection.payMethodsSet, selection.isChangedPayMethod)
                }
                .observeOn(MainThreadSchedulers.mainThread())
    }
}
