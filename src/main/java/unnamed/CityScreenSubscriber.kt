package unnamed

import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.fine.FineStatus
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class CityScreenSubscriber(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val resourceManager: ResourceManager,
    private val timeManager: TimeManager,
    private val vrpFormatter: VrpFormatter,
    private val state: FinesState,
    private val evacuationFilterActionSource: EvacuationFilterActionSource,
    private val updateFinesActionSource: UpdateFinesActionSource,
    private val updateEvacuationActionSource: UpdateEvacuationActionSource,
    private val finesFilterActionSource: ClickEventSource,
    private val fineMapper: FineMapper,
    private val clickShowOrHideAllFinesActionSource: ShowOrHideAllFinesActionSource,
    private val addDocumentActionSource: AddDocumentActionSource
) : EventSource {

    /**
     * Builds the fines and evacuation sections from the current state snapshot and emits them
     * once; later state changes need a new subscribe call.
     */
    override fun subscribe(emitter: Emitter) {
        val authorizedCity = getAuthorizedCityUseCase.getAuthorizedCity()

        val defaultColor = VehicleColors.defaultColor(authorizedCity.features.account)

        // Each section is built independently; a disabled feature yields an empty list rather than
        // a placeholder.
        val contentsFines = if (state.isFineFeatureEnabled) {
            when {
                // Branch order matters: with no user documents, the add-document prompt wins even
                // over an error or a non-empty fine list.
                state.userDocuments.isEmpty() ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingFines,
                            title = "",
                            subtitle = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.add_document_title
                            ),
                            clickEmitter = addDocumentActionSource
                        )
                    )

                // An error takes precedence over an empty list, so the retry prompt shows rather
                // than the not-found one.
                state.errorFines != null ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingFines,
                            title = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.fines_services_dont_work
                            ),
                            subtitle = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_repeate
                            ),
                            clickEmitter = updateFinesActionSource
                        )
                    )
                state.fines.isEmpty() ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingFines,
                            title = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.fines_section_not_found
                            ),
                            subtitle = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_update
                            ),
                            clickEmitter = updateFinesActionSource
                        )
                    )
                else -> {
                    val allowedProviders = FineProviders.supported
                    val filteredFines = mutableListOf<Fine>()
                    // With paid status enabled, only the provider filter applies; otherwise paid
                    // fines are dropped as well. The title text describes which filter is active.
                    val titleText = if (state.isPaidStatusEnabled) {
                        state.fines.forEach { fine ->
                            if (allowedProviders.contains(fine.provider))
                                filteredFines.add(fine)
                        }
                        (resourceManager as AndroidResourceManager).getString(
                            FinesStringIds.fines_filter_off
                        )
                    } else {
                        //выкидываем оплаченные штрафы
                        state.fines.forEach { fine ->
                            if (fine.status != FineStatus.PAID && allowedProviders.contains(fine.provider))
                                filteredFines.add(fine)
                        }
                        (resourceManager as AndroidResourceManager).getString(
                            FinesStringIds.fines_filter_on
                        )
                    }

                    // Filtering can leave nothing even when state.fines is non-empty, such as when
                    // every fine is paid or from an unsupported provider, so the not-found item is
                    // shown again here.
                    if (filteredFines.isEmpty()) {
                        listOf(
                            SectionNoDataItem(
                                isLoading = state.isLoadingFines,
                                title = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.fines_section_not_found
                                ),
                                subtitle = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.section_not_found_update
                                ),
                                clickEmitter = updateFinesActionSource
                            )
                        )
                    } else {
                        val fineList = mutableListOf<Item>(
                            EvacuationSectionItem(titleText, finesFilterActionSource)
                        )


                        // A fine matching several documents is added under each of them, since
                        // filteredFines is scanned in full for every document.
                        state.itemUserDocument.forEach {
                            val userDocument = it.userDocument
                            // A document gets a header and group only if at least one filtered
                            // fine matches it, so documents with no visible fines are skipped
                            // entirely.
                            if (filteredFines.any { fine ->
                                    (fine.driverLicenseNumber != null && fine.driverLicenseNumber == userDocument.number) ||
                                            (fine.sts != null && fine.sts == userDocument.number)
                                }) {
                                val title = if (it.isExpanded)
                                    resourceManager.getString(FinesStringIds.fines_screen_hide)
                                else
                                    resourceManager.getString(FinesStringIds.fines_screen_show_all)
                                val img = if (it.isExpanded)
                                    IconRes.ic_arrow_top
                                else
                                    IconRes.ic_arrow_bottom
                                fineList.add(
                                    SectionUserDocumentItem(
                                        userDocument,
                                        title,
                                        img,
                                        clickShowOrHideAllFinesActionSource
                                    )
                                )
                                //группируем штрафы по документу
                                val groupBuilder = ItemGroupBuilder()

                                // A fine is grouped when its driver licence number or its sts
                                // equals the document number; null fields never match, so a fine
                                // with both null appears under no document.
                                for (fine in filteredFines) {
                                    if ((fine.driverLicenseNumber != null && fine.driverLicenseNumber == userDocument.number) ||
                                        (fine.sts != null && fine.sts == userDocument.number)
                                    ) {
                                        val fineItem = FineItem(fine, fineMapper)
                                        groupBuilder.add(ItemWrapper(fineItem))
                                    }
                                    //если группа свёрнута, показываем не больше 2 элементов
                                    if (!it.isExpanded && groupBuilder.getItems().size == 2) {
                                        break
                                    }
                                }

                                fineList.add(groupBuilder)
                            }
                        }

                        fineList
                    }
                }
            }
        } else {
            listOf()
        }

        val contentsEvacuations = if (state.isEvacuationFeatureEnabled) {
            when {
                state.errorEvacuation != null ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingEvacuation,
                            title = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.evacuation_request_error
                            ),
                            subtitle = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_repeate
                            ),
                            clickEmitter = updateEvacuationActionSource
                        )
                    )
                state.evacuations.isEmpty() ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingEvacuation,
                            title = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.evacuation_for_you_vrp_not_found
                            ),
                            subtitle = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_update
                            ),
                            clickEmitter = updateEvacuationActionSource
                        )
                    )

                else -> {
                    val dateNow = (timeManager as Clock).currentMillis()
                    // Evacuations count as new only if their violation date is strictly after the
                    // 7-day boundary computed from the current time.
                    val boundary = DateTime(dateNow).boundary(7)
                    val newEvacuations: MutableList<Evacuation> = mutableListOf()
                    state.evacuations.forEach { evacuation ->//отсеиваем по дате нового порога
                        if (evacuation.violationDate.after(boundary.time))
                            newEvacuations.add(evacuation)
                    }
                    val titleText = if (state.isShowAllEvacuation)
                        (resourceManager as AndroidResourceManager).getString(
                            FinesStringIds.evacuation_filter_on
                        )
                    else
                        (resourceManager as AndroidResourceManager).getString(
                            FinesStringIds.evacuation_filter_off
                        )
                    // Showing all uses the unfiltered state list, so the date filter only affects
                    // the collapsed view.
                    val evacuations = if (state.isShowAllEvacuation)
                        state.evacuations
                    else
                        newEvacuations
                    val evacuationList = mutableListOf<Item>(
                        EvacuationSectionItem(titleText, evacuationFilterActionSource)
                    )
                    // An empty result here still keeps the section header above the not-found
                    // item, unlike the top-level empty case.
                    if (evacuations.isEmpty()) {
                        evacuationList.add(
                            SectionNoDataItem(
                                isLoading = state.isLoadingEvacuation,
                                title = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.new_evacuation_not_found
                                ),
                                subtitle = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.section_not_found_update
                                ),
                                clickEmitter = updateEvacuationActionSource
                            )
                        )
                    } else {
                        // Each evacuation is wrapped in its own single-item group.
                        evacuations.forEach { evacuation ->
                            val cluster = ItemGroupBuilder()
                            val date = formatEuDate(evacuation.violationDate)
                            val time = formatTime(evacuation.violationDate.toDateTime())
                            //цвет по умолчанию
                            val editedColor =
                                if (evacuation.vehicle.color == null
                                    || evacuation.vehicle.color == 0
                                    || evacuation.vehicle.color == null
                                )
                                    // A null or zero vehicle color falls back to the city's
                                    // default color from the account features; the not-null
                                    // assertion below relies on this check.
                                    defaultColor
                                else
                                    evacuation.vehicle.color!!

                            val item = EvacuationItem(
                                text = evacuation.vehicle.vrp,
                                description = "${
                                    (resourceManager as AndroidResourceManager).getFormattedString(
                                        FinesStringIds.evacuation_info,
                                        date
                                    )
                                } " +
                                        "${
                                            (resourceManager as AndroidResourceManager).getFormattedString(
                                                FinesStringIds.evacuation_info_in,
                                                time
                                            )
                                        }",
                                iconTypeVehicle = evacuation.vehicle.type.let {
                                    // A missing vehicle type maps to UNKNOWN; other values go
                                    // through VehicleType.fromString.
                                    if (it == null) {
                                        VehicleType.UNKNOWN
                                    } else {
                                        VehicleType.fromString(it)
                                    }
                                },
                                color = editedColor
                            )
                            cluster.add(ItemWrapper(item))

                            evacuationList.add(cluster)
                        }
                    }
                    evacuationList
                }
            }
        } else {
            listOf()
        }

        // The first list is always empty; evacuations and fines follow in that order, and one
        // emission per subscribe carries both sections.
        emitter.emit(ContentChangeAction2(listOf(), contentsEvacuations, contentsFines))
    }
}
