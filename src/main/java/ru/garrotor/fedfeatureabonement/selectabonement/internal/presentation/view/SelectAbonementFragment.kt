/*
 * Shows the abonements to choose from for one vrp and turns back presses, item clicks, list
 * scrolling and continue taps into actions sent to SelectAbonementViewController. It redraws from
 * the state passed to render. provideComponent builds the component through the shared
 * SelectAbonementComponentProvider, and inject takes the controller from it. The controller must
 * already be set when onCreate registers it as a lifecycle observer. onViewCreated then sends the
 * vrp from the arguments and wires up infinite scroll and the continue button, and render keeps
 * the list and the button in step with the state.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.garrotor.fedfeatureabonement.selectabonement.di.SelectAbonementComponentProvider
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.viewcontroller.SelectAbonementViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import unnamed.BackPressedAction
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.ClickAbonementItemAction
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ContinueClickAction
import unnamed.CoreUiIds
import unnamed.DrawableIds
import unnamed.AdapterItemClickListener
import unnamed.LoadMoreAction
import unnamed.GroupAdapter
import unnamed.ProviderLambda
import unnamed.SelectAbonementBinding
import unnamed.SelectAbonementComponent
import unnamed.SelectAbonementComponentImpl
import unnamed.SelectAbonementState
import unnamed.SetVrpAction
import unnamed.StatefulComponent
import unnamed.StringIds
import unnamed.Throttler
import unnamed.ViewIds
import unnamed.getClassName

internal class SelectAbonementFragment : BaseFragment<SelectAbonementBinding>(),
    ComponentOwner,
    ComponentKeyProvider, StatefulComponent<SelectAbonementComponent> {

    /**
     * Only inject assigns this field; because it is lateinit, reading controller before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewController: SelectAbonementViewController
    val controller: SelectAbonementViewController get() = viewController

    override fun getRootView(): View? = binding?.root

    /**
     * Kept so that render can switch the button's style; stays null if the layout has no
     * CoreUiIds.button, and render then skips it.
     */
    private var continueButton: View? = null

    override fun getComponentKey(): String = this.getClassName()

    /**
     * Created with the fragment rather than the view; render gives it content and the click
     * listener.
     */
    private val adapter: GroupAdapter = GroupAdapter()

    private val clickDebouncer = Throttler(1000L)

    /**
     * Runs the optional initializer on the shared provider before reading component, so the
     * initializer can fill that lateinit field; with no initializer set, the read works only if
     * component was injected some other way.
     */
    override fun provideComponent(): SelectAbonementComponent {
        SelectAbonementComponentProvider.initializer?.invoke(SelectAbonementComponentProvider.instance)
        return SelectAbonementComponentProvider.instance.component
    }

    /**
     * Always reports back as handled, and what follows is left to the controller's handling of
     * BackPressedAction, the same action the toolbar arrow sends.
     */
    override fun onBackPressed(): Boolean {
        controller.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(controller)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so SetVrpAction is sent again each time the view is
        // rebuilt; nothing is sent if there are no arguments or no vrp entry.
        arguments?.getString(ARG_VRP)?.let { controller.dispatch(SetVrpAction(it)) }
        setupToolbar(
            view,
            StringIds.select_abonement_toolbar_title,
            null,
            DrawableIds.ic_arrow_back,
            onBackClickListener
        )
        binding?.abonementsList?.apply {
            layoutManager = LinearLayoutManager(this@SelectAbonementFragment.requireContext())
            // Each adapter callback becomes a LoadMoreAction with the same offset, and the
            // controller decides what to load for it.
            this@SelectAbonementFragment.adapter.infinityScrollSubscribe(this) { offset ->
                controller.dispatch(LoadMoreAction(offset))
            }
            this@SelectAbonementFragment.adapter.progressItemFactory = ProviderLambda.progressItemFactory
        }
        binding?.let { ViewCompat.setNestedScrollingEnabled(it.abonementsList, true) }
        view.findViewById<View>(ViewIds.container_btn_continue)
            ?.background = ContextCompat.getDrawable(
            context!!, DrawableIds.gradient_bottom_panel
        )
        // The view found here must be a ButtonWithSubtitle for the cast; it starts disabled until
        // render sees isSelected.
        continueButton = view.findViewById<View>(CoreUiIds.button)?.apply {
            setOnClickListener(onContinueClickListener)
            (this as ButtonWithSubtitle).setState(ButtonStyle.DISABLE)
        }
    }

    /**
     * Casts to SelectAbonementComponentImpl to reach viewControllerProvider, so only that
     * implementation can inject this fragment.
     */
    override fun inject(t: SelectAbonementComponent) {
        this.viewController = (t as SelectAbonementComponentImpl)
            .viewControllerProvider
            .get()
    }

    override fun render(state: Any, prevState: Any?) {
        state as SelectAbonementState
        // While progress is true, the progress bar is not touched and the list is not resubmitted;
        // once it is false, the bar is hidden and the content is submitted along with
        // isPaginatorFinished.
        if (state.progress.not()) binding?.progressBar?.root?.visibility = View.INVISIBLE
        adapter.itemClickListener = itemClickListener
        if (!state.progress) adapter.submit(
            state.content,
            state.isPaginatorFinished
        )
        // Applied on every render: isSelected true gives ACTIVE_WITH_SHADOW, and false gives
        // DISABLE.
        continueButton?.let {
            (it as ButtonWithSubtitle).setState(
                if (state.isSelected) ButtonStyle.ACTIVE_WITH_SHADOW else ButtonStyle.DISABLE
            )
        }
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): SelectAbonementBinding {
        return SelectAbonementBinding.inflate(layoutInflater, container, false)
    }

    private val onBackClickListener = View.OnClickListener {
        controller.dispatch(BackPressedAction.INSTANCE)
    }

    private val itemClickListener = AdapterItemClickListener { state, item ->
        controller.dispatch(ClickAbonementItemAction(state, item))
    }

    private val onContinueClickListener = View.OnClickListener {
        // Goes through clickDebouncer, which was built with 1000L, instead of dispatching straight
        // away.
        clickDebouncer.submit {
            controller.dispatch(ContinueClickAction(""))
        }
    }

    private var pendingId: Int? = null

    companion object {
        private const val ARG_VRP = "vrp"

        /**
         * Stores vrp under ARG_VRP, because the arguments Bundle survives recreation of the
         * fragment; onViewCreated reads it back from there.
         */
        fun getInstance(vrp: String): SelectAbonementFragment {
            return SelectAbonementFragment().apply {
                arguments = Bundle().apply { putString(ARG_VRP, vrp) }
            }
        }
    }
}
