/*
 * Shows the refill result screen from its fragment arguments and turns close and back presses into
 * one back action for the view controller. getState runs the optional component initializer with
 * the back-to-main flag read from the arguments, and setState injects the controller. Injection
 * has to happen before onCreate adds the controller as a lifecycle observer, or reading the
 * lateinit field throws. The is_paid argument picks between a paid look (balance, green gradient,
 * success animation) and a pending one (SMS footer, hidden balance, yellow gradient).
 */
package ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import javax.inject.Inject
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.viewcontroller.RefillSuccessfulViewController
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.FragmentRefillSuccessfulBinding
import unnamed.RefillStringRes
import unnamed.RefillSuccessfulBackAction
import unnamed.RefillSuccessfulComponent
import unnamed.RefillSuccessfulComponents
import unnamed.RefillSuccessfulState
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.getClassName
import unnamed.runWhenAttached

class RefillSuccessfulFragment : BaseFragment<FragmentRefillSuccessfulBinding>(),
    StatefulComponent<RefillSuccessfulComponent>,
    ComponentOwner,
    ComponentKeyProvider {

    @Inject
    lateinit var viewController: RefillSuccessfulViewController

    override fun getState(): RefillSuccessfulComponent {
        // Missing arguments and a missing key both give true, so the flag is false only when it
        // was set to false.
        val backToMainScreen = arguments?.getBoolean("back_to_main_screen", true) ?: true
        // When no initializer is set, the invoke is skipped and the existing component is returned
        // as it is.
        RefillSuccessfulComponents.initializer?.invoke(RefillSuccessfulComponents, backToMainScreen)
        return RefillSuccessfulComponents.component
    }

    override fun setState(t: RefillSuccessfulComponent) {
        t.inject(this)
    }

    override fun getComponentKey(): String
        = getClassName()

    override fun render(state: Any, previousState: Any?) {
        // The cast throws ClassCastException if another state type arrives; nothing else is done
        // with the state.
        state as RefillSuccessfulState
        // The screen is filled from the arguments, the state is not shown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller then gets lifecycle callbacks, including the resume that dispatches its
        // resume action.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)

        // The key contains a space and must match the one written by RefillSuccessfulScreen
        // exactly; missing strings become empty text.
        val balanceAccount = arguments?.getString("balance account").orEmpty()
        val subheader = arguments?.getString("subheader").orEmpty()
        // Without arguments this is null, and Bundle.getBoolean gives false for a missing key, so
        // both cases take the pending branch.
        val isPaid = arguments?.getBoolean("is_paid")

        // If binding is null, no view is filled and the close button gets no listener.
        binding?.apply {
            val headerText: String

            // Paid branch: balance text is shown, the background uses the green gradient and the
            // success animation plays.
            if (isPaid == true) {
                headerText =
                    getString(RefillStringRes.refill_success_fragment_header)
                tvBalance.text = balanceAccount
                gradientContent.background = ContextCompat.getDrawable(root.context, DrawableRes.gradient_green)
                with(ivSuccessPay) {
                    setAnimation(getString(StringRes.success_animation))
                    playAnimation()
                }
            } else {
                // Pending branch: balance and its title are hidden, the footer shows the SMS wait
                // note, and the yellow gradient and animation are used.
                headerText = getString(StringRes.accepted_statement_for_refill_account)
                with(tvFooter) {
                    visibility = View.VISIBLE
                    text = getString(StringRes.refill_account_wait_sms)
                }
                tvBalance.visibility = View.GONE
                tvBalanceTitleSection.visibility = View.GONE
                gradientContent.background = ContextCompat.getDrawable(root.context, DrawableRes.gradient_yellow)
                with(ivSuccessPay) {
                    setAnimation(getString(StringRes.success_yellow_animation))
                    playAnimation()
                }
            }
            tvSubheader.text = subheader
            tvHeaderScreen.text = headerText
            // The close button sends the same action as system back, which is the action
            // ExitScreenSideEffect filters for.
            btnClose.setOnClickListener { viewController.dispatch(RefillSuccessfulBackAction) }
        }
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(RefillSuccessfulBackAction)
        return true
    }

    // Adds the system bar insets to the root margins once, on the first insets pass
    @Suppress("NestedBlockDepth")
    override fun applyWindowInsets(view: View) {
        // The listener goes on requireView(), which is the same root as the view passed from
        // onViewCreated.
        view.runWhenAttached(action = {
            var isInitialState = true
            ViewCompat.setOnApplyWindowInsetsListener(requireView()) { rootView, insets ->
                if (isInitialState) {
                    // Cutout insets are combined with the system bars, so a 24 px status bar and a
                    // 48 px navigation bar add 24 to the top margin and 48 to the bottom.
                    val systemBars = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                                WindowInsetsCompat.Type.displayCutout(),
                    )

                    rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin += systemBars.top
                        bottomMargin += systemBars.bottom
                    }

                    // Later passes skip the update; without this flag every insets dispatch would
                    // add the bars again and the margins would keep growing.
                    isInitialState = false
                }
                // Insets are consumed on every pass, so child views never receive them.
                WindowInsetsCompat.CONSUMED
            }
        })
    }

    override fun getContentView(): View? = binding?.root

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentRefillSuccessfulBinding.inflate(inflater, parent, false)
}
