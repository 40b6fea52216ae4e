/*
 * Hosts the payment history tabs: a TabLayout over a ViewPager whose pages are built from the tab
 * list in each rendered state. Component state flows in through getState and setState, which fill
 * the injected view controller, error handler and resource manager. onCreate registers the view
 * controller with the lifecycle, and onViewCreated wires the pager, adapter and listeners. Each
 * later render call may rebuild the pages and then show errors and one-off events in the message
 * view. selectTab redraws every tab's custom view so that exactly the requested one looks
 * selected, and it runs after each rebuild, swipe and tab selection.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.view.ComparkingPaymentHistoryFragment
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.view.PaymentHistoryFragment
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.viewcontroller.PaymentHistoryContainerViewController
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.domain.entity.paymenthistory.PaymentHistoryType

import unnamed.BaseFragment
import unnamed.ComponentChecks
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.Debouncer
import unnamed.ErrorHandler
import unnamed.OnBackClicked
import unnamed.PaymentHistoryContainerBinding
import unnamed.PaymentHistoryContainerComponent
import unnamed.PaymentHistoryContainerComponentHolder
import unnamed.PaymentHistoryContainerEvent
import unnamed.PaymentHistoryContainerState
import unnamed.PaymentHistoryPagerAdapter
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.ViewFinder
import unnamed.getClassName

internal class PaymentHistoryContainerFragment :
    BaseFragment<PaymentHistoryContainerBinding>(),
    StatefulComponent<PaymentHistoryContainerComponent>,
    ComponentOwner,
    ComponentKeyProvider {

    /**
     * The key is the class name, so every instance of this fragment maps to the same key.
     */
    override fun getComponentKey(): String
        = getClassName()

    override fun getState(): PaymentHistoryContainerComponent
        {
            // Runs the holder's initializer, if one is set, on the shared holder instance before
            // the component is read, so the component is prepared on first access.
            PaymentHistoryContainerComponentHolder.initializer.get()
                ?.invoke(PaymentHistoryContainerComponentHolder.instance)
            return PaymentHistoryContainerComponentHolder.instance.paymentHistoryContainerComponent
        }

    @Inject
    internal lateinit var viewController: PaymentHistoryContainerViewController

    @Inject
    internal lateinit var resourceManager: ResourceManager

    @Inject
    internal lateinit var errorResolutionByCase: ErrorHandler

    override fun getRootView(): View? = binding?.root

    /**
     * Copies dependencies out of the component; both the error handler and the resource manager
     * are checked for null before assignment.
     */
    override fun setState(t: PaymentHistoryContainerComponent) {
        viewController = t.viewControllerProvider.get()
        val dependencies = t.dependencies
        val errorHandler = dependencies.errorResolutionByCase()
        ComponentChecks.checkNotNullFromComponent(errorHandler)
        errorResolutionByCase = errorHandler
        val resources = dependencies.resourceManager()
        ComponentChecks.checkNotNullFromComponent(resources)
        resourceManager = resources
    }

    /**
     * Always reports the back press as consumed and leaves navigation to the view controller.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(OnBackClicked)
        return true
    }

    override fun render(state: Any, prevState: Any?) {
        // Throws ClassCastException if the state is of any other type.
        state as PaymentHistoryContainerState
        // Pages are rebuilt only when the state asks for it; otherwise the current pages and
        // selection stay as they are.
        if (state.isChangeTabs) {
            // Both lists are cleared together, so index i of fragments always matches index i of
            // tabTitles, which selectTab relies on.
            pagerAdapter.fragments.clear()
            pagerAdapter.tabTitles.clear()
            state.tabViewModels.forEach { item ->
                pagerAdapter.tabTitles.add(item)
                pagerAdapter.fragments.add(
                    when (item.type) {
                        PaymentHistoryType.PARKING_PAYMENT_HISTORY -> {
                            PaymentHistoryFragment().apply {
                                arguments = Bundle()
                            }
                        }

                        PaymentHistoryType.COMPARKING_PAYMENT_HISTORY -> {
                            ComparkingPaymentHistoryFragment().apply {
                                arguments = Bundle()
                            }
                        }

                        else -> {
                            PaymentHistoryFragment().apply {
                                arguments = Bundle()
                            }
                        }
                    }
                )
            }
            // After a rebuild the pager always returns to the first page. For example, tabs
            // [PARKING, COMPARKING] give pages [PaymentHistoryFragment,
            // ComparkingPaymentHistoryFragment], with page 0 shown and tab 0 drawn as selected.
            pagerAdapter.notifyDataSetChanged()
            viewPager?.currentItem = DEFAULT_TAB_INDEX
            selectTab(DEFAULT_TAB_INDEX)
            // Visibility is updated only on rebuilds, together with the page list.
            tabLayout?.isVisible = state.isShowTabLayout
        }
        // Any error in the state is passed to the error handler, which supplies the text shown as
        // an alert in the message view.
        state.error?.let { throwable ->
            errorResolutionByCase.handleError(throwable = throwable) { message ->
                binding?.messageView?.enqueueMessage(
                    text = message,
                    flags = ru.garrotor.fedfeaturepaymenthistory.R.attr.itemView_style_alert_isError
                )
            }
        }
        // Events are shown on every render that carries them; events other than the report-sent
        // notice are ignored.
        state.events.forEach { event ->
            when (event) {
                is PaymentHistoryContainerEvent.ShowReportIsSentMessage -> {
                    binding?.messageView?.enqueueMessage(
                        text = resourceManager.getString(
                            ru.garrotor.fedfeaturepaymenthistory.R.string.report_was_send
                        ),
                        flags = ru.garrotor.fedfeaturepaymenthistory.R.attr.teaserBackground
                    )
                }

                else -> Unit
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentHistoryContainerBinding {
        val rootView = inflater.inflate(
            ru.garrotor.fedfeaturepaymenthistory.R.layout.fragment_payment_history_container,
            container,
            false
        )
        // Each required view is looked up in the unattached inflated tree; a missing id throws
        // NullPointerException naming the resource.
        val bindingId = ru.garrotor.fedfeaturepaymenthistory.R.id.sliding_tabs
        ViewFinder.findChildViewById<TabLayout>(rootView, bindingId) ?: return rootView.resources
            .getResourceName(bindingId)
            .run { throw NullPointerException("Missing required view with ID: $this") }
        val bindingId1 = ru.garrotor.fedfeaturepaymenthistory.R.id.user_message
        val textView = ViewFinder.findChildViewById<MessageView>(rootView, bindingId1) ?: return rootView.resources
            .getResourceName(bindingId1)
            .run { throw NullPointerException("Missing required view with ID: $this") }
        val bindingId2 = ru.garrotor.fedfeaturepaymenthistory.R.id.viewpager
        ViewFinder.findChildViewById<ViewPager>(rootView, bindingId2) ?: return rootView.resources
            .getResourceName(bindingId2)
            .run { throw NullPointerException("Missing required view with ID: $this") }
        // Only the message view goes into the binding; the tabs and pager are looked up again in
        // onViewCreated. The root must be a CoordinatorLayout or the cast throws.
        return PaymentHistoryContainerBinding(
            rootView as CoordinatorLayout,
            textView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same tab and page listeners are also passed to setupToolbar, along with the back and
        // share icons.
        setupToolbar(
            rootFragment = this,
            toolbarView = view,
            toolbarTitle = ru.garrotor.fedfeaturepaymenthistory.R.string.toolbar_title_payment_history,
            toolbarTitleText = null,
            leftIconToolbar = ru.garrotor.coreui.drawable.R.drawable.ic_arrow_back,
            rightIconToolbar = ru.garrotor.coreui.drawable.R.drawable.ic_history_share_green,
            tabSelectedListener = tabListener,
            pageChangeCallback = pageListener
        )
        tabLayout = view.findViewById<TabLayout>(ru.garrotor.fedfeaturepaymenthistory.R.id.sliding_tabs)
        viewPager = view.findViewById<ViewPager>(ru.garrotor.fedfeaturepaymenthistory.R.id.viewpager)
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(pageChangeListener)
        // Links tab taps to pager pages; the pager adapter must already be set for the tabs to be
        // created from it.
        tabLayout?.setupWithViewPager(viewPager)
        // Tabs exist only for pages already in the adapter, so before the first rebuild this draws
        // nothing.
        selectTab(DEFAULT_TAB_INDEX)
    }

    /**
     * Requires that tabTitles has an entry for every tab index and for position, and that each
     * description is non-null, or the !! throws.
     */
    internal fun selectTab(position: Int) {
        // Does nothing before onViewCreated has found the tab layout.
        val tab = tabLayout ?: return
        // Выделение неактивной вкладки
        for (index in 0 until tab.tabCount) {
            tab.getTabAt(index)?.apply {
                // The old custom view is cleared before the replacement is assigned.
                customView = null
                // Only PARKING tabs get isFirst = true; all other types share the non-first
                // layout.
                customView = when (pagerAdapter.tabTitles[index].type) {
                    PaymentHistoryType.PARKING_PAYMENT_HISTORY -> {
                        pagerAdapter.createTabView(
                            text = pagerAdapter.tabTitles[index].description!!,
                            isSelected = false,
                            isFirst = true
                        )
                    }

                    PaymentHistoryType.COMPARKING_PAYMENT_HISTORY -> {
                        pagerAdapter.createTabView(
                            text = pagerAdapter.tabTitles[index].description!!,
                            isSelected = false,
                            isFirst = false
                        )
                    }

                    else -> {
                        pagerAdapter.createTabView(
                            text = pagerAdapter.tabTitles[index].description!!,
                            isSelected = false,
                            isFirst = false
                        )
                    }
                }
            }
        }
        // Выделение активной вкладки
        tab.getTabAt(position)?.apply {
            // The selected tab is redrawn a second time after the loop, so it ends up with
            // isSelected = true.
            customView = null
            customView = when (pagerAdapter.tabTitles[position].type) {
                PaymentHistoryType.PARKING_PAYMENT_HISTORY -> {
                    pagerAdapter.createTabView(
                        text = pagerAdapter.tabTitles[position].description!!,
                        isSelected = true,
                        isFirst = true
                    )
                }

                PaymentHistoryType.COMPARKING_PAYMENT_HISTORY -> {
                    pagerAdapter.createTabView(
                        text = pagerAdapter.tabTitles[position].description!!,
                        isSelected = true,
                        isFirst = false
                    )
                }

                else -> {
                    pagerAdapter.createTabView(
                        text = pagerAdapter.tabTitles[position].description!!,
                        isSelected = true,
                        isFirst = false
                    )
                }
            }
        }

        // Отключаем обрезку содержимого вкладок на двух уровнях вложенности
        tab.children.forEach { child ->
            (child as ViewGroup).apply {
                // Every direct child and grandchild of the tab layout must be a ViewGroup, or the
                // cast throws.
                clipToPadding = false
                clipChildren = false
                children.forEach { innerChild ->
                    (innerChild as ViewGroup).apply {
                        clipToPadding = false
                        clipChildren = false
                    }
                }
            }
        }
    }

    /**
     * Both views are null until onViewCreated assigns them, so every use goes through safe calls.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    internal val debouncer = Debouncer(1000L)
    /**
     * Created on first access, which needs an attached context; the fragment and title lists start
     * empty and are filled only by render.
     */
    private val pagerAdapter: PaymentHistoryPagerAdapter by lazy {
        PaymentHistoryPagerAdapter(
            context = requireContext(),
            childFragmentManager = childFragmentManager,
            fragments = mutableListOf(),
            tabTitles = mutableListOf()
        )
    }
    /**
     * All three callbacks do nothing; this object is only passed to setupToolbar.
     */
    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }
    private val tabListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to index 0.
            selectTab(tab?.position ?: DEFAULT_TAB_INDEX)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // not implemented
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
            // not implemented
        }
    }
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        // Swiping to a page redraws the tabs so the highlight follows the pager.
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController must already be assigned here, because reading an uninitialized lateinit
        // property throws.
        lifecycle.addObserver(viewController)
    }

    private companion object {

        /**
         * Index of the page and tab shown after each rebuild and on view creation.
         */
        const val DEFAULT_TAB_INDEX: Int = 0
    }
}
