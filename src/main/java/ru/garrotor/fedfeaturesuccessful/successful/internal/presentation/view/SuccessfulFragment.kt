/*
 * Shows a success result screen. It has a header and subheader, an optional vehicle card with
 * plate, label, zone and icon, and an optional description, date interval and footer, all read
 * from arguments that newInstance writes. The paid flag picks a green or yellow gradient and the
 * matching animation. The back key and the close button dispatch SuccessfulAction.Exit through the
 * viewController, which setState takes from the component. render must receive a ToggleState and
 * expands or collapses the all-zone text. collapseHeader applies the collapsed form once after
 * layout.
 */
package ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import javax.inject.Inject
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.viewcontroller.SuccessfulViewController
import ru.galnelio.domain.entity.account.VehicleType
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.R
import unnamed.ShadowOutlineProvider
import unnamed.StatefulComponent
import unnamed.SuccessfulAction
import unnamed.SuccessfulComponent
import unnamed.SuccessfulComponentProvider
import unnamed.SuccessfulFragmentBinding
import unnamed.SuccessfulParams
import unnamed.ToggleState
import unnamed.VehicleIcons
import unnamed.getClassName
import unnamed.hide
import unnamed.setOnBackKeyListener
import unnamed.show

class SuccessfulFragment: BaseFragment<SuccessfulFragmentBinding>(),
    StatefulComponent<SuccessfulComponent>,
    ComponentKeyProvider,
    ComponentOwner {
    @Inject
    lateinit var viewController: SuccessfulViewController

    companion object{
        const val DEFAULT_FLAGS = 0

        /** Puts [params] under the argument keys that onViewCreated reads back. */
        fun newInstance(params: SuccessfulParams) = SuccessfulFragment().apply {
            arguments = Bundle().apply {
                putString("header_argument_key", params.header)
                putString("subheader_argument_key", params.subheader)
                putString("vrp_argument_key", params.vrp)
                putString("label_argument_key", params.label)
                putString("zone_number_argument_key", params.zoneNumber)
                putString("all_zone_argument_key", params.allZone)
                // The vehicle type is stored as its toString text and parsed again by
                // VehicleType.fromString in onViewCreated, so the two must agree.
                putString("vehicle_type", params.vehicleType.toString())
                // Bundle.getInt returns 0 when the key is absent, so a fragment created without
                // newInstance gets color 0.
                putInt("vehicle_color", params.vehicleColor)
                putBoolean("is_default_argument_key", params.isDefaultVehicle)
                putString("footer_argument_key", params.footer)
                putBoolean("is_paid_argument_key", params.isPaid)
                putString("description_argument_key", params.description)
                putString("date_interval_argument_key", params.dateInterval)
                putString("footer_header_argument_key", params.footerHeader)
            }
        }
    }

    override fun setupView(view: View) {
        view.setOnBackKeyListener { onBackPressed() }
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(SuccessfulAction.Exit)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)

        arguments?.run {
            // When the footer header is non-empty, the header is built from
            // R.string.two_lines_header with the header first and the footer header second. For
            // example, "Paid" and "Zone 5" are formatted into that two-line string. Otherwise the
            // plain header is used.
            val headerString = getString("footer_header_argument_key").orEmpty()
                .let {
                    if(it.isNotEmpty()){
                        getString("header_argument_key").orEmpty().let {
                            // Bundle has no getString that takes a resource id, so this call and
                            // the animation lookups below resolve to the fragment's resource
                            // getString.
                            header -> getString(R.string.two_lines_header, header, it)
                        }
                    }else{
                        getString("header_argument_key").orEmpty()
                    }
                }

            val subHeaderString = getString("subheader_argument_key").orEmpty()
            val vehicleRegistrationPlate = getString("vrp_argument_key").orEmpty()
            val vehicleFavoriteLabel = getString("label_argument_key").orEmpty()
            val formattedZoneRange = getString("zone_number_argument_key").orEmpty()
            val allZone = getString("all_zone_argument_key").orEmpty()
            val vehicleType = getString("vehicle_type").orEmpty().let {
                VehicleType.fromString(it)
            }
            val vehicleColor = getInt("vehicle_color")
            val isDefaultVehicle = getBoolean("is_default_argument_key")
            val footerString = getString("footer_argument_key").orEmpty()
            val isParkingPaid = getBoolean("is_paid_argument_key")
            val descriptionString = getString("description_argument_key").orEmpty()
            val dateIntervalString = getString("date_interval_argument_key").orEmpty()

            binding?.run {
                val animationPaySuccessful = ivSuccess
                val contentGradientBackground = gradientContent
                val contentRoot = root
                // A missing paid flag reads as false, so it falls into the yellow branch.
                when (isParkingPaid) {
                    true -> {
                        contentGradientBackground.background =
                            contentRoot.context.getDrawable(R.drawable.gradient_green)
                        animationPaySuccessful.setAnimation(getString(R.string.success_animation))
                        // The animation is set and started each time the view is created, for
                        // example after returning from the back stack.
                        animationPaySuccessful.playAnimation()
                    }

                    else -> {
                        contentGradientBackground.background =
                            contentRoot.context.getDrawable(R.drawable.gradient_yellow)
                        animationPaySuccessful.setAnimation(getString(R.string.success_yellow_animation))
                        animationPaySuccessful.playAnimation()
                    }
                }
                tvHeader.text = headerString
                tvSubheader.text = subHeaderString

            }
            // Every optional part of the card is hidden first. The card is shown again only when
            // the plate is non-empty, so an empty plate hides it even if a zone or label is given.
            binding?.vehicleInfo?.run {
                icArrowForward.hide()
                tvParkTimer.hide()
                rvLegalEntities.hide()
                root.hide()
                root.outlineProvider = ShadowOutlineProvider()

                if (vehicleRegistrationPlate.isNotEmpty()) {
                    root.show()

                    tvPlate.text = vehicleRegistrationPlate
                    tvLabel.text = vehicleFavoriteLabel
                    icFavorite.isVisible = isDefaultVehicle
                    // With no zone range, the container is hidden and the placeholder and timer
                    // keep the state set above.
                    val hasZoneNumber = formattedZoneRange.isNotEmpty()
                    zoneNumberContainer.isVisible = hasZoneNumber
                    if (hasZoneNumber) {
                        tvPlaceholder.isVisible = false
                        tvParkTimer.isVisible = false
                        tvZoneNumber.isVisible = true
                        tvZoneNumber.text = formattedZoneRange
                        // Clears any icons on the zone text so that only the range string is
                        // shown.
                        tvZoneNumber.setCompoundDrawables(null, null, null, null)
                    }
                    tvAllZone.isVisible = allZone.isNotEmpty()
                    if (allZone.isNotEmpty()) {
                        tvAllZone.text = allZone
                        binding?.vehicleInfo?.run {
                            // lineCount is 0 until the text has been laid out, so collapseHeader
                            // is posted to run after layout, when wrapping is known.
                            tvAllZone.post {
                                collapseHeader()
                            }
                        }
                    }
                    // The icon is drawn from the parsed type and the stored color, so both
                    // arguments must be present for the expected picture.
                    image.setImageBitmap(
                        VehicleIcons.bitmapFor(
                            context = requireContext(),
                            type = vehicleType,
                            color = vehicleColor
                        )
                    )
                }
            }
            binding?.run{
                // Each of these three views is changed only when its string is non-empty.
                // Otherwise it keeps the visibility it has in the layout.
                if(descriptionString.isNotEmpty()){
                    tvDescription.isVisible = true
                    tvDescription.text = descriptionString
                }
                if(dateIntervalString.isNotEmpty()){
                    tvDateInterval.isVisible = true
                    tvDateInterval.text = dateIntervalString
                }
                if(footerString.isNotEmpty()){
                    tvFooter.text = footerString
                    tvFooter.isVisible = true
                }
            }
        }
        // Resumes the postponed enter transition just before the gradient is first drawn, once the
        // content above has been set.
        binding?.gradientContent?.doOnPreDraw {
            startPostponedEnterTransition()
        }
        binding?.btnClose?.setOnClickListener{
            viewController.dispatch(SuccessfulAction.Exit)
        }

    }

    override fun getRootView(): View? {
        return binding?.root
    }

    /**
     * A text that wraps gets a down arrow as its end drawable, and the text is then cut to one
     * line. For example, 3 lines get the arrow and 1 line, while 1 line gets no new arrow but is
     * still limited to 1.
     */
    fun collapseHeader () {
        binding?.vehicleInfo?.run {
            if (tvAllZone.lineCount > 1) {
                // Контент обрезан — показываем стрелку вниз
                tvAllZone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_bottom, 0)
            }
            tvAllZone.maxLines = 1
        }

    }
    override fun render(state: Any, extra: Any?) {
        // Any state other than ToggleState throws ClassCastException here. enabled true shows an
        // up arrow and lifts the line limit, and false collapses the text again.
        when((state as ToggleState).enabled){
            true -> binding?.vehicleInfo?.run {
                tvAllZone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_top, 0)
                tvAllZone.maxLines = Int.MAX_VALUE
            }
            else -> collapseHeader()
        }

    }
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SuccessfulFragmentBinding =
        SuccessfulFragmentBinding.inflate(inflater, parent, false)

    override fun setState(component: SuccessfulComponent) {
        // The injected field is assigned from the component, and onCreate needs it in place before
        // it registers the controller with the lifecycle.
        viewController = component.internalViewController()

    }

    override fun getState(): SuccessfulComponent {
        // Lets the host initialize the component before it is read
        SuccessfulComponentProvider.initializer?.invoke(SuccessfulComponentProvider.instance)
        return SuccessfulComponentProvider.instance.component
    }

    /**
     * The key is the class name, so every SuccessfulFragment shares one component key.
     */
    override fun getComponentKey(): String
        = getClassName()
}
