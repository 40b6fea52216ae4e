/*
 * Hosts the payment screen and drives it through PaymentViewController, which receives every
 * action dispatched here. When the view is created, it reads the fragment arguments once and, for
 * the chosen PayMethodsSet, either builds an InputParamsWrapper and routes it to an init action,
 * or dispatches a reservation or gated-parking action directly. On each render it hands a pending
 * Google Pay request to the host activity's mobileServicePayManager. The controller comes from
 * injection or from setState and must be assigned before onCreate registers it as a lifecycle
 * observer. The task_continues argument must be false for the flow to start, and it is reset to
 * true afterwards.
 */
package ru.galnelio.corepayment.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.Date

import javax.inject.Inject

import ru.galnelio.corepayment.internal.presentation.viewcontroller.PaymentViewController
import ru.galnelio.coreui.activity.BaseGooglePayActivity
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.reservation.ReservationType
import ru.galnelio.domain.entity.zone.ZoneType

import unnamed.BeforeInitPaymentAction
import unnamed.BaseFragment
import unnamed.ComponentHolder
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ConsumeTouchListener
import unnamed.GatedParkingAction
import unnamed.GatedParkingParams
import unnamed.InitPaymentAction
import unnamed.InitPrepayPaymentAction
import unnamed.InputParamsWrapper
import unnamed.PayActions
import unnamed.PayFlowActions
import unnamed.PaymentFragmentBinding
import unnamed.PaymentScreen
import unnamed.PaymentState2
import unnamed.ReservationChangeAction
import unnamed.ReservationInfo
import unnamed.ReservationRenewAction
import unnamed.StatefulComponent
import unnamed.ScreenComponentFactory
import unnamed.getClassName

/**
 * Фрагмент для вызова экрана GooglePay
 * */
