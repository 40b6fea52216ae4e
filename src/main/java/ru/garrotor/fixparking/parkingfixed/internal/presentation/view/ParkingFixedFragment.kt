/*
 * Shows the result screen after a parking session's vehicle or zone was changed. It takes old and
 * new plates, zones, prices, the start time, the duration and a paid flag from the fragment
 * arguments, and vehicle details from the ParkingFixedState passed to render. From these it fills
 * the header, the subheader and the vehicle card. getState builds the DI component through
 * ParkingFixedComponentProvider, and injectComponent copies its dependencies into the four
 * lateinit fields, which onCreate and render read. The back press and the close button both
 * dispatch DefaultAction to the view controller.
 */
package ru.garrotor.fixparking.parkingfixed.internal.presentation.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getDrawable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.garrotor.fixparking.parkingfixed.R
import ru.garrotor.fixparking.parkingfixed.di.ParkingFixedComponentProvider
import ru.garrotor.fixparking.parkingfixed.internal.presentation.viewcontroller.ParkingFixedViewController
import ru.galnelio.domain.entity.account.VehicleType

import unnamed.ActionEffectHandler
import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ComponentFactoryDefaults
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CurrencyResolver
import unnamed.DefaultAction
import unnamed.ErrorResolver
import unnamed.ParkingFixedBinding
import unnamed.ParkingFixedDependencies
import unnamed.ParkingFixedFragmentComponent
import unnamed.ParkingFixedState
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.VehicleIcons
import unnamed.ZoneIds
import unnamed.dateTimeInZone
import unnamed.formatPriceWithCurrency
import unnamed.formatTime
import unnamed.getClassName
import unnamed.getVehicleDisplayName
import unnamed.Preconditions
import unnamed.runWhenAttached

