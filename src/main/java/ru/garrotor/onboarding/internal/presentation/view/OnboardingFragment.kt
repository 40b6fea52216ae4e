/*
 * Shows the onboarding slides in a view pager and renders store state into it. getState takes the
 * component from the shared OnboardingComponentProvider, and provideComponent builds the view
 * controller from that component's store provider. onCreate then registers the controller as a
 * lifecycle observer, so viewController must already be assigned by that point. Each renderState
 * replaces the adapter's items and refreshes the next-button title. Clicks and page changes are
 * wired in onViewCreated.
 */
package ru.garrotor.onboarding.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.onboarding.R
import ru.garrotor.onboarding.di.OnboardingComponentProvider
import ru.garrotor.onboarding.internal.presentation.viewcontroller.OnboardingViewController
import unnamed.StateRenderer
import unnamed.BaseFragment
import unnamed.ClickActionListener
import unnamed.ClickListenerDispatcher
import unnamed.ComponentOwner
import unnamed.OnboardingBinding
import unnamed.OnboardingComponent
import unnamed.OnboardingDependencies
import unnamed.OnboardingPagerAdapter
import unnamed.OnboardingState
import unnamed.ReduxStore
import unnamed.StatefulComponent
import unnamed.UiLambda
import unnamed.ViewPagerCallbacks
import unnamed.getClassName
import unnamed.show

internal class OnboardingFragment : BaseFragment<OnboardingBinding>(), StatefulComponent<OnboardingComponent>,
    StateRenderer<OnboardingState> {

    @Inject
    lateinit var viewController: OnboardingViewController

    /**
     * Built on first use from UiLambda and cast; the cast throws if the result is not an
     * OnboardingPagerAdapter.
     */
    val pagerAdapter: OnboardingPagerAdapter by lazy { UiLambda(this, 23).invoke() as OnboardingPagerAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads viewController, so it must have been assigned before this line or the lateinit
        // read throws.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView(view)
        // If binding is null, nothing is wired.
        binding?.run {
            pager.adapter = pagerAdapter
            indicator.attachToPager(pager)
            tvSkip.setOnClickListener(ClickActionListener(this@OnboardingFragment, 22))
            btnNext.setOnClickListener(ClickListenerDispatcher(this@OnboardingFragment, this, 12))
            pager.addOnPageChangeListener(ViewPagerCallbacks(this@OnboardingFragment, 3))
        }
    }


    fun updateNextButtonTitle() {
        binding?.run {
            // The last page index is count - 1. With 4 slides, page 3 shows the finish text and
            // pages 0 to 2 show next. With an empty adapter the comparison is against -1 and never
            // matches.
            val title = if (pager.currentItem == pagerAdapter.count - 1) {
                requireContext().getString(R.string.onboarding_finish_slide)
            } else {
                requireContext().getString(R.string.next)
            }
            btnNext.title = title
        }
    }

    fun updateSkipButtonVisibility() {
        binding?.run {
            // On the last page the skip text is hidden with INVISIBLE, so it keeps its space in
            // the layout, and it is also disabled.
            if (pager.currentItem == pagerAdapter.count - 1) {
                tvSkip.visibility = View.INVISIBLE
                tvSkip.isEnabled = false
            } else {
                tvSkip.show()
                tvSkip.isEnabled = true
            }
        }
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingBinding {
        return OnboardingBinding.inflate(inflater, container, false)
    }

    /**
     * The items are replaced as a whole and notifyDataSetChanged redraws all pages. The title is
     * updated afterwards, so it checks the new item count.
     */
    override fun renderState(state: OnboardingState, labels: Any?) {
        with(pagerAdapter) {
            items = state.items
            notifyDataSetChanged()
        }
        updateNextButtonTitle()
    }

    override fun provideComponent(component: OnboardingComponent) {
        // The casts throw if the component does not implement OnboardingDependencies or the store
        // is not a ReduxStore.
        viewController = OnboardingViewController(
            (component as OnboardingDependencies).storeProvider.get() as ReduxStore
        )
    }

    override fun getState(): OnboardingComponent {
        // Runs the initializer, if one is set, on the shared instance before its component is
        // read; reading an uninjected component throws.
        OnboardingComponentProvider.initializer?.invoke(OnboardingComponentProvider.instance)
        return OnboardingComponentProvider.instance.component
    }

    override fun getComponentKey(): String
        = getClassName()

    companion object {
        /** The page the pager opens on. */
        const val initialPage = 0
    }
}
