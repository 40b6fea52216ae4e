package unnamed

/**
 * Dispatches the current state unless it is already loaded, then forwards the transformed
 * state updates to the collector.
 * This is the data flow of the library's data store: stateFlow holds DataStoreState, actions is its
 * message queue, and MultiplexFunction 0 hands only the data on (DataStoreReadCollector). Nothing
 * calls it; RefreshOwner.data reads and emits the stored value without it.
 */
internal fun StateStore.refresh(): suspend (FlowCollector<Any?>) -> Unit = { collector ->
  val currentState = stateFlow.value

  if (currentState !is DataStoreData) {
    // A loaded state is not re-dispatched, so refresh does not reset already loaded data.
    actions.dispatch(ParkingStateChanged(currentState))
  }

  MultiplexFunction(TransformedFlow(stateFlow, ParkingStateTransform(currentState, null)), 0)
      .collect(collector)
}