class PaymentFragment : PaymentScreen, BaseFragment<PaymentFragmentBinding>(), StatefulComponent<Any>,
    ComponentKeyProvider, ComponentOwner {
    companion object {
        /**
         * Fallback for amounts, balance and costs. It applies only when arguments is null, because
         * Bundle.getInt without a default already returns 0 for a missing key.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Lateinit: render, onCreate and onViewCreated all read it. Reading it before injection or
     * setState has assigned it throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewController: PaymentViewController
    override fun render(state: Any, oldState: Any?) {
        // The cast throws ClassCastException for any state that is not a PaymentState2. oldState
        // is ignored, so every render with a non-null paymentDataRequest repeats the dispatch and
        // the pay call.
        state as PaymentState2
        if (state.isGooglePayEnabled) {
            state.paymentDataRequest?.let {
                viewController.dispatch(PayActions.REQUEST_PAYMENT_DATA)
                //устанавливаем фрагмент в активити
                (activity as BaseGooglePayActivity?)?.let { activity ->
                    activity.paymentFragment = this
                    // The cast throws if the host is a non-null activity of another type. A null
                    // activity skips payment, although REQUEST_PAYMENT_DATA has already been
                    // dispatched. The fragment is stored on the activity before pay is called, so
                    // it is registered there by the time the pay call starts.
                    activity.mobileServicePayManager.pay(it, activity)
                }
            }
        }
    }

    override fun setState(component: Any) {
        // Replaces viewController with the presenter from the factory's provider. Both casts throw
        // if the component or the presenter has another type.
        val comp = component as ScreenComponentFactory
        viewController = comp.presenterProvider.get() as PaymentViewController
    }

    override fun getState(): Any {
        // Runs the stored factory, if any, on ComponentHolder.component before reading its
        // component field. With no factory set, it returns whatever is already held.
        ComponentHolder.componentFactory.get()?.invoke(ComponentHolder.component)
        return ComponentHolder.component.component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs viewController to be assigned already; otherwise the lateinit read throws here.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar is made visible on every view creation, and nothing in this class hides
        // it.
        binding?.root?.setOnTouchListener(ConsumeTouchListener(1))
        binding?.progressBarBinding?.progressBar?.visibility = View.VISIBLE
        val key = arguments?.getSerializable("pay_method_set_argument_key")
        // Defaults to true when the key or the arguments are missing, so the flow runs only if the
        // caller explicitly put false. Because the flag is written back as true below, a later
        // onViewCreated on the same arguments Bundle skips the whole block.
        val taskContinues =
            arguments?.getBoolean("task_continues_argument_key", true)
                ?: true
        if (!taskContinues) {
            if (key != null) {
                // A non-null value that is not a PayMethodsSet throws ClassCastException here.
                val paymentMethodSet = key as PayMethodsSet
                // The result is null when a branch has already dispatched its own action; only a
                // non-null wrapper goes on to the routing below.
                val data: InputParamsWrapper? = when (paymentMethodSet) {
                    // A missing or wrongly typed "params" entry becomes an empty map through as?
                    // and the hashMapOf fallback. toMap then copies it into a read-only Map.
                    PayMethodsSet.PayMethodsRefill ->
                        InputParamsWrapper(
                            payMethodsSet = paymentMethodSet,
                            amount = arguments?.getInt("amount_key")
                                ?: DEFAULT_INT,
                            balance = arguments?.getInt("balance_key")
                                ?: DEFAULT_INT,
                            params = (arguments?.getSerializable("params") as? HashMap<String, String>
                                ?: hashMapOf()).toMap()
                        )

                    // grantId and expandOptionCost are 0, not null, when their keys are absent but
                    // the arguments exist, because getInt returns 0 for a missing key.
                    PayMethodsSet.PayMethodsBenefit -> InputParamsWrapper(
                        payMethodsSet = paymentMethodSet,
                        params = (arguments?.getSerializable("params") as? HashMap<String, String>
                            ?: hashMapOf()).toMap(),
                        grantId = arguments?.getInt("grant_id_key"),
                        expandOptionId = arguments?.getString("expand_option_id_key"),
                        expandOptionCost = arguments?.getInt("grant_cost_key")
                            ?: DEFAULT_INT
                    )

                    PayMethodsSet.PayMethodsReservation -> {
                        // Stays "" when absent. The gated-parking branch treats "" like the
                        // personal account.
                        val paymentAccountId =
                            arguments?.getString("payment_account_id_key", "")
                                ?: ""
                        val params =
                            (arguments?.getSerializable("params") as? HashMap<String, String>
                                ?: hashMapOf())
                        // The cast is non-nullable, so a missing zone_type_key throws instead of
                        // falling into the else branch.
                        val zoneType =
                            (arguments?.getSerializable("zone_type_key") as ZoneType)
                        when (zoneType) {
                            ZoneType.SIMPLE -> {
                                // Every field is copied from the arguments. The three enum casts
                                // below throw if their keys are missing, while absent ints and
                                // longs become 0.
                                val reservationDto = ReservationDto()
                                arguments?.let { args ->
                                    reservationDto.vrp =
                                        args.getString("vrp")
                                    reservationDto.zoneNumber =
                                        args.getString("zoneNumber")
                                    reservationDto.durationInMinutes =
                                        args.getInt("durationInMinutes")
                                    reservationDto.parkingId =
                                        args.getInt("parkingId")
                                    reservationDto.reservationType =
                                        (args.getSerializable("ReservationType") as ReservationType)
                                    reservationDto.vehicleType =
                                        (args.getSerializable("vehicleType") as VehicleType)
                                    reservationDto.vrpFormat =
                                        (args.getSerializable("vrpFormat") as VrpFormat)
                                    reservationDto.start =
                                        args.getLong("start")
                                    reservationDto.reservationId =
                                        args.getInt("reservationId")
                                    reservationDto.refillSum =
                                        args.getInt("reservationRefillSum")
                                }
                                // This non-nullable cast throws when reservation_cost_state is
                                // absent.
                                val state =
                                    (arguments?.getSerializable("reservation_cost_state") as EnoughMoneyState)
                                when (state) {
                                    // With enough money, the reservation action is dispatched
                                    // straight away and the branch yields null, so no init action
                                    // follows. For example, RENEW dispatches only
                                    // ReservationRenewAction, and any other type dispatches
                                    // nothing.
                                    EnoughMoneyState.ENOUGH_MONEY -> {
                                        when (reservationDto.reservationType) {
                                            ReservationType.START -> viewController.dispatch(
                                                ReservationInfo(
                                                    reservationDto = reservationDto,
                                                    paymentAccountId = paymentAccountId
                                                )
                                            )

                                            ReservationType.CHANGE -> viewController.dispatch(
                                                ReservationChangeAction(
                                                    reservationDto = reservationDto,
                                                    paymentAccountId = paymentAccountId
                                                )
                                            )

                                            ReservationType.RENEW -> viewController.dispatch(
                                                ReservationRenewAction(
                                                    reservationDto = reservationDto,
                                                    paymentAccountId = paymentAccountId
                                                )
                                            )

                                            else -> {
                                            }
                                        }
                                        null
                                    }

                                    EnoughMoneyState.NOT_ENOUGH_MONEY -> {
                                        // With too little money, the DTO travels inside the
                                        // wrapper, so the routing below picks the init action from
                                        // its reservationType.
                                        InputParamsWrapper(
                                            payMethodsSet = paymentMethodSet,
                                            reservationDto = reservationDto,
                                            params = params.toMap()
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Any zone type other than SIMPLE takes the gated-parking path.
                                // ticketNumber defaults to "" and expectedSum defaults to 0 only
                                // when arguments is null.
                                val data = GatedParkingParams()
                                data.ticketNumber =
                                    arguments?.getString("ticket_number_key")
                                        ?: ""
                                data.expectedSum =
                                    arguments?.getInt("expected_sum_argument_key")
                                        ?: DEFAULT_INT
                                // Example: "" or "personal_payment_account_id" leaves
                                // paymentMethod and accountId unset, while any other id marks the
                                // payment as LEGAL_ENTITY_ACCOUNT and attaches that id.
                                if (paymentAccountId.isNotEmpty() && paymentAccountId != "personal_payment_account_id") {
                                    //если оплата с ЮЛ, то заявленный тип счета это LEGAL_ENTITY_ACCOUNT
                                    data.paymentMethod =
                                        PayMethodInfo.PaymentMethod.LEGAL_ENTITY_ACCOUNT.toString()
                                    data.accountId = paymentAccountId
                                }
                                viewController.dispatch(GatedParkingAction(data))
                                null
                            }
                        }
                    }

                    // startTime and vrpFormat use non-nullable casts and throw if absent. cost and
                    // abonementId become 0 when their keys are missing.
                    PayMethodsSet.PayMethodsAbonement -> InputParamsWrapper(
                        payMethodsSet = paymentMethodSet,
                        startTime = arguments?.getSerializable("startTime") as Date,
                        vrpAbonement = arguments?.getString("vrpAbonement"),
                        vrpFormat = arguments?.getSerializable("vrpFormatAbonement") as VrpFormat,
                        cost = arguments?.getInt("costAbonementKey"),
                        abonementId = arguments?.getInt("abonementId"),
                        abonementName = arguments?.getString("abonementName"),
                        params = (arguments?.getSerializable("params") as? HashMap<String, String>
                            ?: hashMapOf()).toMap()
                    )

                    // Carries only the set. No argument is read for this case.
                    PayMethodsSet.PayMethodsEvacuation -> InputParamsWrapper(paymentMethodSet)
                    // Unlike the other branches, parkingId and amount fall back to -1 when their
                    // keys are absent. isSendEmail falls back to false and ticketNumber to "".
                    PayMethodsSet.PayComParking -> {
                        val parkingId =
                            arguments?.getInt("parkingId", -1) ?: -1
                        val isSendEmail =
                            arguments?.getBoolean(
                                "is_send_email_argument_key",
                                false
                            ) ?: false
                        val ticketNumber =
                            arguments?.getString("ticket_number_key", "")
                                ?: ""
                        val amount =
                            arguments?.getInt("expected_sum_argument_key", -1)
                                ?: -1
                        InputParamsWrapper(
                            paymentMethodSet,
                            amount = amount,
                            ticketNumber = ticketNumber,
                            isSendEmail = isSendEmail,
                            parkingId = parkingId
                        )
                    }

                    // uin stays null when uin_key is absent, and amount becomes 0.
                    PayMethodsSet.PayMethodsFine -> InputParamsWrapper(
                        payMethodsSet = paymentMethodSet,
                        amount = arguments?.getInt("amount_key")
                            ?: DEFAULT_INT,
                        uin = arguments?.getString("uin_key"),
                        params = (arguments?.getSerializable("params") as? HashMap<String, String>
                            ?: hashMapOf()).toMap()
                    )
                }
                //в зависимости от типа резервирования выбираем сценарий
                if (data != null) {
                    // Among the wrappers built above, only the not-enough-money reservation path
                    // sets reservationDto. START maps to InitPaymentAction, CHANGE to
                    // BeforeInitPaymentAction, and RENEW or any other type, including null, to
                    // InitPrepayPaymentAction.
                    data.reservationDto?.let {
                        when (it.reservationType) {
                            ReservationType.START ->
                                viewController.dispatch(InitPaymentAction(data))
                            ReservationType.CHANGE ->
                                viewController.dispatch(BeforeInitPaymentAction(data))
                            else ->
                                viewController.dispatch(InitPrepayPaymentAction(data))
                        }
                    } ?: run {
                        //если у нас есть paymentMethodSet, но нет reservationDto, то это не резервация
                        viewController.dispatch(InitPaymentAction(data))
                    }
                }
            } else {
                // Reached when no pay-method set was passed. The task flag is still set to true
                // afterwards.
                viewController.dispatch(PayFlowActions.DISMISS)
            }
            //выставляем в аргументах true
            arguments?.putBoolean("task_continues_argument_key", true)
        }
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): PaymentFragmentBinding {
        // attachToParent is false, so the caller decides when the root joins the parent.
        return PaymentFragmentBinding.inflate(layoutInflater, parent, false)
    }

    override fun getComponentKey(): String = this.getClassName()

    /**
     * Always true for this fragment.
     */
    override fun isPaymentScreen(): Boolean = true
}
