package unnamed

/**
 * Retrofit's builder, as the network module's providers give it (NetworkProvider, with the HTTP
 * client and the call adapter factory set) and the remote service factory takes it
 * ([RemoteServiceFactory], for [ApiRepository]'s [RemoteServiceBuilder]).
 */
typealias RetrofitBuilder = retrofit2.Retrofit.Builder
