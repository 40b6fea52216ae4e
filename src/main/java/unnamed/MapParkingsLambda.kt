/*
 * Acts as one parking-map function whose behaviour is picked by the id given at construction. Id 0
 * keeps only new parkings whose free-space count changed. Id 1 reads a config through the view
 * model's use case and wraps it, together with the full parking list, in an ObservableMapper
 * inside an ObservableHolder. Every other id turns map items into GeoJSON, saves them to the Realm
 * database and then chains an EmitterCompletable. The argument's runtime type must match the id,
 * or a cast throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.data.model.geojson.GeoJsonRealm
import ru.galnelio.data.repositoryimpl.mapitem.MapItemToGeoJsonMapper
import ru.galnelio.domain.entity.parking.Parking

public class MapParkingsLambda(private val viewModel : MapParkingsViewModel, private val id: Int) : Lambda<Any>(1), Function1<Any, Any> {
   @Suppress("UNCHECKED_CAST")
   public override operator fun invoke(p1: Any): Any {
      return when (id) {
         0 -> {
            // Keeps only the parkings whose number of free spaces differs from the previous data
            val (oldParkings, newParkings) = p1 as Pair<Map<Any?, Parking>, List<Parking>>
            newParkings.filter { parking ->
               val oldFree = oldParkings[parking.id]?.congestion?.spaces?.overall?.free ?: 0
               val newFree = parking.congestion?.spaces?.overall?.free ?: 0
               oldFree != newFree
            }
         }
         1 -> {
            val fullMapItems: List<Parking> = p1 as List<Parking>;
            val freeSpotChanges = viewModel.getConfigLocalUseCase.execute();
            val map = ViewModelLambda(viewModel, fullMapItems, 25);
            ObservableHolder(
               ObservableMapper(freeSpotChanges, map, 1)
            )
         }
         else -> {
            val pair = p1 as Pair<*, *>
            val mapItems = pair.component1() as List<*>
            val parkings = pair.component2() as List<Parking>
            // Casting to the concrete repository and database types gives access to the database.
            // Any other implementation makes these casts throw.
            val repository = viewModel.mapItemRepository as MapItemRepositoryImpl
            val geoJson = MapItemToGeoJsonMapper.toGeoJson(mapItems)
            val saving = (repository.database as RealmDatabase).createOrUpdateFromJson(GeoJsonRealm::class.java, geoJson)
            // andThen chains the parkings emitter after the GeoJSON save.
            saving.andThen(EmitterCompletable(ParkingsLambda(parkings, viewModel, 29), 1))
         }
      }
   }
}
