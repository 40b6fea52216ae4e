package unnamed

import com.yandex.mapkit.geometry.geo.Projection

/**
 * Контейнер для хранения проекции
 *
 * @property projection проекция
 */
class ProjectionHolder(
    val projection: Projection
) {
    /**
     * The value is fixed for every holder, whatever the projection.
     */
    val epsilon: Double = 1.13E-5
}
