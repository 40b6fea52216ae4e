package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Builds the rows of the legal entity choice screens from their view models and emits them as one
 * update: [kind] 13, the corporate accounts ([ViewModelList]) as [ContentAction.UpdateContent];
 * 14, the organisations ([ViewModelList2]) as [LoadedState]. A row carries its view model (a tap
 * hands it on) under the legal entity's name.
 */
class UpdateEmitterLambda(@JvmField val action: Any, @JvmField val kind: Int) : ObservableOnSubscribe<Any?> {

    private fun row(viewModel: Any?): OrganisationAccountItem =
        OrganisationAccountItem(viewModel, (viewModel as? LegalEntityViewModel)?.legalEntityName ?: viewModel.toString())

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            13 -> emitter.onNext(ContentAction.UpdateContent((action as ViewModelList).viewModels.map { row(it) }))
            else -> emitter.onNext(LoadedState((action as ViewModelList2).viewModels.map { row(it) }))
        }
        emitter.onComplete()
    }
}
