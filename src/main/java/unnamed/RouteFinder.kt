package unnamed

import java.io.IOException
import java.net.Socket
import java.util.NoSuchElementException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

/**
 * Finds a connection for a call: the call's own connection, a pooled one, or a new one on the
 * next route. The byte array constructors keep their values in the same fields.
 */
class RouteFinder {
  @JvmField var routeSelection: Any? = null
  @JvmField var routeSelector: Any? = null
  @JvmField var nextRoute: Any? = null
  @JvmField val connectionPool: Any?
  @JvmField val address: Any?
  @JvmField val call: Any?
  @JvmField val eventListener: Any?
  @JvmField var refusedStreamCount = 0
  @JvmField var connectionShutdownCount = 0
  @JvmField var otherFailureCount = 0

  /**
   * Both indexes default to -1.
   */
  constructor(bytes: ByteArray?, text: String?, segments: ArrayList<*>?, level: String?) :
    this(bytes, text, segments, level, -1, -1)

  constructor(
    bytes: ByteArray?,
    text: String?,
    segments: ArrayList<*>?,
    level: String?,
    firstIndex: Int,
    secondIndex: Int
  ) {
    // A null array gives a bit count of 0, and a 3-byte array gives 24.
    connectionPool = bytes
    // Number of bits in the bytes.
    refusedStreamCount = if (bytes == null) 0 else bytes.size * 8
    address = text
    eventListener = segments
    call = level
    connectionShutdownCount = secondIndex
    otherFailureCount = firstIndex
  }

  constructor(
    connectionPool: RealConnectionPool,
    address: Address,
    call: RealCall,
    eventListener: EventListener
  ) {
    this.connectionPool = connectionPool
    this.address = address
    this.call = call
    this.eventListener = eventListener
  }

  /**
   * Finds a connection and returns it if it is healthy. If it is unhealthy the process is repeated
   * while routes may remain.
   */
  @Throws(IOException::class)
  fun find(
    connectTimeout: Int,
    readTimeout: Int,
    writeTimeout: Int,
    connectionRetryEnabled: Boolean,
    doExtensiveHealthChecks: Boolean
  ): PoolConnection {
    // This loop ends only by returning a healthy connection or by throwing. Cancellation is
    // checked on every pass.
    while (true) {
      if ((call as RealCall).isCanceled) throw IOException("Canceled")

      val connection = findConnection(
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        connectionRetryEnabled = connectionRetryEnabled
      )

      if (connection.isHealthy(doExtensiveHealthChecks)) {
        return connection
      }

      // This marks the connection so that findConnection releases it from the call rather than
      // reusing it.
      connection.noNewExchanges()

      // If that connection is not healthy, try again unless every route has been used up.
      if (nextRoute != null) continue
      // A null selection or selector counts as possibly having more routes (the != false test), so
      // the loop tries again.
      if ((routeSelection as RouteSelector.Selection?)?.hasNext() != false) continue
      if ((routeSelector as RouteSelector?)?.hasNext() != false) continue

      throw IOException("exhausted all routes")
    }
  }

