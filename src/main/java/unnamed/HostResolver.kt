package unnamed

import java.net.InetAddress

/** Looks up the addresses of a host name. */
interface HostResolver {
    fun resolveHost(hostname: String): List<InetAddress>
}
