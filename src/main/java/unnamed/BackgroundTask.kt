package unnamed

import java.io.IOException

class BackgroundTask(@JvmField val kind: Int, label: String, @JvmField val target: Any) : TimedEntry(label, true) {

    /**
     * Kind 0 maintains a SyncLock and returns -1; any other kind cleans a ConnectionPool and
     * returns nanoseconds until the next run.
     */
    override fun calculateDelay(): Long = when(kind) {
        0 -> {
            val task = target as SyncLock
            synchronized(task) {
                // Does nothing once closed or before initialisation; a failed trim or rebuild is
                // only flagged and never thrown.
                if (task.initialized && !task.closed) {
                    try {
                        task.trim()
                    } catch (e: IOException) {
                        task.trimFailed = true
                    }
                    try {
                        if(task.needsRebuild()) {
                            task.rebuild()
                            task.redundantOpCount = 0
                        }
                    } catch(e:IOException) {
                        task.rebuildFailed = true
                        // After a failed rebuild, writes go to a sink that discards them.
                        task.writer = Defaults.wrap(NullSink())
                    }
                }
            }
            -1L
        }
        else -> {
            val pool = target as ConnectionPool
            val now = System.nanoTime()
            // Starts at Long.MIN_VALUE so the first idle connection always becomes the longest
            // idle one.
            var longestIdleDuration = Long.MIN_VALUE
            var longestIdleConnection: PoolConnection? = null
            var idleConnections = 0
            var inUseConnections = 0
            for (connection in pool.connections) {
                synchronized(connection) {
                    if (pool.activeCallCount(connection, now) > 0) {
                        inUseConnections++
                    } else {
                        idleConnections++
                        val connectionIdleDurationNs = now - connection.idleAtNs
                        if (connectionIdleDurationNs > longestIdleDuration) {
                            longestIdleDuration = connectionIdleDurationNs
                            longestIdleConnection = connection
                        }
                    }
                }
            }
            var until: Long
            // Evicts when the longest idle connection is past keep-alive or idle connections
            // exceed the limit; either way at least one idle connection exists, so the non-null
            // assertion holds.
            if (longestIdleDuration >= pool.keepAliveNs || idleConnections > pool.maxIdleConnections) {
                // We've chosen a connection to evict. Confirm it's still okay to be evicted, then close
                // it.
                val longestDetectedIdleConnection = longestIdleConnection!!
                val evicted = synchronized(longestDetectedIdleConnection) {
                    if (longestDetectedIdleConnection.calls.isEmpty() &&
                                    longestDetectedIdleConnection.idleAtNs + longestIdleDuration == now) {
                        longestDetectedIdleConnection.noNewExchanges = true
                        pool.connections.remove(longestDetectedIdleConnection)
                        true
                    } else {
                        // A connection was added to the pool or became non-idle while we waited to
                        // acquire the lock. Check again.
                        false
                    }
                }
                if (evicted) {
                    // The socket is closed outside the connection lock.
                    Util.closeQuietly(longestDetectedIdleConnection.socket!!)
                    if (pool.connections.isEmpty()) {
                        pool.cleanupQueue.cancelAll()
                    }
                }

                // Clean up again immediately.
                until = 0L

            } else if (idleConnections > 0) {
                // A connection will be ready to evict soon.
                until = pool.keepAliveNs - longestIdleDuration

            } else if (inUseConnections > 0) {
                // All connections are in use. It'll be at least the keep alive duration 'til we run
                // again.
                until = pool.keepAliveNs

            } else {
                // No connections, idle or in use.
                until = -1L
            }
            until
        }
    }
}
