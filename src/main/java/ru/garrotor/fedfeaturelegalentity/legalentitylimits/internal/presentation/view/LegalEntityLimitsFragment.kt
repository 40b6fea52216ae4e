/*
 * Shows a legal entity's bank card limits. When the view is created, it reads the driver id and
 * name from the fragment arguments, asks the view controller to load the data, and sets up the
 * toolbar and card list. Each render call takes a LegalEntityLimitsState and fills in the list,
 * the call button, the phone text and the progress indicator. Back, card taps and call taps only
 * dispatch actions to the view controller. Dependencies come from setState, which injects from the
 * component that LegalEntityLimitsComponentHolder holds.
 */
package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.viewcontroller.LegalEntityLimitsViewController

import unnamed.AdapterBinding
import unnamed.BackAction
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.DimenRes
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableIds
import unnamed.ErrorResolutionByCase
import unnamed.LayoutResIds
import unnamed.LegalEntityLimitsBinding
import unnamed.LegalEntityLimitsComponent
import unnamed.LegalEntityLimitsComponentHolder
import unnamed.LegalEntityLimitsState
import unnamed.LimitBankCardModel
import unnamed.LoadLegalEntityAction
import unnamed.ShowCallLegalEntitySupportConfirmDialogAction
import unnamed.ShowLimitTransactionsAction
import unnamed.SpacingItemDecoration
import unnamed.StatefulComponent
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.formatPhoneWithZone
import unnamed.getClassName
import unnamed.hide
import unnamed.setupToolbarBack
import unnamed.show

class LegalEntityLimitsFragment : BaseFragment<LegalEntityLimitsBinding>(),
    StatefulComponent<LegalEntityLimitsComponent>,
    ComponentKeyProvider,
    ComponentOwner {

    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase

    @Inject
    internal lateinit var viewController: LegalEntityLimitsViewController

    private val limitsAdapter = BankCardsAdapter()
    /**
     * These lambdas read viewController only when they run, so creating them at construction,
     * before injection fills the lateinit field, does not touch it.
     */
    private val backButtonListener: () -> Unit = { viewController.dispatch(BackAction) }
    private val adapterListener: (LimitBankCardModel) -> Unit = { model ->
        viewController.dispatch(ShowLimitTransactionsAction(model.idCard, model.uuid))
    }

    override fun getComponentKey(): String {
        return getClassName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs viewController to be injected before this point; otherwise the lateinit access
        // throws UninitializedPropertyAccessException.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the id becomes an empty string, and the load action is still
        // dispatched with it.
        val legalEntityDriverId = this.arguments?.getString(LEGAL_ENTITY_ID).orEmpty()

        viewController.dispatch(LoadLegalEntityAction(legalEntityDriverId))

        val legalEntityName = this.arguments?.getString(LEGAL_ENTITY_NAME).orEmpty()

        val toolbar: Toolbar = view.findViewById(ViewIds.inc_toolbar)
        toolbar.setupToolbarBack(
            getString(StringResourceIds.legal_entity_limits_title_screen),
            legalEntityName,
            ContextCompat.getDrawable(requireContext(), DrawableIds.ic_arrow_back),
            backButtonListener = backButtonListener
        )

        binding?.let {
            it.rvLimits.adapter = limitsAdapter
            it.rvLimits.layoutManager = LinearLayoutManager(requireContext())
            // Spacing sized from the rounded button height plus four default margins
            val buttonHeight = resources.getDimension(DimenRes.rounded_button_default_height)
            // For example, a 16px margin and a 48px button give 16*4+48 = 112px; toInt drops any
            // fractional part.
            val spacing = (resources.getDimension(DimenRes.default_margin) * 4 + buttonHeight).toInt()
            it.rvLimits.addItemDecoration(SpacingItemDecoration(spacing))
        }

        // Taps on items that are not LimitBankCardModel are ignored.
        limitsAdapter.itemClickListener = AdapterBinding { item, _ -> if (item is LimitBankCardModel) adapterListener(item) }
    }

    override fun render(state: Any, statePrevious: Any?) {
        // Throws ClassCastException if any other state type is passed in.
        state as LegalEntityLimitsState
        // An empty list leaves the cards from the previous render on screen instead of clearing
        // them.
        if (state.content.isNotEmpty()) {
            limitsAdapter.setItems(state.content)
        }

        val legalEntity = state.legalEntityDriver.legalEntityDriverInfo?.legalEntity

        // When legalEntity is null, the call button keeps whatever visibility it had before.
        if (legalEntity != null) {
            val phone = legalEntity.phone
            if (phone != null) {
                binding?.clContainerRb?.show()
                binding?.rbCall?.text = phone.formatPhoneWithZone()
                // The listener is replaced on every render, so it always captures the latest
                // legalEntity.
                binding?.clContainerRb?.setOnClickListener {
                    viewController.dispatch(ShowCallLegalEntitySupportConfirmDialogAction(legalEntity))
                }
            } else {
                binding?.clContainerRb?.hide()
            }
        }

        // Shows the driver's own phone, or empty text if the info or phone is null.
        binding?.tvLimits?.text = state.legalEntityDriver.legalEntityDriverInfo?.phone?.formatPhoneWithZone().orEmpty()

        if (state.isLoading) {
            binding?.progress?.show()
        } else {
            binding?.progress?.hide()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LegalEntityLimitsBinding {
        return LegalEntityLimitsBinding.inflate(inflater, container, false)
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun onBackPressed(): Boolean {
        // Hardware back is routed the same way as the toolbar back button.
        viewController.dispatch(BackAction)
        return true
    }

    // Runs the component initializer, if one is set, before handing out the component
    override fun getState(): LegalEntityLimitsComponent {
        LegalEntityLimitsComponentHolder.initializer?.invoke(LegalEntityLimitsComponentHolder.instance)
        return LegalEntityLimitsComponentHolder.instance.component
    }

    override fun setState(t: LegalEntityLimitsComponent) {
        // Fills the @Inject fields of this fragment, including the viewController that onCreate
        // relies on.
        t.inject(this)
    }

    companion object {
        /**
         * LegalEntityLimitsScreen writes the arguments under these same keys, and onViewCreated
         * reads them back.
         */
        const val LEGAL_ENTITY_ID = "id"
        const val LEGAL_ENTITY_NAME = "legal_entity_name"
    }
}
