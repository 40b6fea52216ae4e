/*
 * Fans each view and drag event out to every registered ViewEventsListener, in the order they were
 * added, and lets callers add and remove listeners through the same object. The
 * CopyOnWriteArrayList lets dispatch and list changes overlap without a
 * ConcurrentModificationException, at the cost of copying the list on each add or remove.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class ListenerMulticaster : ViewEventsListener, DraggableListenersModificator {
  private val listeners = CopyOnWriteArrayList<ViewEventsListener>()

  override fun onStateChanged(state: Int) {
    // Each dispatch iterates a snapshot, so a listener may call addListener or removeListener
    // from inside a callback.
    listeners.forEach { it.onStateChanged(state) }
  }

  override fun onPositionChanged(position: Int) {
    listeners.forEach { it.onPositionChanged(position) }
  }

  override fun onOffsetChanged(offset: Float) {
    listeners.forEach { it.onOffsetChanged(offset) }
  }

  override fun addListener(listener: ViewEventsListener) {
    // The contains check keeps a listener from being registered twice, so it gets one call per
    // event; removing it once takes it out entirely.
    if (!listeners.contains(listener)) listeners.add(listener)
  }

  override fun removeListener(listener: ViewEventsListener) {
    listeners.remove(listener)
  }

  override fun onDragStart() {
    listeners.forEach { it.onDragStart() }
  }

  override fun onDragEnd() {
    listeners.forEach { it.onDragEnd() }
  }

  override fun onDragCancel() {
    listeners.forEach { it.onDragCancel() }
  }

  override fun onItemChanged(item: Int) {
    listeners.forEach { it.onItemChanged(item) }
  }
}
