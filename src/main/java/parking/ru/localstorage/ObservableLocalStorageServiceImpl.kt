package parking.ru.localstorage

import io.reactivex.ObservableEmitter

import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import unnamed.EmitterListener
import unnamed.LocalStorage
import unnamed.LocalStorageListener
import unnamed.LocalStorageOperation
import unnamed.ObservableLocalStorageService
import unnamed.ObservableWrapper
import unnamed.StorageObservable

class ObservableLocalStorageServiceImpl @Inject constructor(
        val localStorageService: LocalStorage
) : ObservableLocalStorageService {

  /**
   * Keyed by listener id; notifySubscribers matches these ids against a storage key.
   */
  val subscriptions = hashMapOf<String, LocalStorageListener<*>>()
  val pendingEmitters = hashMapOf<String, LocalStorageListener<*>>()

  /**
   * AtomicInteger gives each id a distinct value even when ids are created from several threads.
   */
  val idCounter = AtomicInteger(0)

  override fun storeString(key: String, value: String) =
          ObservableWrapper(LocalStorageOperation(this, key, value, 1), 1)

  override fun observeString(key: String, defaultValue: String) =
          StorageObservable(LocalStorageOperation(this, key, defaultValue, 2), 2)

  /**
   * notifySubscribers iterates over a copy of the map, so a listener that subscribes or
   * unsubscribes from onNext cannot cause a ConcurrentModificationException. A listener id is the
   * key, "_" and a counter, so only the ids whose part before the last "_" is the key match.
   */
  companion object {
    // Pushes the data to every listener registered for the given key.
    @JvmStatic
    fun notifySubscribers(map: HashMap<String, LocalStorageListener<*>>, key: String, data: Serializable) =
            HashMap(map)
                    .filterKeys { id -> id.substringBeforeLast('_') == key }
                    .forEach { id, listener ->
                      val subscriber = listener as EmitterListener
                      // Kind 0 expects a String; every other kind expects a Set<String>. If data
                      // does not match the kind, the cast throws ClassCastException.
                      when (subscriber.kind) {
                        0 -> {
                          val cast = data as String
                          @Suppress("UNCHECKED_CAST")
                          val emitter = subscriber.emitter as ObservableEmitter<String>
                          emitter.onNext(cast)
                        }
                        else -> {
                          @Suppress("UNCHECKED_CAST")
                          val cast = data as Set<String>
                          @Suppress("UNCHECKED_CAST")
                          val emitter = subscriber.emitter as ObservableEmitter<Set<String>>
                          emitter.onNext(cast)
                        }
                      }
                    }
  }
}
