/*
 * Runs one frame of recomposition for a Recomposer-like object, working through five caller-owned
 * queues that carry over between frames. It sends the frame time to waiting animations, then moves
 * pending invalidations into toRecompose under the state lock. It loops between recomposing queued
 * compositions, queueing others that read changed values, and performing pending inserts, until
 * none of those remain. After that it applies changes, then late changes, then marks every touched
 * composition as applied, and updates state. Any exception is reported, empties all queues and
 * ends the frame early.
 */
package unnamed

import android.os.Trace

import kotlin.jvm.internal.Lambda

class RecomposeFrameAction(
        val recomposer : ActionRepository, val toRecompose : MutableList<ControlledComposition>,
        val toInsert : MutableList<Any?>, val toLateApply : MutableSet<ControlledComposition>,
        val toApply : MutableList<ControlledComposition>, val toComplete : MutableSet<ControlledComposition>) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1:Any?) : Any {
        // The frame time arrives untyped and is widened to a long for the frame clock.
        val longValue = (p1 as Number).toLong()
        // Animation work only runs when something is waiting on the frame clock.
        if (recomposer.frameClock.hasAwaiters()) {
            Trace.beginSection("Recomposer:animation")
            try {
                recomposer.frameClock.sendFrame (longValue)
                HalfCompanion.sendApplyNotifications()
            } finally {
                Trace.endSection()
            }
        }
        Trace.beginSection("Recomposer:recompose")
        try {
            // Invalidations are copied and cleared in one locked step, so anything invalidated
            // later waits for the next frame.
            synchronized(recomposer.stateLock) {
                recomposer.recordPendingChanges()
                val list = recomposer.invalidations
                val size = list.size
                var index = 0
                while (index < size) {
                    val composition = list[index] as ControlledComposition
                    toRecompose.add(composition)
                    ++index
                }
                recomposer.invalidations.clear()
            }
            // Values changed while recomposing are collected here. Compositions already recomposed
            // this frame are tracked so they are never queued twice.
            val enumerator = IdentityArraySet<Any>()
            val completed = IdentityArraySet<ControlledComposition>()
            while (true) {
                // Leaving through this branch is the only path that reaches updateState. Every
                // error path breaks out before it.
                if (toRecompose.isEmpty() && toInsert.isEmpty()) {
                    if (toApply.isNotEmpty()) {
                        try {
                            // Compositions are added to toComplete before applying, so the later
                            // changesApplied pass covers both normal and late applies.
                            toComplete.addAll(toApply)
                            val size = toApply.size
                            var index = 0
                            while (index < size) {
                                (toApply[index] as CompositionImpl).applyChanges()
                                index++
                            }
                        } catch (e: Exception) {
                            // Apply failures use the default recoverability, unlike the recompose
                            // and insert failures below.
                            recomposer.handleError(e)
                            RecomposeLoop.clearAll(toRecompose, toInsert, toApply, toLateApply, toComplete)
                            break
                        } finally {
                            // Cleared even on failure, so a half-applied list is not applied again
                            // next frame.
                            toApply.clear()
                        }
                    }
                    if (toLateApply.isNotEmpty()) {
                        try {
                            toComplete.addAll(toLateApply)
                            val iterator = toLateApply.iterator()
                            while (iterator.hasNext()) {
                                val composition = iterator.next() as ControlledComposition
                                (composition as CompositionImpl).applyLateChanges()
                            }
                        } catch (e: Exception) {
                            recomposer.handleError(e)
                            RecomposeLoop.clearAll(toRecompose, toInsert, toApply, toLateApply, toComplete)
                            break
                        } finally {
                            toLateApply.clear()
                        }
                    }
                    // toComplete is a set, so a composition in both toApply and toLateApply gets
                    // changesApplied once.
                    if (toComplete.isNotEmpty()) {
                        try {
                            val iterator = toComplete.iterator()
                            while (iterator.hasNext()) {
                                val composition = iterator.next() as ControlledComposition
                                (composition as CompositionImpl).changesApplied()
                            }
                        } catch (e: Exception) {
                            recomposer.handleError(e)
                            RecomposeLoop.clearAll(toRecompose, toInsert, toApply, toLateApply, toComplete)
                            break
                        } finally {
                            toComplete.clear()
                        }
                    }
                    synchronized(recomposer.stateLock) {
                        recomposer.updateState()
                    }
                    break
                }
                try {
                    val size = toRecompose.size
                    var index = 0
                    while (index < size) {
                        // A null result means the composition has nothing to apply, so it is not
                        // queued for applyChanges.
                        val composition : ControlledComposition = toRecompose[index]
                        completed.add(composition)
                        val recomposed = recomposer.recompose(composition, enumerator)
                        if (recomposed != null) {
                            toApply.add(recomposed)
                        }
                        index++
                    }
                } catch (e: Exception) {
                    // Recompose errors are reported as recoverable before all queues are emptied.
                    recomposer.handleError(e, recoverable = true)
                    RecomposeLoop.clearAll(toRecompose, toInsert, toApply, toLateApply, toComplete)
                    break
                } finally {
                    // Cleared in finally, so the scan below starts from an empty queue even after
                    // a partial pass.
                    toRecompose.clear()
                }
                // Example: if A recomposes and writes value X that B reads, X lands in the
                // enumerator and B gets queued for the next loop pass. A stays out because it is
                // in completed.
                if (enumerator.size > 0) {
                    synchronized(recomposer.stateLock) {
                        val list = recomposer.compositions
                        val size = list.size
                        var index = 0
                        while (index < size) {
                            val composition = list[index] as ControlledComposition
                            if (!completed.contains(composition)) {
                                val impl = composition as CompositionImpl
                                // Queue the composition again if it observes any of the changed values
                                var observed = false
                                var valueIndex = 0
                                // The size is re-read each pass, and the loop stops at the first
                                // matching value.
                                while (valueIndex < enumerator.size) {
                                    val value = enumerator.values[valueIndex] as Any
                                    valueIndex++
                                    if (impl.observations.find(value) >= 0 || impl.derivedStates.find(value) >= 0) {
                                        observed = true
                                        break
                                    }
                                }
                                if (observed) {
                                    toRecompose.add(composition)
                                }
                            }
                            index++
                        }
                    }
                }
                // Inserts run only when no recomposition is queued. Each performInserts result
                // feeds toLateApply, and refilling repeats until no inserts remain.
                if (toRecompose.isEmpty()) {
                    try {
                        RecomposeLoop.fillPendingInserts(toInsert, recomposer)
                        while (toInsert.isNotEmpty()) {
                            toLateApply.addAll(recomposer.performInserts(toInsert, enumerator))
                            RecomposeLoop.fillPendingInserts(toInsert, recomposer)
                        }
                    } catch (e2 : Exception) {
                        recomposer.handleError(e2, recoverable = true)
                        RecomposeLoop.clearAll(toRecompose, toInsert, toApply, toLateApply, toComplete)
                        break
                    }
                }
            }
        } finally {
            Trace.endSection()
        }
        return Unit
    }
}
