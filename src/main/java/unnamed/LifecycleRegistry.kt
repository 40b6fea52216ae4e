package unnamed

import java.lang.ref.WeakReference
import java.lang.reflect.Method

/**
 * The lifecycle of an owner that sends its own events (a view, the process): [handleLifecycleEvent]
 * moves it to the event's target state, and every observer is moved there too, one event at a
 * time, by calling its methods marked OnLifecycleEvent for that event (or for ON_ANY). A method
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
        currentState = targetState(event)
        // A copy, so an observer may add or remove observers while it is called.
        for (observer in observers.keys.toList()) {
            if (observers.containsKey(observer)) sync(observer)
        }
    }

    /** The name that the process lifecycle owner's callers use for [handleLifecycleEvent]. */
    fun handleEvent(event: LifecycleEvent) = handleLifecycleEvent(event)

    /** The state an owner is in after [event]; ON_ANY has none. */
    private fun targetState(event: LifecycleEvent): LifecycleState = when (event) {
        LifecycleEvent.ON_CREATE, LifecycleEvent.ON_STOP -> LifecycleState.CREATED
        LifecycleEvent.ON_START, LifecycleEvent.ON_PAUSE -> LifecycleState.STARTED
        LifecycleEvent.ON_RESUME -> LifecycleState.RESUMED
        LifecycleEvent.ON_DESTROY -> LifecycleState.DESTROYED
        else -> throw IllegalArgumentException("$event has no target state")
    }

    /** Sends [observer] the events between its state and the current one, in order. */
    private fun sync(observer: Any) {
        val lifecycleOwner = owner.get() ?: return
        while (true) {
            val state = observers[observer] ?: return
            val event = when {
                state < currentState -> upFrom(state)
                state > currentState -> downFrom(state)
                else -> null
            } ?: return
            observers[observer] = targetState(event)
            dispatch(observer, lifecycleOwner, event)
        }
    }

    /** The event that moves an owner one step up from [state]; RESUMED has none. */
    private fun upFrom(state: LifecycleState): LifecycleEvent? = when (state) {
        LifecycleState.INITIALIZED -> LifecycleEvent.ON_CREATE
        LifecycleState.CREATED -> LifecycleEvent.ON_START
        LifecycleState.STARTED -> LifecycleEvent.ON_RESUME
        else -> null
    }

    /** The event that moves an owner one step down from [state]; INITIALIZED and DESTROYED have none. */
    private fun downFrom(state: LifecycleState): LifecycleEvent? = when (state) {
        LifecycleState.CREATED -> LifecycleEvent.ON_DESTROY
        LifecycleState.STARTED -> LifecycleEvent.ON_STOP
        LifecycleState.RESUMED -> LifecycleEvent.ON_PAUSE
        else -> null
    }

    private fun dispatch(observer: Any, lifecycleOwner: LifecycleOwner, event: LifecycleEvent) {
        for (method in handlers(observer.javaClass)) {
            val marked = markedEvent(method)
            if (marked != event.name && marked != "ON_ANY") continue
            when (method.parameterTypes.size) {
                0 -> method.invoke(observer)
                1 -> method.invoke(observer, lifecycleOwner)
                else -> method.invoke(observer, lifecycleOwner, event)
            }
        }
    }

    private companion object {
        private val handlerCache = HashMap<Class<*>, List<Method>>()

        /**
         * The name of the event that [method]'s OnLifecycleEvent annotation names (this package's or
         * androidx.lifecycle's), or null when it has none.
         */
        fun markedEvent(method: Method): String? = method.annotations
            .firstOrNull { it.annotationClass.java.simpleName == "OnLifecycleEvent" }
            ?.let { (it.annotationClass.java.getMethod("value").invoke(it) as Enum<*>).name }

        /** The marked methods of [type] and its superclasses, made callable. */
        @Synchronized
        fun handlers(type: Class<*>): List<Method> = handlerCache.getOrPut(type) {
            generateSequence(type) { it.superclass }
                .flatMap { it.declaredMethods.asSequence() }
                .filter { markedEvent(it) != null }
                .onEach { it.isAccessible = true }
                .toList()
        }
    }
}
