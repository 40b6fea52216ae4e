package ru.garrotor.fedfeaturesupport.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeaturesupport.di.SupportComponentProvider
import ru.garrotor.fedfeaturesupport.internal.presentation.viewcontroller.SupportViewController
import unnamed.StateRenderer
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ClickBackAction
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.FragmentClickListener
import unnamed.FragmentSupportBinding
import unnamed.GridSpacingDecoration
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.SupportComponent
import unnamed.SupportMenuItem
import unnamed.SupportItem
import unnamed.SupportState
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.ToolbarRes
import unnamed.getClassName

internal class SupportFragment : BaseFragment<FragmentSupportBinding>(),
    StatefulComponent<SupportComponent>,
    StateRenderer<SupportState>,
    ComponentKeyProvider {
    companion object {
        internal fun newInstance() = SupportFragment()
    }

    @Inject
    internal lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var viewController: SupportViewController

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSupportBinding {
        return FragmentSupportBinding.inflate(
            inflater, container,
            false
        )
    }

    /**
     * Back is always consumed here and sent to the store as ClickBackAction, so the store decides
     * how to navigate.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(ClickBackAction)
        return true
    }

    override fun inject(component: SupportComponent) {
        component.inject(this)
    }

    /**
     * Runs the injector first, because component is lateinit and would throw if read before
     * injection.
     */
    override fun getState(): SupportComponent {
        SupportComponentProvider.injector?.invoke(SupportComponentProvider)
        return SupportComponentProvider.component
    }

    override fun getComponentKey(): String = getClassName()

    override fun getRootView(): View? = binding?.root

    private val adapter: BankCardsAdapter = BankCardsAdapter()
    internal val throttler = Throttler(0)
    private val itemClickListener = TaggedCallback(this, 23)
    private val callCenterClickListener = FragmentClickListener(this, 1)

    /**
     * Keeps the phone from the last rendered state that was not loading.
     */
    internal var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate ties the controller to the whole fragment lifecycle, including
        // onResumed.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupView runs before the toolbar and list are configured.
        setupView(view)

        view.setupToolbar(
            titleId = ToolbarRes.toolbar_support,
            navIconId = DrawableRes.ic_arrow_back,
            rightIconIds = null,
            rightIconClickListeners = null,
            navIconClickListener = FragmentClickListener(this, 0)
        )
        // binding is nullable; if it is null, the list and button keep no listeners.
        binding?.run {
            this.rvSupportItems.run {
                adapter = this@SupportFragment.adapter
                // onViewCreated runs again when the view is recreated, and this check stops the
                // spacing decoration from being added twice.
                if (itemDecorationCount == 0) addItemDecoration(GridSpacingDecoration(requireContext(), 1))
            }
            this.btnCallCenter.setOnClickListener(callCenterClickListener)
        }

        // The listener is set on the adapter, which outlives the view, so each new view reuses the
        // same one.
        adapter.itemClickListener = itemClickListener
    }

    override fun renderState(state: SupportState, viewId: Any?) {
        // While loading, the last list and phone stay on screen, so nothing flickers empty.
        if (!state.isLoadingData) {
            adapter.submitList(
                state.supportItems.map {
                    SupportMenuItem(
                        supportItem = it as SupportItem,
                        resourceManager = resourceManager
                    )
                },
                detectMoves = true,
            )
            this.title = state.phone
            binding?.btnCallCenter?.title = state.phone
        }
    }
}
