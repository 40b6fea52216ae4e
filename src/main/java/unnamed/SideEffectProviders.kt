package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.SelectedTabSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.SetupTabLayoutsSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.UpdateItemUserDocumentSideEffect

/** The providers of the fines screen's side effects that need nothing: each call makes a new one. */
object SideEffectProviders {

    @JvmField
    val updateItemUserDocumentSideEffectProvider: Provider<*> = Provider { UpdateItemUserDocumentSideEffect() }

    @JvmField
    val setupTabLayoutsSideEffectProvider: Provider<*> = Provider { SetupTabLayoutsSideEffect() }
}

/** The provider of the fines screen's tab choice effect (a new one per call), under the name the store factory reads it by. */
val SharedUtils.selectedTabSideEffectProvider: Provider<*>
    get() = Provider { SelectedTabSideEffect() }