  /** Finds a new or pooled connection to carry a forthcoming request and response. */
  @Throws(IOException::class)
  private fun findConnection(
    connectTimeout: Int,
    readTimeout: Int,
    writeTimeout: Int,
    connectionRetryEnabled: Boolean
  ): PoolConnection {
    val connectionPool = connectionPool as RealConnectionPool
    val address = address as Address
    val call = call as RealCall
    val eventListener = eventListener as EventListener

    // Attempt to reuse the connection from the call.
    val callConnection = call.connection // This may be mutated by releaseConnectionNoEvents()!
    if (callConnection != null) {
      var toClose: Socket? = null
      // The check and the release happen under the connection's lock, and the socket is closed
      // only after the lock is left.
      synchronized(callConnection) {
        if (callConnection.noNewExchanges || !sameHostAndPort(callConnection.route.address.url)) {
          toClose = call.releaseConnectionNoEvents()
        }
      }

      // If the call's connection wasn't released, reuse it. We don't call connectionAcquired() here
      // because we already acquired it.
      if (call.connection != null) {
        // Release and reuse are exclusive: if the call still holds a connection, nothing was
        // handed back to close.
        check(toClose == null)
        return callConnection
      }

      // The call's connection was released.
      toClose?.closeQuietly()
      eventListener.connectionReleased(call, callConnection)
    }

    // We need a new connection. Give it fresh stats.
    refusedStreamCount = 0
    connectionShutdownCount = 0
    otherFailureCount = 0

    // Attempt to get a connection from the pool.
    if (connectionPool.callAcquirePooledConnection(address, call, null, false)) {
      val result = call.connection!!
      eventListener.connectionAcquired(call, result)
      return result
    }

    // Nothing in the pool. Figure out what route we'll try next.
    val routes: List<Route>?
    val route: Route
    when {
      nextRoute != null -> {
        // Use a route from a preceding coalesced connection.
        routes = null
        route = nextRoute as Route
        nextRoute = null
      }
      (routeSelection as RouteSelector.Selection?)?.hasNext() == true -> {
        // Use a route from an existing route selection.
        routes = null
        route = (routeSelection as RouteSelector.Selection).next()
      }
      else -> {
        // Compute a new route selection.
        var localRouteSelector = routeSelector as RouteSelector?
        if (localRouteSelector == null) {
          // The selector is created lazily and kept, so later calls continue through the same
          // routes.
          localRouteSelector = RouteSelector(address, call.client.routeDatabase, call, eventListener)
          this.routeSelector = localRouteSelector
        }
        val localRouteSelection = localRouteSelector.next()
        routeSelection = localRouteSelection
        routes = localRouteSelection.routes

        // Cancellation is checked again after routes are chosen and before the pool is searched
        // with them.
        if (call.isCanceled) throw IOException("Canceled")

        // Now that we have a set of routes, make another attempt at getting a connection from
        // the pool.
        if (connectionPool.callAcquirePooledConnection(address, call, routes, false)) {
          val result = call.connection!!
          eventListener.connectionAcquired(call, result)
          return result
        }

        // Take the next route of the new selection.
        route = if (localRouteSelection.hasNext()) {
          localRouteSelection.next()
        } else {
          // We have exhausted all the choices.
          throw NoSuchElementException()
        }
      }
    }
    val newConnection = PoolConnection(connectionPool, route)
    // The connection is exposed while connecting so that cancelling the call can reach it. The
    // finally clears it even when connect throws.
    call.connectionToCancel = newConnection
    try {
      newConnection.connect(
        connectTimeout = connectTimeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        connectionRetryEnabled = connectionRetryEnabled,
        call = call,
        eventListener = eventListener
      )
    } finally {
      call.connectionToCancel = null
    }
    // The route is recorded as connected only after connect returns without throwing.
    call.client.routeDatabase.connected(newConnection.route)

    // If we raced another call connecting to this host, coalesce the connections. This makes for 3
    // different lookups in the connection pool!
    if (connectionPool.callAcquirePooledConnection(address, call, routes, true)) {
      val result = call.connection!!
      nextRoute = route
      newConnection.socket().closeQuietly()
      eventListener.connectionAcquired(call, result)
      return result
    }

    // Pooling and acquiring happen together under the connection's lock.
    synchronized(newConnection) {
      connectionPool.put(newConnection)
      call.acquireConnectionNoEvents(newConnection)
    }

    eventListener.connectionAcquired(call, newConnection)
    return newConnection
  }

  /**
   * Only host and port are compared; the scheme and path are ignored.
   */
  fun sameHostAndPort(url: HttpUrl): Boolean {
    val routeUrl = (address as Address).url
    return url.port == routeUrl.port &&
        url.host == routeUrl.host
  }

  /** Forgets the next route and counts the failure by its kind. */
  fun trackFailure(e: IOException) {
    // Any failure discards the route saved from coalescing.
    nextRoute = null
    if (e is StreamResetException && e.errorCode === ErrorCode.REFUSED_STREAM) {
      refusedStreamCount++
    } else if (e is ConnectionShutdownException) {
      connectionShutdownCount++
    } else {
      otherFailureCount++
    }
  }
}
