/*
 * Top-level helpers that build a TrackedState from a BundleSource and then call
 * BundleSource.clear, move a flowable onto the main-thread scheduler, check arguments against
 * null, list service providers, and build providers through ProviderFactory3.provider.
 */
package unnamed

import java.util.Arrays
import java.util.ServiceConfigurationError
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics

// Moved unchanged from StoreHelpers.kt: library pieces without callers whose types exist nowhere
// (TrackedState.of, Flowable2, NodeApplier, ServiceProvider, ProviderFactory4...). Pending.
fun createTrackedState(source: BundleSource): TrackedState {
  val state = TrackedState.of(source.bundle())
  // Runs after TrackedState.of has taken the bundle, so the state is built before the clear.
  BundleSource.clear()
  return state
}

fun observeOnMainSingle(tag: String, source: Flowable2<*>): Observable<*> {
  val scheduler = Schedulers2.mainThread()
  Intrinsics.checkNotNullExpressionValue(scheduler, tag)
  return source.applyComputationOnUiFlowable(scheduler)
}
/**
 * Checks each value against null, using the paired name as the message.
 */
internal fun checkNotNulls(
  applier: NodeApplier<Any>?,
  applierName: String,
  screen: Screen?,
  screenName: String,
  dataSource: DataSource?,
  dataSourceName: String
) {
  // The checks run in this order, so when several values are null the applier's name is the one
  // reported.
  Intrinsics.checkNotNullParameter(applier, applierName)
  Intrinsics.checkNotNullParameter(screen, screenName)
  Intrinsics.checkNotNullParameter(dataSource, dataSourceName)
}
fun createFromInfo(source: BundleSource): TrackedState {
  val state = TrackedState.of(source.info())
  BundleSource.clear()
  return state
}
internal fun loadServices(): Iterator<ServiceProvider> {
  try {
    return Arrays.asList(*arrayOf<ServiceProvider>(DefaultService())).iterator()
  } catch (t: Throwable) {
    // Any failure while building the one-element list comes out as ServiceConfigurationError, with
    // the same message and the original throwable as its cause.
    throw ServiceConfigurationError(t.message, t)
  }
}

fun createProvider(state: BankCardsState, id: Int): Provider<*> {
  val factory4Base = ProviderFactory4(state, id);
  return ProviderFactory3.provider(factory4Base)
}

fun createProviderWith(
  state: BankCardsState,
  largePopularCategories: Provider<*>,
  id: Int
): Provider<*> {
  val factoryWithArgBase = ProviderFactoryWithArg(state, largePopularCategories, id);
  return ProviderFactory3.provider(factoryWithArgBase)
}
