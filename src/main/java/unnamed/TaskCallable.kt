/*
 * A Callable whose call() picks one of seven branches by task and casts target and param to the
 * types that branch needs. The branches load a Lottie composition from an asset or a JSON stream,
 * validate a user's name fields, accept a chat bot engine, build a cached-or-remote city config
 * task chain, or compute padded map bounds. Only task 4 touches shared state, the static
 * CityInteractor.cache. A task number paired with the wrong argument types fails with
 * ClassCastException at the first cast.
 */
package unnamed

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.Callable
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.ValidateUserFieldsUseCase
import ru.galnelio.domain.entity.ChatBotIntegration
import ru.galnelio.domain.entity.account.InputFieldType
import ru.galnelio.domain.entity.account.User
import ru.galnelio.domain.entity.appconfig.MapBoundScale
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.exception.FieldExceptionType
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.exception.InvalidParamsException
import ru.galnelio.domain.usecase.chatbot.InitChatBotUseCase
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase
import ru.galnelio.domain.usecase.sync.SyncChatBotUseCase

class TaskCallable(
   val target: Any?,
   val param: Any?,
   val task: Int
) : Callable<Any?> {

   /**
    * Shortcut for the city config branch: task 4, with the interactor as target and a city id as
    * param.
    */
   constructor(target: CityInteractor, param: String) : this(target, param, 4)

   @Throws(IOException::class)
   override fun call(): Any? {
      when (task) {
         0 -> {
            val lottieAnimationView = target as LottieAnimationView
            val cacheKey = param as String?
            return if (lottieAnimationView.cacheComposition) {
               val context = lottieAnimationView.context
               LottieCompositionFactory.fromAssetSync(
                  context,
                  cacheKey,
                  "asset_$cacheKey"
               )
            } else {
               LottieCompositionFactory.fromAssetSync(
                  lottieAnimationView.context,
                  cacheKey,
                  null
               )
            }
         }
         1 -> {
            // Parses synchronously on the calling thread; param serves as the cache key and may be
            // null.
            val stream = target as InputStream?
            val cacheKey = param as String?
            return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)
         }
         2 -> {
            val user = target as User
            // Maps each invalid field to its error type; LinkedHashMap keeps the order last,
            // first, middle.
            val errors = LinkedHashMap<Any?, Any?>()
            val lastName = user.lastName
            // A null name is skipped, not validated, so only names that are present can produce
            // errors.
            if (lastName != null) {
               val type = ValidateUserFieldsUseCase.validateField(lastName)
               if (type != null) {
                  errors[InputFieldType.LAST_NAME] = type
               }
            }
            val firstName = user.firstName
            if (firstName != null) {
               val type = ValidateUserFieldsUseCase.validateField(firstName)
               if (type != null) {
                  errors[InputFieldType.FIRST_NAME] = type
               }
            }
            val middleName = user.middleName
            if (middleName != null) {
               val type = ValidateUserFieldsUseCase.validateField(middleName)
               // The middle name is optional, so an empty one is not an error
               if (type != null && type != FieldExceptionType.EMPTY_FIELD) {
                  errors[InputFieldType.MIDDLE_NAME] = type
               }
            }
            // Failure is returned as an errored Completable rather than thrown, and it reports all
            // field errors at once.
            return if (errors.isEmpty()) Completable.complete()
            else Completable.error(InvalidParamsException(errors))
         }
         3 -> {
            val initChatBotUseCase = target as InitChatBotUseCase
            val chatBotIntegration = param as ChatBotIntegration
            val engine = initChatBotUseCase.chatBotEngine
            val instanceId: String = chatBotIntegration.instanceId
            val clientKey: String = chatBotIntegration.clientKey
            val host: String = chatBotIntegration.host
            // No chat engine ships with the app (the bound ChatBotApi keeps its defaults), so
            // there is nothing more to initialize; any ChatBotApi is accepted here.
            engine as ChatBotApi
            return Unit
         }
         4 -> {
            val cityId = param as String
            val cityInteractor = target as CityInteractor
            // The cache is read through the class, so every CityInteractor shares it per city id.
            // Because of Math.abs, an entry stamped 1500 ms ago or 1500 ms ahead counts as fresh,
            // and one 2500 ms away is rebuilt.
            val entry = CityInteractor.cache[cityId] as CityCacheEntry?
            // Reuse a cached result younger than two seconds
            if (entry != null && Math.abs(System.currentTimeMillis() - entry.timestamp) < 2000L) {
               return SingleTask.of(entry.value)
            }
            // Whether tokens exist for this city is read up front and handed on to
            // RemoteCityMapper.
            val isEnabled = cityInteractor.authRepository.hasTokens(cityId)
            val configStorage = cityInteractor.cityLocalRepository
            val cityConfigVersion = configStorage.cityConfigVersion
            // Without a stored config version, major 2 is used for the remote check.
            val major = cityConfigVersion?.major ?: 2
            val lastRemoteCity = configStorage.getLastRemoteCity(cityId)
            // The remote load is obtained here, before the enabled check, and is only attached to
            // the chain below.
            val loadTask = cityInteractor.getConfigByIdRemoteUseCase.getObservable(cityId)
            val enabledRemote = cityInteractor.cityRemoteRepositoryFactory.getForCity(lastRemoteCity)
               .isEnabledRemote(lastRemoteCity ?: City.DEFAULT, major)
            // The result is a chain of stages: the enabled check, then the remote load, then
            // RemoteCityMapper, then CityIdMapper, with each TransformedTask wrapping the previous
            // one.
            val taskMapper = TaskMapper(loadTask, 2)
            val loadFunction = TaskFunction(19, taskMapper)
            val loaded = TransformedTask(enabledRemote, loadFunction, 0)
            val remoteCityMapper = RemoteCityMapper(9, cityInteractor, isEnabled, lastRemoteCity, cityId)
            val remoteCityFunction = TaskFunction(20, remoteCityMapper)
            val mapped = TransformedTask(loaded, remoteCityFunction, 2)
            val cityIdMapper = CityIdMapper(cityId, 8)
            val cityIdFunction = TaskFunction(21, cityIdMapper)
            return TransformedTask(mapped, cityIdFunction, 1)
         }
         5 -> {
            val mapParams = target as MapParams
            val getMapBoundsUseCase = param as GetMapBoundsUseCase
            val zoom = mapParams.zoom
            val mapBoundScale: MapBoundScale = getMapBoundsUseCase.applicationConfig.mapBoundScale
            // Picks a scale by zoom band, so zoom 17 uses zoom_more_17_less_18; a negative zoom
            // falls to 1.0, which makes both paddings zero.
            val scale = when {
               zoom >= 0 && zoom < 16 -> mapBoundScale.zoom_more_0_less_16
               zoom >= 16 && zoom < 17 -> mapBoundScale.zoom_more_16_less_17
               zoom >= 17 && zoom < 18 -> mapBoundScale.zoom_more_17_less_18
               zoom >= 18 -> mapBoundScale.zoom_more_18
               else -> 1.0f
            }
            @Suppress("UNCHECKED_CAST")
            val latitudes = mapParams.latitudes as Collection<Double>
            // Collections.min and max throw NoSuchElementException on an empty collection, so at
            // least one latitude and one longitude are required.
            val minLat = Collections.min(latitudes)
            val maxLat = Collections.max(latitudes)
            @Suppress("UNCHECKED_CAST")
            val longitudes = mapParams.longitudes as Collection<Double>
            val minLon = Collections.min(longitudes)
            val maxLon = Collections.max(longitudes)
            val latSpan = maxLat - minLat
            val lonSpan = maxLon - minLon
            val factor = scale.toDouble()
            // Each side is padded by |span·(1−factor)|. With a factor of 1.5 and a span of 0.02,
            // 0.01 is added on each side and the span grows to 0.04. A factor of 0.5 also pads by
            // 0.01, because the absolute value is taken.
            val latPadding = Math.abs(latSpan - latSpan * factor)
            val lonPadding = Math.abs(lonSpan - factor * lonSpan)
            return MapBounds(minLat - latPadding, maxLat + latPadding, minLon - lonPadding, maxLon + lonPadding)
         }
         else -> {
            // Every task not matched above lands here, not just 6; it reads the use case's
            // chatBotRepository where task 3 reads chatBotEngine.
            val syncChatBotUseCase = target as SyncChatBotUseCase
            val chatBotIntegration = param as ChatBotIntegration
            val engine = syncChatBotUseCase.chatBotRepository
            val instanceId: String = chatBotIntegration.instanceId
            val clientKey: String = chatBotIntegration.clientKey
            val host: String = chatBotIntegration.host
            // No chat engine ships with the app (the bound ChatBotApi keeps its defaults), so
            // there is nothing more to initialize; any ChatBotApi is accepted here.
            engine as ChatBotApi
            return Unit
         }
      }
   }
}

/** The view's own cacheComposition flag (set by setCacheComposition; the library keeps it private). */
private val LottieAnimationView.cacheComposition: Boolean
   get() = LottieAnimationView::class.java.getDeclaredField("cacheComposition")
      .also { it.isAccessible = true }
      .getBoolean(this)
