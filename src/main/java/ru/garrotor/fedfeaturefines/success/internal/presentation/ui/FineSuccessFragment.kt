/*
 * Shows the fine success screen: it prints the paid sum from its arguments and forwards the back
 * press and the pay button tap to FineSuccessViewController as actions. Its dependencies come from
 * FineSuccessComponent through setState. The view controller is registered as a lifecycle observer
 * in onCreate, so it must be assigned before then.
 */
package ru.garrotor.fedfeaturefines.success.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.garrotor.fedfeaturefines.success.di.FineSuccessComponentProvider
import ru.garrotor.fedfeaturefines.success.internal.presentation.viewcontroller.FineSuccessViewController

import unnamed.BackPressedAction
import unnamed.BackPressControllable
import unnamed.BaseFragment
import unnamed.CloseAction
import unnamed.ComponentOwner
import unnamed.CurrencyProvider
import unnamed.FineSuccessAction
import unnamed.FineSuccessComponent
import unnamed.FragmentFineSuccessBinding
import unnamed.ResourceManager
import unnamed.SearchRequest
import unnamed.StatefulComponent
import androidx.core.view.doOnAttach
import unnamed.getClassName
import unnamed.formatPriceWithCurrency

class FineSuccessFragment : BaseFragment<FragmentFineSuccessBinding>(),
    StatefulComponent<FineSuccessComponent>,
    ComponentOwner,
    BackPressControllable {
    @Inject
    lateinit var viewController: FineSuccessViewController

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var currencyProvider: CurrencyProvider


    /**
     * Takes the view controller from the component itself and the two shared services from its app
     * component.
     */
    override fun setState(t: FineSuccessComponent) {
        viewController = t.viewController()
        resourceManager = t.appComponent().resourceManager
        currencyProvider = t.appComponent().currencyProvider
    }

    /**
     * Runs the provider's initializer, when one is set, on the shared instance before handing out
     * its component.
     */
    override fun getState(): FineSuccessComponent =
        FineSuccessComponentProvider.instance.also { FineSuccessComponentProvider.initializer.initializer?.invoke(it) }.component

    override fun render(state: Any, previousState: Any?) {
        state as SearchRequest

    }

    override fun getRootView(): View? = binding?.root

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFineSuccessBinding =
        FragmentFineSuccessBinding.inflate(inflater, container, false)
    /**
     * Returning true marks the back press as consumed, so what follows depends only on how the
     * store handles BackPressedAction.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)
        // Without arguments the text is empty; with arguments but no sum_key, getInt yields 0,
        // which is still formatted as a price.
        binding?.tvSum?.text =
            arguments?.getInt("sum_key")?.formatPriceWithCurrency(currencyProvider).orEmpty()
        binding?.btnPay?.setOnClickListener {
            viewController.dispatch(CloseAction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun applyWindowInsets(view: View) {
        // Defers the insets until the view is attached to a window; if it already is, doOnAttach
        // runs the block at once.
        view.doOnAttach {
            applyTransparentWindowInsets(it)
        }
    }

    override fun getComponentKey(): String {
        return getClassName()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The screen showing the paid [sum], which it reads from the "sum_key" argument. */
        fun newInstance(sum: Int): FineSuccessFragment = FineSuccessFragment().apply {
            arguments = Bundle().apply { putInt("sum_key", sum) }
        }
    }
}
