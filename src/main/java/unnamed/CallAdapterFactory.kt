package unnamed

/** Retrofit's call adapter factory, as the network module's provider (NetworkProvider) adds it to the [retrofit2.Retrofit.Builder]. */
typealias CallAdapterFactory = retrofit2.CallAdapter.Factory
