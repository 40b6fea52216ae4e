/*
 * Turns the current MapState and one MapAction into the next MapState. Each call clears the
 * one-step flags, picks a branch by the action's type, and builds a copy with only the fields that
 * action changes. It then marks whether mapEnabled changed and re-adds the pending state items.
 * Zoom actions rewrite the zoom inside currentVisibleRegionWithZoom and change nothing when no
 * region is known yet. The location actions choose between an initial move, a first-launch
 * recentre or no change, using the previous state's centre and flags.
 */
package unnamed

import com.yandex.mapkit.location.LocationStatus
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.mapitem.MapItemType

class MapStateReducer2 : Reducer() {
    /**
     * The casts throw if first is not a MapState or second not a MapAction, and a null argument
     * fails them too.
     */
    override fun apply(first: Any?, second: Any?): Any? = invoke(first as MapState, second as MapAction)

    // Clears the values that only apply to a single reduction step.
    fun resetState(state: MapState): MapState {
        // Fields not named here, such as the selection, zoom, centre, mapEnabled and
        // isNeedMoveToLastCoordinates, keep their values from state.
        return state.copy(
            intersectMapItem = null,
            isNeedInitialMove = false,
            isFirstLaunchMap = false,
            mapObjectsHasLoadedNow = false,
            needRefreshTiles = false,
            changeZoomByButton = false,
            // The location button's click (and the move it asks for) counts for its own step only.
            needMoveUserLocation = false,
            isClickLocation = false
        )
    }

    // Marks whether mapEnabled changed and carries the pending items over to the copy.
    fun copyItems(newState: MapState, state: MapState): MapState {
        // Compares the branch result with the reset copy, e.g. MapError on an enabled map turns
        // true into false and gives changeMapEnable true, while DefaultInstance on an already
        // enabled map gives false.
        val addResult = newState.copy(changeMapEnable = newState.mapEnabled != state.mapEnabled)

        // Calls addItem on addResult for each entry of the branch result's stateItems, in list
        // order.
        newState.stateItems.forEach { addResult.addItem(it) }
        return addResult
    }

