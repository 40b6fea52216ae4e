package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** Observers, which may be added and removed while the list is being walked. */
class ObserverList : CopyOnWriteArrayList<Any>()
