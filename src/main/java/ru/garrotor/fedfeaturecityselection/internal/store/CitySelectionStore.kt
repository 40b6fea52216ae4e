package ru.garrotor.fedfeaturecityselection.internal.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.FlowBindActionSource
import unnamed.FlowSideEffect

/**
 * The coroutine store of the city selection screen: holds [FedCitySelectionState] in a
 * [StateFlow]; each dispatched action goes out on [actions] and starts every side effect and bind
 * action source whose filter lets it through. What they answer is dispatched again when it is one
 * of its own actions, else it goes out on [results] (for the screen's store); a failure turns into
 * a new state by the source's own error mapper.
 */
class CitySelectionStore(
    initialState: FedCitySelectionState,
    private val sideEffects: List<FlowSideEffect<*, *, *, FedCitySelectionState>>,
    private val bindActionSources: List<FlowBindActionSource<*, *, *, FedCitySelectionState>>,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {

    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<FedCitySelectionState> = mutableState.asStateFlow()

    private val mutableActions = MutableSharedFlow<Any>(extraBufferCapacity = BUFFER)
    val actions: SharedFlow<Any> = mutableActions.asSharedFlow()

    private val mutableResults = MutableSharedFlow<Any?>(extraBufferCapacity = BUFFER)
    val results: SharedFlow<Any?> = mutableResults.asSharedFlow()

    fun dispatch(action: Any) {
        scope.launch {
            mutableActions.emit(action)
            bindActionSources.filter { it.actionFilter(action) }.forEach { source ->
                launch {
                    source.load(action, mutableState.value).fold(
                        onSuccess = { answer(it) },
                        onFailure = { e -> mutableState.update { source.errorMapper(it, e) } },
                    )
                }
            }
            sideEffects.filter { it.filter(action) }.forEach { effect ->
                launch {
                    effect.run(action, mutableState.value).fold(
                        onSuccess = { answer(it) },
                        onFailure = { e -> mutableState.update { effect.mapper(it, e) } },
                    )
                }
            }
        }
    }

    private suspend fun answer(value: Any?) {
        when (value) {
            is FedCitySelectionAction -> dispatch(value)
            else -> mutableResults.emit(value)
        }
    }

    /** Stops every effect still running; the store takes no actions after this. */
    fun dispose() {
        scope.cancel()
    }

    private companion object {
        const val BUFFER = 64
    }
}