    fun invoke(state: MapState, action: MapAction): MapState {
        // resetState runs before every branch, so flags such as changeZoomByButton and
        // isNeedInitialMove last for exactly one reduction; any branch that wants them set must
        // set them again on newState.
        val newState = resetState(state)
        // Any action type not listed falls to the final else, where only the reset applies; the
        // `== true` checks in BooleanState and HandicappedFilterChanged turn anything but true,
        // null included, into false.
        val resultState = when (action) {
            is BooleanState -> newState.copy(parkingPlacesEnabled = action.value == true)
            is Reset -> newState.copy(isClickLocation = false)
            is MapError -> newState.copy(mapEnabled = false)
            is ZoomIn -> newState.currentVisibleRegionWithZoom?.let {
                // Keeps the visible region and adds one to its zoom, e.g. 14.0 becomes 15.0, with
                // no upper bound checked; without a region the fallback leaves zoom alone and
                // changeZoomByButton stays false.
                newState.copy(
                    changeZoomByButton = true,
                    currentVisibleRegionWithZoom = VisibleRegionWithZoom(
                        it.visibleRegion,
                        it.zoom + 1
                    )
                )
            }
                ?: newState.copy()

            is ZoomOut -> newState.currentVisibleRegionWithZoom?.let {
                // Mirror of ZoomIn: 15.0 becomes 14.0, with no lower bound checked.
                newState.copy(
                    changeZoomByButton = true,
                    currentVisibleRegionWithZoom = VisibleRegionWithZoom(
                        it.visibleRegion,
                        it.zoom - 1
                    )
                )
            }
                ?: newState.copy()

            is CenterOnUser -> newState.currentVisibleRegionWithZoom?.let {
                // Fixes the zoom at 17.0 and raises isNeedInitialMove and isFirstLaunchMap, which
                // the next LocationEvent or MapLocationAction2 reads from the previous state;
                // without a region only the two flags are set.
                newState.copy(
                    isNeedInitialMove = true,
                    isFirstLaunchMap = true,
                    currentVisibleRegionWithZoom = VisibleRegionWithZoom(
                        it.visibleRegion,
                        17.0f
                    )
                )
            } ?: newState.copy(isNeedInitialMove = true, isFirstLaunchMap = true)

            is VisibleRegionChange -> {
                // A null selectedMapObject in the action keeps the current selection rather than
                // clearing it.
                if (action.selectedMapObject != null) {
                    newState.copy(
                        currentVisibleRegionWithZoom = action.visibleRegionWithZoom,
                        selectedMapObject = action.selectedMapObject
                    )
                } else {
                    newState.copy(
                        currentVisibleRegionWithZoom = action.visibleRegionWithZoom
                    )
                }
            }

            is Focus -> {
                // Sets zoom and centre as separate fields, so the zoom inside
                // currentVisibleRegionWithZoom stays as it was.
                newState.copy(
                    needMoveUserLocation = false,
                    selectedMapObject = action.selectedMapObject,
                    zoom = 17.0f,
                    mapCoordinatesCenter = action.location,
                    isNeedMoveToLastCoordinates = false
                )
            }

            is MapItemsState2 -> newState.copy(mapItems = action.mapItems)

            is ZoomToLevel17 -> {
                // Adds one to the current zoom, e.g. 10.0 becomes 11.0, and records action.mapItem
                // as intersectMapItem; with no region neither happens and intersectMapItem stays
                // null from the reset.
                newState.currentVisibleRegionWithZoom?.let {
                    newState.copy(
                        intersectMapItem = action.mapItem,
                        currentVisibleRegionWithZoom = VisibleRegionWithZoom(
                            it.visibleRegion,
                            it.zoom + 1
                        ),
                    )
                } ?: newState.copy()
            }
            is ZoomToLevel12 -> {
                // Sets the zoom to 12.0 whatever it was, e.g. 16.0 drops to 12.0, and records the
                // item; with no region nothing changes.
                newState.currentVisibleRegionWithZoom?.let {
                    newState.copy(
                        intersectMapItem = action.mapItem,
                        currentVisibleRegionWithZoom = VisibleRegionWithZoom(
                            it.visibleRegion,
                            12.0f
                        ),
                    )
                } ?: newState.copy()
            }

            is MapItemState -> {
                // Both inner branches and the fallback build the same result, so the selection is
                // always replaced by the action's item and intersectMapItem cleared.
                newState.selectedMapObject?.let { smo ->
                    if (smo.selectedMapObjectId == action.mapItem.entityId) {
                        newState.copy(
                            intersectMapItem = null,
                            selectedMapObject = action.mapItem.let { item ->
                                SelectedMapObject(
                                    item.entityId, item.type
                                )
                            },
                        )
                    } else {
                        newState.copy(
                            intersectMapItem = null,
                            selectedMapObject = action.mapItem.let { item ->
                                SelectedMapObject(
                                    item.entityId, item.type
                                )
                            },
                        )
                    }
                } ?: newState.copy(
                    intersectMapItem = null,
                    selectedMapObject = action.mapItem.let { item ->
                        SelectedMapObject(
                            item.entityId, item.type
                        )
                    },
                )
            }

            is SelectMapItem -> {
                // Refreshes the selection only when the action's item has the current selection's
                // id, taking the item's type; a null item, no selection or another id leaves it as
                // it is.
                if (action.mapItem != null && newState.selectedMapObject?.selectedMapObjectId == action.mapItem.entityId) {
                    newState.copy(
                        selectedMapObject = action.mapItem.let { item ->
                            SelectedMapObject(
                                item.entityId, item.type
                            )
                        },
                    )
                } else {
                    newState.copy()
                }
            }

            is ReservationCheck -> {
                // A selection survives only if its type is PARKING_WITH_RESERVATION; any other
                // type, or none, ends as null.
                if (newState.selectedMapObject?.selectedMapObjectType == MapItemType.PARKING_WITH_RESERVATION) {
                    newState.copy()
                } else newState.copy(selectedMapObject = null)
            }

            is Sync -> {
                newState.copy(selectedMapObject = null)
            }

            is CongestionVisibilityChanged -> {
                // apply runs on the new copy, so CongestionSettingChanged sits in the stateItems
                // that copyItems then re-adds.
                newState.copy(isCongestionEnabled = action.isCongestionEnabled)
                    .apply { addItem(MapStateItem.CongestionSettingChanged) }
            }

            is ModeChange -> {
                // Only ever sets isEnabledMapKit to true; no branch here sets it back to false.
                newState.copy(isEnabledMapKit = true)
            }

            is MapMoveCameraAction -> {
                // The visible region is kept and only its zoom is replaced, so
                // currentVisibleRegionWithZoom carries the action's zoom after the move.
                newState.copy(
                    needMoveUserLocation = false,
                    currentVisibleRegionWithZoom = newState.currentVisibleRegionWithZoom?.let { VisibleRegionWithZoom(
                        it.visibleRegion, action.zoom
                    ) },
                    zoom = action.zoom,
                    mapCoordinatesCenter = action.location,
                    isNeedMoveToLastCoordinates = false
                )
            }

            is NoOpSingleton4 -> newState.copy(
                needMoveUserLocation = true,
                isClickLocation = true
            )

            is Sheet -> newState.copy(
                isNeedMoveToLastCoordinates = true
            )

            is PermissionGranted -> newState.copy(
                locationPermissionStatus = LocationPermissionStatus.GRANT
            )

            is PermissionDenied -> newState.copy(
                locationPermissionStatus = LocationPermissionStatus.DENIED
            )

            is LocationStatusChange -> newState.copy(
                isMapLocationAvailable = action.locationStatus == LocationStatus.AVAILABLE
            )

            is HandicappedFilterChanged -> newState.copy(
                isHandicappedFilterEnabled = action.isEnabled == true
            )

            is LocationEvent -> {
                // Reads state, not newState, because resetState has already cleared
                // isNeedInitialMove and isFirstLaunchMap in newState. After a CenterOnUser, both
                // are set, so once a centre is known this event takes the first-launch branch.
                // With no centre yet, it only asks for an initial move at zoom 17.0 and does not
                // store action.location.
                val currentState = if (state.mapCoordinatesCenter == null) {
                    state.currentVisibleRegionWithZoom?.let {
                        newState.copy(
                            isNeedInitialMove = true,
                            currentVisibleRegionWithZoom =
                            VisibleRegionWithZoom(
                                it.visibleRegion,
                                17.0f
                            )
                        )
                    } ?: newState.copy(
                        isNeedInitialMove = true,

                        )
                } else if (state.isNeedInitialMove && state.isFirstLaunchMap) {
                    // Stores the location as centre at zoom 17.0 and keeps isNeedInitialMove, but
                    // isFirstLaunchMap stays false from the reset, so a second event in a row
                    // takes the no-change path.
                    newState.copy(
                        needMoveUserLocation = false,
                        isNeedInitialMove = true,
                        currentVisibleRegionWithZoom = newState.currentVisibleRegionWithZoom?.let { VisibleRegionWithZoom(
                            it.visibleRegion,
                            17.0f
                        ) },
                        mapCoordinatesCenter = action.location,
                        zoom = 17.0f,
                        isNeedMoveToLastCoordinates = false,
                    )
                } else newState.copy()

                currentState
            }

            is MapLocationAction2 -> {
                // Follows the same decision as LocationEvent, but this first branch also stores
                // action.location as centre at zoom 17.0, so any later location action finds a
                // centre and skips it.
                val currentState = if (state.mapCoordinatesCenter == null) {
                    state.currentVisibleRegionWithZoom?.let {
                        newState.copy(
                            isNeedInitialMove = true,
                            currentVisibleRegionWithZoom =
                            VisibleRegionWithZoom(
                                it.visibleRegion,
                                17.0f
                            ),
                            zoom = 17.0f,
                            mapCoordinatesCenter = action.location,
                        )
                    } ?: newState.copy(
                        isNeedInitialMove = true,
                        zoom = 17.0f,
                        mapCoordinatesCenter = action.location
                    )
                } else if (state.isNeedInitialMove && state.isFirstLaunchMap) {
                    newState.copy(
                        needMoveUserLocation = false,
                        isNeedInitialMove = true,
                        currentVisibleRegionWithZoom = state.currentVisibleRegionWithZoom?.let { VisibleRegionWithZoom(
                            it.visibleRegion,
                            17.0f
                        ) },
                        zoom = 17.0f,
                        mapCoordinatesCenter = action.location,
                        isNeedMoveToLastCoordinates = false,
                    )
                } else newState.copy()
                currentState
            }


            is CameraFocusCommand -> newState.copy(
                needMoveUserLocation = false,
                zoom = action.zoom,
                mapCoordinatesCenter = action.location,
                isNeedMoveToLastCoordinates = false,
                )

            is MapLocationKnownAction -> {
                // Unlike CameraFocusCommand, this keeps isNeedMoveToLastCoordinates, which
                // resetState does not clear, so a pending Sheet request survives.
                newState.copy(
                    zoom = action.zoom,
                    mapCoordinatesCenter = action.location
                )
            }

            is EmptyMapState -> {
                // mapObjectsHasLoadedNow lasts one step because the reset clears it, while
                // mapObjectsLoaded is never reset here and stays true.
                newState.copy(
                    mapObjectsHasLoadedNow = true, mapObjectsLoaded = true
                )
            }


            is SearchAction -> {
                newState.copy(
                    searchObjectType = action.type,
                )
            }

            is DefaultInstance -> newState.copy(mapEnabled = true)
            is IntegerState -> newState.copy(paddingLogoMap = action.value)
            is DefaultSingleton2 -> newState.copy(
                needRefreshTiles = true,
                isNeedUpdateGeojson = true
            )
            else -> newState.copy()
        }
        // The second argument is newState, not state, so changeMapEnable compares against the
        // reset copy; since resetState keeps mapEnabled, this still reflects a change made by the
        // branch.
        return copyItems(resultState, newState)
    }
}
