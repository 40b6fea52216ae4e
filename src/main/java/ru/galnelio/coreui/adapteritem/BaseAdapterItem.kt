package ru.galnelio.coreui.adapteritem

import unnamed.IdentifiableItem
import unnamed.ViewBinding

/**
 * A list item whose row is bound through a view binding of type [VB]. The adapter binds it as any
 * [IdentifiableItem]: the row's binding and the payloads of the last change reach
 * [bind] with payloads, which by default makes a full [bind]; an item that overrides neither binds
 * through the untyped steps of its base.
 *
 * [VB] is left unbounded on purpose: the typed [bind] then differs on the JVM from the base's
 * bind of a [ViewBinding].
 */
abstract class BaseAdapterItem<VB : Any>(stableId: String) : IdentifiableItem(stableId) {

    constructor() : this("")

    /**
     * Binds the item's data to [binding], the row at [position].
     */
    open fun bind(position: Int, binding: VB) = bindViewBinding(position, binding as ViewBinding)

    /**
     * Binds with the payloads of a change; an empty list asks for a full bind.
     */
    open fun bind(binding: VB, position: Int, payloads: MutableList<Any>) = bind(position, binding)

    @Suppress("UNCHECKED_CAST")
    final override fun bind(position: Int, viewBinding: ViewBinding) = bind(position, viewBinding as VB)

    @Suppress("UNCHECKED_CAST")
    final override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) =
        bind(viewBinding as VB, position, payloads.toMutableList())
}
