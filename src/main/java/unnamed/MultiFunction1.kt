/*
 * A one-argument function whose behaviour is picked by kind, with three untyped fields (where,
 * number, item) whose meaning changes with that kind. Kind 0 prunes a tracked instance map in
 * place, kind 1 turns a search result list into either a list result or a query, kind 2 starts an
 * update intent once and then unregisters an install listener, and any other kind builds a request
 * pipeline for a transaction. Callers must pass fields whose types match the casts of the chosen
 * branch, or invoke throws ClassCastException.
 */
package unnamed

import android.app.Activity
import kotlin.jvm.internal.Lambda
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator

@Suppress("UNCHECKED_CAST")
class MultiFunction1 : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val where: Any?

    @JvmField
    val number: Int

    @JvmField
    val item: Any?

    constructor(requester: ComParkingRepositoryImpl, url: String, transactionId: Int) : super(1) {
        // Kind 3 falls to the else branch of invoke: where is the repository, item the path and
        // number the transaction id.
        kind = 3
        where = requester
        item = url
        number = transactionId
    }

    /**
     * General form for any kind; the caller supplies the field values that kind's branch casts
     * them to.
     */
    constructor(where: Any?, number: Int, item: Any?, kind: Int) : super(1) {
        this.kind = kind

        this.where = where
        this.number = number

        this.item = item
    }

    internal constructor(holder: SearchItemUiCreator, action: SearchAction) : super(1) {
        // Fixes kind 1 with a threshold of 3, so search lists longer than three items become a
        // MapSearchResult.
        kind = 1

        number = 3
        where = holder
        item = action
    }

    override fun invoke(what: Any?): Any? {
        return when (kind) {
            0 -> {
                val composition = what as Composition
                val this2 = where as CoroutineScopeHolder2
                // Pruning runs only while the holder's current token still equals number, so a
                // callback from an older token does nothing.
                if (this2.currentToken == number) {
                    val groups = item as ScopeInstanceMap
                    // Also requires item to equal the map the holder is tracking now, so a
                    // replaced map is left alone.
                    if (groups == this2.trackedInstances && composition is ComposerGroup) {
                        val data = groups.keys as Array<Any?>
                        val groupsSize = groups.size
                        val slotsSize = groups.values as IntArray
                        val sourceSlot = number

                        var current = 0
                        // Compacts in place, keeping only entries whose slot equals number and
                        // dropping observation of the rest. Example: slots [5, 7, 5] with number 5
                        // keep indexes 0 and 2, so keys become [k0, k2, null] and size 2.
                        for (dataIndex in 0 until groupsSize) {
                            val slot = data[dataIndex] as Any
                            val group = slotsSize[dataIndex]
                            val groupToRemove = group != sourceSlot

                            if (groupToRemove) {
                                val composerGroup = composition as ComposerGroup
                                composerGroup.observations.remove(slot, this2)
                            }

                            if (!groupToRemove) {
                                // if item should be kept update list to shift it to the left
                                if (current != dataIndex) {
                                    data[current] = slot
                                    slotsSize[current] = group
                                }
                                current++
                            }
                        }

                        // Clears the tail slots so removed keys are no longer referenced from the
                        // array.
                        for (nullIndex in current until groupsSize) {
                            data[nullIndex] = null
                        }

                        groups.size = current // update slots size to reflect actual number of left elements

                        // An emptied map is dropped from the holder rather than kept at size zero.
                        if (current == 0) {
                            this2.trackedInstances = null
                        }
                    }
                }
                Unit
            }
            1 -> {
                val items = what as List<*>
                // With number 3, a four-item list gives a MapSearchResult of UI items, while three
                // or fewer give a MapSearchQuery carrying the original query's action and map
                // flag.
                if (items.size > number) {
                    val holder = where as SearchItemUiCreator
                    val listItems = holder.createListItems(items as List<SearchItem?>)

                    MapSearchResult(listItems)
                } else {
                    val query = item as QuerySearchAction
                    MapSearchQuery(items as List<SearchItem>, query.action, query.isMapSearch)
                }
            }
            2 -> {
                val resolutionResult = what as UpdateInfo?
                val showLog = number
                val data = item as Activity?

                // both option fields are always set, so the check never fails
                val setFields = 1 or 2
                check(setFields == 3) {
                    var missingFields = ""
                    if (setFields and 1 == 0) {
                        missingFields += " appUpdateType"
                    }
                    if (setFields and 2 == 0) {
                        missingFields += " allowAssetPackDeletion"
                    }
                    "Missing required properties:$missingFields"
                }
                // Update options use number as the update type and false for asset pack deletion.
                val req = UpdateOptions(showLog, false)

                if (data != null) {
                    val starter = ActionDisposableMap(data as Any?)
                    // isUsed is set before the intent starts, so the same resolution result
                    // launches the update flow at most once.
                    if (resolutionResult != null && resolutionResult.intentFor(req) != null && !resolutionResult.isUsed) {
                        resolutionResult.isUsed = true
                        val intentSender =
                            resolutionResult.intentFor(req)!!.intentSender
                        val activity =
                            starter.host as Activity
                        // Request code 8 is the value the result comes back with in the activity.
                        activity.startIntentSenderForResult(
                            intentSender,
                            8,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    }
                }

                val manager = where as PlayUpdateManager
                val appUpdateManager = manager.appUpdateManager
                val installStateListener = manager.installStateListener
                // Runs even when no activity was given; unregistering is done under a lock on the
                // update manager.
                synchronized(appUpdateManager) {
                    appUpdateManager.unregisterListener(installStateListener)
                }
                Unit
            }
            else -> {
                val params = what as HashMap<String, String>
                val requester = where as ComParkingRepositoryImpl
                // A POST of the transaction id to the gateway path, with the token headers.
                val response = (requester.api as HttpClientImpl).loadJson(
                    1,
                    item as String,
                    params,
                    hashMapOf("transactionId" to number),
                    requester
                )
                // The result is a subscriber factory over the response, whose JSON is mapped by
                // JsonEntityMapperFunction inside a wrapper built with 16.
                val stringObservable = ParamsSource(response)
                val mapper = JsonEntityMapperFunction(requester, 1)
                val wrapper = SwitchingFunctionWrapper(16, mapper as (Any?) -> Any?)
                TypedSubscriberFactory(stringObservable, wrapper, 1)
            }
        }
    }
}
