package unnamed

/**
 * The remote client's settings ([NetworkConfig]: the authorized city's server URL, its mobile
 * config token, timeouts, default headers) under the name that the client and the city
 * configuration use.
 */
typealias RemoteServiceConfig = NetworkConfig
