package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.AddDocumentOpenSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.DocumentsOpenSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.ExitClickSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.FineDetailOpenSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.FineTitleSideEffect

/**
 * The fines screen's side effects that take one dependency; kind picks which: 0 opens adding a document, 1 the
 * documents, 2 leaves the screen, 3 opens a fine (each over the fines output, an [EvacuationSource]); any other
 * kind sets the screen's title (over the [ResourceManager]). Each call builds a new one.
 */
class FinesSideEffectFactory(
    private val dependency: Provider<*>,
    private val kind: Int
) : ProviderAlias {

    override fun get(): Any = when (kind) {
        0 -> AddDocumentOpenSideEffect(dependency.get() as EvacuationSource)
        1 -> DocumentsOpenSideEffect(dependency.get() as EvacuationSource)
        2 -> ExitClickSideEffect(dependency.get() as EvacuationSource)
        3 -> FineDetailOpenSideEffect(dependency.get() as EvacuationSource)
        else -> FineTitleSideEffect(dependency.get() as ResourceManager)
    }
}