class ParkingFixedFragment :
    BaseFragment<ParkingFixedBinding>(),
    StatefulComponent<ParkingFixedFragmentComponent>,
    ComponentOwner,
    ComponentKeyProvider
{

    @Inject
    lateinit var viewController: ParkingFixedViewController

    @Inject
    lateinit var currencyProvider: CurrencyResolver

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var errorResolutionByCase: ErrorResolver

    override fun onBackPressed(): Boolean {
        // Always returns true, so the press counts as handled here. Leaving the screen is left to
        // whatever handles DefaultAction, the same action the close button sends.
        return true.also { viewController.dispatch(DefaultAction.INSTANCE) }
    }

    override fun getComponentKey(): String
        = getClassName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController is lateinit, so injection must already have run by this point. Reading it
        // earlier throws UninitializedPropertyAccessException.
        lifecycle.addObserver(viewController)
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ParkingFixedBinding {
        return ParkingFixedBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    override fun setupView(view: View) {
        // Passes applyInsets, bound to an ActionEffectHandler built for this fragment with 0, to
        // runWhenAttached on the root view.
        view.runWhenAttached(ActionEffectHandler(this, 0)::applyInsets)
    }

    // The vehicle's own color is used only when it is non-null and not UNSET_VALUE. Otherwise the
    // caller's fallback is used: vehicleColor 0 or null with color 5 draws with 5. A null type is
    // drawn as VehicleType.UNKNOWN.
    fun crateBitmap(vehicleColor: Int?, vehicleIcon: VehicleType?, color: Int): Bitmap {
        val vehicleBitmap = VehicleIcons.createBitmap(
            context = requireContext(),
            type = vehicleIcon ?: VehicleType.UNKNOWN,
            color = if (vehicleColor == UNSET_VALUE || vehicleColor == null) {
                color
            } else {
                vehicleColor
            }
        )
        return vehicleBitmap
    }

    override fun render(state: Any, extra: Any?) {
        val data = state as ParkingFixedState
        // A missing config or timezone falls back to the UTC zone id string. Both formatted times
        // below use this zone.
        val timeZone = data.config?.timezone ?: ZoneIds.UTC.toString()
        // A blank or null label falls back to the display name.
        val newVehicle = data.newVehicle?.let { vehicle ->
            vehicle.label.orEmpty().ifEmpty {
                vehicle.getVehicleDisplayName(resourceManager)
            }
        }

        val existedVehicle = data.oldVehicle?.let { vehicle ->
            vehicle.label.orEmpty().ifEmpty {
                vehicle.getVehicleDisplayName(resourceManager)
            }
        }
        val newColor = data.newVehicle?.color
        val existedColor = data.oldVehicle?.color
        val newIcon = data.newVehicle?.type
        val existedIcon = data.oldVehicle?.type
        val title = arguments?.getString(HEADER_ARGUMENT_KEY) ?: ""
        arguments?.getString(FOOTER_ARGUMENT_KEY)
        val oldVrp = arguments?.getString(VRP_OLD_ARGUMENT_KEY) ?: ""
        val newVrp = arguments?.getString(VRP_NEW_ARGUMENT_KEY)
        val oldZoneNumber = arguments?.getString(ZONE_NUMBER_OLD_ARGUMENT_KEY) ?: ""
        val newZoneNumber = arguments?.getString(ZONE_NUMBER_NEW_ARGUMENT_KEY)
        // Bundle.getInt returns 0 for a missing key, not null. So newPrice is null, and oldPrice
        // is -1, only when arguments itself is null. getLong and getBoolean behave the same way
        // for the start date and the paid flag.
        val oldPrice = arguments?.getInt(SUM_OLD_ARGUMENT_KEY) ?: -1
        val newPrice = arguments?.getInt(SUM_NEW_ARGUMENT_KEY)
        val startDate = arguments?.getLong(START_ARGUMENT_KEY) ?: -1L
        // SUM_ARGUMENT_KEY is read as the parking duration in minutes, not as an amount of money.
        val duration = arguments?.getInt(SUM_ARGUMENT_KEY) ?: -1
        val success = arguments?.getBoolean(IS_PAID_ARGUMENT_KEY) ?: false
        val legalEntity = arguments?.getString(LEGAL_ENTITY_FULLNAME) ?: ""

        val startDateString = startDate.dateTimeInZone(timeZone).formatTime()
        // Despite its name, this is the end time of the session: the start plus the duration. For
        // example, a start of 10:00 with a duration of 90 adds 5,400,000 ms, giving 11:30 in the
        // chosen zone.
        val durationString =
            (startDate + TimeUnit.MINUTES.toMillis(duration.toLong())).dateTimeInZone(timeZone)
                .formatTime()


        binding?.apply {
            val currentContext = root.context
            // The paid flag picks both the background gradient and the animation asset, green for
            // paid and yellow otherwise. In both cases the animation starts immediately.
            when(success) {
                true -> {
                    gradientContent.background = getDrawable(
                        currentContext,
                        R.drawable.gradient_green
                    )
                    ivSuccessPay.setAnimation(getString(R.string.success_animation))
                    ivSuccessPay.playAnimation()
                }
                else -> {
                    gradientContent.background = getDrawable(
                        currentContext,
                        R.drawable.gradient_yellow
                    )
                    ivSuccessPay.setAnimation(getString(R.string.success_yellow_animation))
                    ivSuccessPay.playAnimation()
                }
            }

            btnClose.setOnClickListener { viewController.dispatch(DefaultAction.INSTANCE) }

            tvHeaderScreen.text = title

            // The subheader depends on how the new price compares with the old one. It uses the
            // same-sum text when there is no new price or the price is unchanged, refund text when
            // the price went down, and new-sum text when it went up.
            tvSubheader.text = when {
                newPrice == null || newPrice == oldPrice -> {
                    getString(
                        R.string.fixparking_parkingfixed_subtitle_parking_fixed_same_sum,
                        startDateString,
                        durationString
                    )
                }

                newPrice < oldPrice -> {
                    // The amount returned to the user. With an old price of 500 and a new price of
                    // 300, similarSum is 200, shown next to the new price of 300.
                    val similarSum = oldPrice - newPrice
                    val textResource =
                        if (legalEntity.isNullOrEmpty()) R.string.fixparking_parkingfixed_subtitle_parking_fixed_refunded else R.string.fixparking_parkingfixed_subtitle_legal_entity_refunded
                    // legalEntity is passed to both refund strings. String formatting ignores
                    // arguments that the chosen pattern does not reference.
                    getString(
                        textResource,
                        newPrice.formatPriceWithCurrency(currencyProvider),
                        startDateString,
                        durationString,
                        similarSum.formatPriceWithCurrency(currencyProvider),
                        legalEntity
                    )
                }

                else -> {
                    // This branch is reached only when newPrice is greater than oldPrice.
                    getString(
                        R.string.fixparking_parkingfixed_subtitle_parking_fixed_newsum,
                        newPrice.formatPriceWithCurrency(currencyProvider),
                        startDateString,
                        durationString
                    )
                }
            }

            // True only when a new plate was passed and is non-empty. A missing argument counts as
            // false.
            val newVehicleVisibility = newVrp?.isNotEmpty() ?: false

            val defaultVehicleColor = data.defaultVehicleColor
            val newVisibility = data.isDefaultNewVehicle
            val oldVisibility = data.isDefaultOldVehicle

            layoutVehicle.apply {
                // The branches are tested in order, and at most one runs. If none matches, nothing
                // in the vehicle card is set. For example, this happens when the new zone argument
                // is missing, or when both the new plate and the new zone are empty.
                when {
                    // Only the vehicle changed, so the new vehicle is shown in the main slot, the
                    // old zone stays in the zone slot, and the old plate and name appear as the
                    // previous values.
                    newVehicleVisibility && newZoneNumber?.isEmpty() == true -> {
                        tvVrpNew.text = newVrp
                        tvNameNew.text = newVehicle
                        tvZoneNew.text = oldZoneNumber
                        tvVrpOld.visibility = View.VISIBLE
                        tvVrpOld.text = oldVrp
                        tvNameOld.visibility = View.VISIBLE
                        tvNameOld.text = existedVehicle
                        // The favorite marker follows whether the vehicle shown in the main slot
                        // is the default one, here the new one.
                        icFavorite.visibility = if (newVisibility) View.VISIBLE else View.GONE
                        val vehicleBitmap = crateBitmap(
                            vehicleColor = newColor,
                            vehicleIcon = newIcon,
                            color = defaultVehicleColor
                        )
                        ivVehicle.setImageBitmap(vehicleBitmap)
                    }

                    // Only the zone changed, so the old vehicle stays in the main slot and the
                    // previous zone is shown as the old value.
                    newZoneNumber?.isNotEmpty() == true && newVrp?.isEmpty() == true -> {
                        tvVrpNew.text = oldVrp
                        tvNameNew.text = existedVehicle
                        tvZoneNew.text = newZoneNumber
                        tvZoneOld.visibility = View.VISIBLE
                        tvZoneOld.text = oldZoneNumber
                        icFavorite.visibility = if (oldVisibility) View.VISIBLE else View.GONE
                        val vehicleBitmap = crateBitmap(
                            vehicleColor = existedColor,
                            vehicleIcon = existedIcon,
                            color = defaultVehicleColor
                        )
                        ivVehicle.setImageBitmap(vehicleBitmap)
                    }

                    // Both the vehicle and the zone changed, so all three old values are made
                    // visible next to the new ones.
                    newVehicleVisibility && newZoneNumber?.isNotEmpty() == true -> {
                        tvVrpNew.text = newVrp
                        tvNameNew.text = newVehicle
                        tvZoneNew.text = newZoneNumber
                        tvVrpOld.visibility = View.VISIBLE
                        tvVrpOld.text = oldVrp
                        tvNameOld.visibility = View.VISIBLE
                        tvNameOld.text = existedVehicle
                        tvZoneOld.visibility = View.VISIBLE
                        tvZoneOld.text = oldZoneNumber
                        icFavorite.visibility = if (newVisibility) View.VISIBLE else View.GONE
                        val vehicleBitmap = crateBitmap(
                            vehicleColor = newColor,
                            vehicleIcon = newIcon,
                            color = defaultVehicleColor
                        )
                        ivVehicle.setImageBitmap(vehicleBitmap)
                    }
                }
            }
        }
    }

    // Builds the component as a side effect on ParkingFixedComponentProvider.shared and returns
    // shared.component. Config kind 3 uses the default factory, and any other kind uses the
    // provider's componentFactory. If the chosen factory is null, nothing is invoked and
    // shared.component is returned as it already is. Here a missing new plate becomes an empty
    // string, whereas render keeps it as null.
    override fun getState(): ParkingFixedFragmentComponent {
        with(ParkingFixedComponentProvider) {
            val config = config
            val oldVrp = arguments?.getString(VRP_OLD_ARGUMENT_KEY) ?: ""
            val newVrp = arguments?.getString(VRP_NEW_ARGUMENT_KEY) ?: ""
            when (config.kind) {
                3 -> {
                    ComponentFactoryDefaults.parkingFixedFactory?.invoke(shared, oldVrp, newVrp)
                }

                else -> {
                    componentFactory?.invoke(shared, oldVrp, newVrp)
                }
            }
            return shared.component
        }
    }

    // Fills the injected fields by hand from the component. Each app-level dependency is passed to
    // Preconditions.checkNotNullFromComponent before assignment.
    override fun injectComponent(component: ParkingFixedFragmentComponent) {
        (component as ParkingFixedFragmentComponent).let {
            // Casts the component to ParkingFixedDependencies and its appComponent to
            // AppComponentImpl. A component of another type fails with ClassCastException before
            // any field is set.
            this.viewController = (it as ParkingFixedDependencies).viewControllerProvider.get()
            val appComponent = it.appComponent as AppComponentImpl
            val errorResolution = appComponent.provideErrorHandler()
            Preconditions.checkNotNullFromComponent(errorResolution)
            this.errorResolutionByCase = errorResolution
            val currencyResolver = appComponent.provideCurrencyResolver()
            Preconditions.checkNotNullFromComponent(currencyResolver)
            this.currencyProvider = currencyResolver
            val resources = appComponent.provideResourceManager()
            Preconditions.checkNotNullFromComponent(resources)
            this.resourceManager = resources
        }
    }

    companion object {
        /**
         * A vehicle color of 0 is treated as not set, and crateBitmap then substitutes the state's
         * default vehicle color.
         */
        const val UNSET_VALUE = 0

        /**
         * Keys for the fragment arguments. render reads all of them, and getState reads the two
         * plate keys.
         */
        private const val HEADER_ARGUMENT_KEY = "header_argument_key"
        private const val FOOTER_ARGUMENT_KEY = "footer_argument_key"
        private const val VRP_OLD_ARGUMENT_KEY = "vrp_old_argument_key"
        private const val VRP_NEW_ARGUMENT_KEY = "vrp_new_argument_key"
        private const val ZONE_NUMBER_OLD_ARGUMENT_KEY = "zone_number_old_argument_key"
        private const val ZONE_NUMBER_NEW_ARGUMENT_KEY = "zone_number_new_argument_key"
        private const val SUM_OLD_ARGUMENT_KEY = "sum_old_argument_key"
        private const val SUM_NEW_ARGUMENT_KEY = "sum_new_argument_key"
        private const val START_ARGUMENT_KEY = "start_argument_key"
        private const val SUM_ARGUMENT_KEY = "sum_argument_key"
        private const val IS_PAID_ARGUMENT_KEY = "is_paid_argument_key"
        private const val LEGAL_ENTITY_FULLNAME = "legal_entity_fullname"
    }
}
