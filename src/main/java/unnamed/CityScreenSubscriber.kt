/*
 * Builds the content of a fines and evacuations screen from the current FinesState and emits it as
 * one ContentChangeAction2 per subscribe call. subscribe reads the state once, then turns the
 * fines into a list that holds either a single no-data item or a filter header followed by
 * per-document headers and fine groups. It turns the evacuations into a filter header followed by
 * either one group per evacuation or a no-data item. The injected action sources are only attached
 * to the built items as click listeners, so user taps flow back through them. The state is only
 * read here, never changed.
 */
package unnamed

import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.fine.FineStatus
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * Holds no mutable fields of its own; every list is rebuilt from state on each subscribe call, so
 * the output always reflects the state at call time.
 */
internal class CityScreenSubscriber(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val resourceManager: ResourceManager,
    private val timeManager: TimeManager,
    private val vrpFormatter: PlateNumberFormatter,
    private val state: FinesState,
    private val evacuationFilterActionSource: EvacuationFilterActionSource,
    private val updateFinesActionSource: UpdateFinesActionSource,
    private val updateEvacuationActionSource: ClickSubjectItem,
    private val finesFilterActionSource: ClickRelay,
    private val fineMapper: FineMapper,
    private val clickShowOrHideAllFinesActionSource: UserDocumentEventSource,
    private val addDocumentActionSource: AddDocumentActionSource
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        // The authorized city is needed only to pick the fallback vehicle color used for
        // evacuations.
        val authorizedCity = getAuthorizedCityUseCase.getAuthorizedCity()

        val defaultColor = UiExtensions.defaultVehicleColor(authorizedCity.features.account)

        // The when branches are checked in order, so a user with no documents gets the
        // add-document prompt even if loading fines failed or fines exist. A disabled feature
        // yields an empty section rather than a no-data item.
        val contentsFines = if (state.isFineFeatureEnabled) {
            when {
                // The info text is empty here, and the click goes to addDocumentActionSource
                // instead of the refresh source used by the other no-data items.
                state.userDocuments.isEmpty() ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingFines,
                            info = "",
                            updateText = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.add_document_title
                            ),
                            updateClickListener = addDocumentActionSource
                        )
                    )

                // This error check comes before the empty check, so an error is shown even when
                // older fines are still in state.
                state.errorFines != null ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingFines,
                            info = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.fines_services_dont_work
                            ),
                            updateText = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_repeate
                            ),
                            updateClickListener = updateFinesActionSource
                        )
                    )
                state.fines.isEmpty() ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingFines,
                            info = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.fines_section_not_found
                            ),
                            updateText = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_update
                            ),
                            updateClickListener = updateFinesActionSource
                        )
                    )
                else -> {
                    // Fines whose provider is not in FineProviders.supported are dropped in both
                    // branches below, whatever their status.
                    val allowedProviders = FineProviders.supported
                    val filteredFines = mutableListOf<Fine>()
                    // When paid status is enabled, paid fines are kept and the header uses
                    // fines_filter_off. Otherwise fines with status PAID are removed and the
                    // header uses fines_filter_on.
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

                    // If every fine was filtered out, the same not-found item as for an empty list
                    // is shown, and the header carrying finesFilterActionSource is not added.
                    if (filteredFines.isEmpty()) {
                        listOf(
                            SectionNoDataItem(
                                isLoading = state.isLoadingFines,
                                info = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.fines_section_not_found
                                ),
                                updateText = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.section_not_found_update
                                ),
                                updateClickListener = updateFinesActionSource
                            )
                        )
                    } else {
                        // The list is typed Any because it mixes header, document and group items.
                        val fineList = mutableListOf<Any>(
                            EvacuationSectionItem(titleText, finesFilterActionSource)
                        )


                        // A fine belongs to a document when its driverLicenseNumber or its sts
                        // equals the document number, and null numbers never match. Documents with
                        // no matching fine get neither a header nor a group. A fine matching two
                        // documents appears in both groups.
                        state.itemUserDocument.forEach {
                            val userDocument = it.userDocument
                            if (filteredFines.any { fine ->
                                    (fine.driverLicenseNumber != null && fine.driverLicenseNumber == userDocument.number) ||
                                            (fine.sts != null && fine.sts == userDocument.number)
                                }) {
                                // The header text and arrow icon both follow showAllFine: hide
                                // text with an up arrow when expanded, show-all text with a down
                                // arrow when collapsed.
                                val title = if (it.showAllFine)
                                    resourceManager.getString(FinesStringIds.fines_screen_hide)
                                else
                                    resourceManager.getString(FinesStringIds.fines_screen_show_all)
                                val img = if (it.showAllFine)
                                    IconRes.ic_arrow_top
                                else
                                    IconRes.ic_arrow_bottom
                                fineList.add(
                                    SectionUserDocumentAdapter(
                                        userDocument,
                                        title,
                                        img,
                                        clickShowOrHideAllFinesActionSource
                                    )
                                )
                                //группируем штрафы по документу
                                val groupBuilder = ItemGroupBuilder()

                                // Fines keep their order from state.fines within each group.
                                for (fine in filteredFines) {
                                    if ((fine.driverLicenseNumber != null && fine.driverLicenseNumber == userDocument.number) ||
                                        (fine.sts != null && fine.sts == userDocument.number)
                                    ) {
                                        val fineItem = FineItem(fine, fineMapper)
                                        groupBuilder.add(fineItem)
                                    }
                                    //если группа свёрнута, показываем не больше 2 элементов
                                    if (!it.showAllFine && groupBuilder.getItems().size == 2) {
                                        // The size check runs after every fine, matching or not,
                                        // so a collapsed group stops as soon as it holds two
                                        // items. For fines A (match), B (no match), C (match) and
                                        // D (match), the loop breaks after C and D is not shown.
                                        break
                                    }
                                }

                                // The group is never empty, because the any check above guarantees
                                // that at least one fine matches.
                                fineList.add(groupBuilder)
                            }
                        }

                        fineList
                    }
                }
            }
        } else {
            // With the fine feature off, the section contributes no items at all.
            listOf()
        }

        val contentsEvacuations = if (state.isEvacuationFeatureEnabled) {
            when {
                // As with fines, an error takes precedence over the empty check, and both no-data
                // items use the evacuation refresh source.
                state.errorEvacuation != null ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingEvacuation,
                            info = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.evacuation_request_error
                            ),
                            updateText = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_repeate
                            ),
                            updateClickListener = updateEvacuationActionSource
                        )
                    )
                state.evacuations.isEmpty() ->
                    listOf(
                        SectionNoDataItem(
                            isLoading = state.isLoadingEvacuation,
                            info = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.evacuation_for_you_vrp_not_found
                            ),
                            updateText = (resourceManager as AndroidResourceManager).getString(
                                FinesStringIds.section_not_found_update
                            ),
                            updateClickListener = updateEvacuationActionSource
                        )
                    )

                else -> {
                    val dateNow = timeManager.currentTimeMillis()
                    // The boundary is seven days before the time from timeManager. With now at
                    // noon on the 10th, the boundary is noon on the 3rd. An evacuation at exactly
                    // noon on the 3rd is not after it, so it is not counted as new.
                    val boundary = DateTime(dateNow).boundary(7)
                    val newEvacuations: MutableList<Evacuation> = mutableListOf()
                    state.evacuations.forEach { evacuation ->//отсеиваем по дате нового порога
                        if (evacuation.violationDate.after(boundary.time))
                            newEvacuations.add(evacuation)
                    }
                    // isShowAllEvacuation selects both the header text (evacuation_filter_on when
                    // showing all) and which list is displayed.
                    val titleText = if (state.isShowAllEvacuation)
                        (resourceManager as AndroidResourceManager).getString(
                            FinesStringIds.evacuation_filter_on
                        )
                    else
                        (resourceManager as AndroidResourceManager).getString(
                            FinesStringIds.evacuation_filter_off
                        )
                    // The new list is built even when all evacuations are shown, and it is then
                    // unused.
                    val evacuations = if (state.isShowAllEvacuation)
                        state.evacuations
                    else
                        newEvacuations
                    val evacuationList = mutableListOf<Any>(
                        EvacuationSectionItem(titleText, evacuationFilterActionSource)
                    )
                    // Unlike the fines section, the header stays above this no-data item, so the
                    // filter can still be switched when no new evacuations exist.
                    if (evacuations.isEmpty()) {
                        evacuationList.add(
                            SectionNoDataItem(
                                isLoading = state.isLoadingEvacuation,
                                info = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.new_evacuation_not_found
                                ),
                                updateText = (resourceManager as AndroidResourceManager).getString(
                                    FinesStringIds.section_not_found_update
                                ),
                                updateClickListener = updateEvacuationActionSource
                            )
                        )
                    } else {
                        // Each evacuation gets its own group holding exactly one item, in the
                        // order of state.evacuations.
                        evacuations.forEach { evacuation ->
                            val cluster = ItemGroupBuilder()
                            val date = evacuation.violationDate.formatEuDate()
                            // The date and the time come from the same violationDate and are
                            // formatted separately for the two info strings.
                            val time = evacuation.violationDate.toDateTime().formatTime()
                            //цвет по умолчанию
                            val editedColor =
                                if (evacuation.vehicle.color == null
                                    || evacuation.vehicle.color == 0
                                    || evacuation.vehicle.color == null
                                )
                                    // A null or zero color falls back to the city's default. Any
                                    // other value is used as is, and the non-null assertion relies
                                    // on the null check before it.
                                    defaultColor
                                else
                                    evacuation.vehicle.color!!

                            // The info text joins the formatted date string and the formatted time
                            // string with a single space.
                            val item = EvacuationItem(
                                vrp = evacuation.vehicle.vrp,
                                info = "${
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
                                type = evacuation.vehicle.type.let {
                                    // A missing vehicle type becomes VehicleType.UNKNOWN. A
                                    // present one is converted by VehicleType.fromString.
                                    if (it == null) {
                                        VehicleType.UNKNOWN
                                    } else {
                                        VehicleType.fromString(it)
                                    }
                                },
                                variant = editedColor
                            )
                            cluster.add(item)

                            evacuationList.add(cluster)
                        }
                    }
                    evacuationList
                }
            }
        } else {
            listOf()
        }

        // The first list is always empty, and evacuations are passed before fines, so the argument
        // order must match what the ContentChangeAction2 constructor expects.
        emitter.emit(ContentChangeAction2(listOf<Any>(), contentsEvacuations, contentsFines))
    }
}

/** The moment [days] days before this one (the evacuations' "new" boundary). */
private fun DateTime.boundary(days: Int): java.util.Calendar = minusDays(days).toGregorianCalendar()
