/*
 * Shows a swipeable pager of photos whose strings and toolbar title arrive in the fragment
 * arguments, and hands those strings to the view controller as a PhotosReceivedAction.
 * PhotoGalleryState then comes back through renderState and fills the adapter. While attached, the
 * fragment swaps the activity's status bar colour and puts the old one back on detach. Back
 * presses and the toolbar close icon both dispatch BackPressedAction instead of popping anything
 * here. setState replaces the injected controller and resource manager with ones taken from the
 * component.
 */
package ru.garrotor.fedfeaturephotogallery.internal.presentation.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import javax.inject.Inject
import ru.garrotor.fedfeaturephotogallery.internal.presentation.viewcontroller.PhotoGalleryViewController
import unnamed.StateRenderer
import unnamed.BankCardsAdapter
import unnamed.BackPressedAction
import unnamed.BaseFragment
import unnamed.ColorCompat
import unnamed.ColorResources
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableResources
import unnamed.PhotoGalleryBinding
import unnamed.PhotoGalleryComponent
import unnamed.PhotoGalleryComponentProvider
import unnamed.PhotoGalleryState
import unnamed.PhotosReceivedAction
import unnamed.PagerIndicatorAnimation
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.componentKeyOf
import unnamed.show

/**
 * Both keys are written by PhotoGalleryScreen.createFragment and read in onViewCreated, so
 * renaming one breaks the hand-off.
 */
internal const val PHOTOS_ENCODED_ARGUMENT_KEY = "photos_encoded_argument_key"
internal const val TOOLBAR_TITLE_ARGUMENT_KEY = "toolbar_title_argument_key"

internal class PhotoGalleryFragment
    :
    BaseFragment<PhotoGalleryBinding>(),
    ComponentKeyProvider,
    StatefulComponent<Any>,
    StateRenderer<Any> {

    private val photoAdapter = BankCardsAdapter()

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var viewController: PhotoGalleryViewController

    // Holds the activity's status bar colour from before this fragment. It stays null until
    // onAttach runs, and onDetach restores it only when it is non-null.
    @ColorInt
    private var statusBarColor: Int? = null

    // Returning true marks the back press as handled, so the view controller alone decides what
    // back does.
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().window.apply {
            // The current colour must be saved before the overwrite two lines below, or onDetach
            // would restore the gallery colour.
            this@PhotoGalleryFragment.statusBarColor =
                this.statusBarColor
            // The window draws the statusBarColor set below only when this flag is set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = ColorCompat.getColor(requireActivity(), ColorResources.photo_gallery_status_bar_color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view controller observes this fragment's lifecycle from onCreate on, which comes
        // after onAttach.
        lifecycle.addObserver(viewController)
    }

    override fun onDetach() {
        val window = requireActivity().window
        // The colour is restored before super.onDetach, while requireActivity still returns the
        // activity.
        statusBarColor?.let {
            window.statusBarColor = it
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key give an empty list. That list is still dispatched at
        // the end of this method.
        val photosBase64 = arguments?.getStringArrayList(PHOTOS_ENCODED_ARGUMENT_KEY)?.toList() ?: listOf()

        binding?.apply {
            val toolbarTitle = arguments?.getString(TOOLBAR_TITLE_ARGUMENT_KEY) ?: ""

            this.toolbar.apply {
                title = toolbarTitle

                setTitleTextColor(Color.WHITE)

                setNavigationIcon(DrawableResources.ic_close_white)

                setNavigationOnClickListener { viewController.dispatch(BackPressedAction.INSTANCE) }
            }

            pager.adapter = this@PhotoGalleryFragment.photoAdapter

            // The indicator is only shown and attached for two or more photos. With one photo or
            // none it keeps its layout visibility. renderState repeats this check against the
            // state's items.
            if (photosBase64.size > 1) {
                with(dotsIndicator) {
                    show()
                    attachToPager(pager, PagerIndicatorAnimation(0))
                }
            }
        }

        // This is dispatched after the pager has its adapter, so items rendered in response go
        // into a connected pager.
        viewController.dispatch(PhotosReceivedAction(photosBase64))
    }

    override fun getState(): PhotoGalleryComponent =
        PhotoGalleryComponentProvider.getComponent()

    // A state that is not a PhotoGalleryComponent throws ClassCastException here.
    override fun setState(state: Any) {
        val photoGalleryComponent = (state as PhotoGalleryComponent)

        viewController = photoGalleryComponent.viewControllerProvider.get()
        resourceManager = photoGalleryComponent.appComponent.paymentSource
    }

    override fun renderState(state: Any, effect: Any?) {
        (state as PhotoGalleryState).apply {
            // An empty item list leaves the adapter untouched, so whatever it showed before stays
            // visible.
            if (adapterItems.isNotEmpty()) {
                // Clearing first makes each render replace the pages instead of appending to them.
                photoAdapter.clear()
                photoAdapter.addAll(adapterItems)

                binding?.apply {

                    if (adapterItems.size > 1) {
                        dotsIndicator.apply {
                            show()
                            attachToPager(pager, PagerIndicatorAnimation(0))
                        }
                    }

                }

            }
        }
    }

    override fun getRootView(): View? = binding?.root
    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): PhotoGalleryBinding =
        PhotoGalleryBinding.inflate(inflater, container, false)

    override fun getComponentKey(): String
        = componentKeyOf(this)
}
