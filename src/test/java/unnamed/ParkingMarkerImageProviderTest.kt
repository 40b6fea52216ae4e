package unnamed

import android.app.Application
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/** On a dense screen the cluster's silver background is no larger than its white circle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParkingMarkerImageProviderTest {

    @Test
    fun clusterBackgroundMatchesCircleOnDenseScreen() {
        val context = RuntimeEnvironment.getApplication()
        val resources = ResourceManagerImpl(context)
        val marker = MapMarker("cluster", 55.75, 37.61)
        marker.item = MapItem().apply {
            type = MapItemType.CLUSTER
            total = 25
        }
        val image = ParkingMarkerImageProvider(
            marker, MarkerState.DEFAULT, context, resources,
            CurrencyResolver(resources, GetAuthorizedCityUseCase(null))
        ).image!!

        // The top middle of the marker lies on the white cluster circle, not on a silver rim.
        assertEquals(ContextCompat.getColor(context, R.color.white), image.getPixel(image.width / 2, 4))
    }
}
