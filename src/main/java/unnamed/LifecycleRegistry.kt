package unnamed

import java.lang.ref.WeakReference
import java.lang.reflect.Method

/**
 * The lifecycle of an owner that sends its own events (a view, the process): [handleLifecycleEvent]
 * moves it to the event's target state, and every observer is moved there too, one event at a
 * time, by calling its methods marked [OnLifecycleEvent] for that event (or for ON_ANY). A method
 * takes nothing, the owner, or the owner and the event. An observer added later is brought up to
 * the current state at once.
 */
class LifecycleRegistry(owner: LifecycleOwner) : Lifecycle() {

    private val owner = WeakReference(owner)

    /** Each observer with the state it has been moved to, in the order added. */
    private val observers = LinkedHashMap<Any, LifecycleState>()

    var currentState: LifecycleState = LifecycleState.INITIALIZED
        private set

    override fun addListener(listener: ViewController) = addObserver(listener)

    override fun removeListener(listener: ViewController) = removeObserver(listener)

    fun addObserver(observer: Any) {
        if (observers.containsKey(observer)) return
        observers[observer] = if (currentState == LifecycleState.DESTROYED) LifecycleState.DESTROYED else LifecycleState.INITIALIZED
        sync(observer)
    }

    fun removeObserver(observer: Any) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: LifecycleEvent) {
        currentState = event.targetState
        // A copy, so an observer may add or remove observers while it is called.
        for (observer in observers.keys.toList()) {
            if (observers.containsKey(observer)) sync(observer)
        }
    }

    /** Sends [observer] the events between its state and the current one, in order. */
    private fun sync(observer: Any) {
        val lifecycleOwner = owner.get() ?: return
        while (true) {
            val state = observers[observer] ?: return
            val event = when {
                state < currentState -> LifecycleEventMapper.reverseEvent(state)
                state > currentState -> LifecycleEventMapper.downEvent(state)
                else -> null
            } ?: return
            observers[observer] = event.targetState
            dispatch(observer, lifecycleOwner, event)
        }
    }

    private fun dispatch(observer: Any, lifecycleOwner: LifecycleOwner, event: LifecycleEvent) {
        for (method in handlers(observer.javaClass)) {
            val marked = method.getAnnotation(OnLifecycleEvent::class.java).value
            if (marked != event && marked != LifecycleEvent.ON_ANY) continue
            when (method.parameterTypes.size) {
                0 -> method.invoke(observer)
                1 -> method.invoke(observer, lifecycleOwner)
                else -> method.invoke(observer, lifecycleOwner, event)
            }
        }
    }

    private companion object {
        private val handlerCache = HashMap<Class<*>, List<Method>>()

        /** The marked methods of [type] and its superclasses, made callable. */
        @Synchronized
        fun handlers(type: Class<*>): List<Method> = handlerCache.getOrPut(type) {
            generateSequence(type) { it.superclass }
                .flatMap { it.declaredMethods.asSequence() }
                .filter { it.isAnnotationPresent(OnLifecycleEvent::class.java) }
                .onEach { it.isAccessible = true }
                .toList()
        }
    }
}
