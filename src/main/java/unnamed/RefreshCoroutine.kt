package unnamed

/**
 * Dispatches the current state unless it is already loaded, then forwards the transformed
 * state updates to the collector.
 */
internal fun StateStore.refresh(): suspend (StateCollector) -> Unit = { collector ->
  val currentState = stateFlow.value

  if (currentState !is LoadedParkingState) {
    // A loaded state is not re-dispatched, so refresh does not reset already loaded data.
    actions.dispatch(ParkingStateChanged(currentState))
  }

  FlowAdapter(TransformedFlow(stateFlow, ParkingStateTransform(currentState, null)), 0)
      .collect(collector)
}
