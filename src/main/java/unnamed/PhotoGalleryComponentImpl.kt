package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.actionhandler.OutputActionHandler
import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.bindactionsource.DecodePhotosBindActionSource
import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.reducer.PhotoGalleryReducer
import ru.garrotor.fedfeaturephotogallery.internal.presentation.viewcontroller.PhotoGalleryViewController

/**
 * The photo gallery screen's component, built on the application component: the screen's store under its view
 * controller, decoding the photos that the screen is opened with; its close goes back over the app's router.
 */
internal class PhotoGalleryComponentImpl(override val appComponent: AppComponentImpl) : PhotoGalleryComponent {

    private val output = object : PhotoGalleryOutput {
        override fun action(action: PhotoGalleryAction) {
            if (action is BackPressedAction) appComponent.getRouter().exit()
        }
    }

    override val viewControllerProvider = Provider {
        PhotoGalleryViewController(
            PhotoGalleryStore(
                PhotoGalleryState("", emptyList()), PhotoGalleryReducer(), appComponent.getErrorHandler(), emptyList(),
                emptyList(), listOf(DecodePhotosBindActionSource(ImageDecoder())), listOf(OutputActionHandler(output))
            )
        )
    }
}
