/*
 * Builds the ordered rows that a list adapter shows for one selected parking, plus a short
 * placeholder list for the loading state. createItems calls the private builders in a fixed order:
 * header, pricing, photo, text rows, an optional button, then a bottom spacer. Each optional
 * builder returns null when its source data is missing or empty, and that row is simply left out.
 * Strings, plurals and dimensions come from resourceManager. The header's count colours come from
 * getOccupancyColor, which sits in the companion object so it can be called without an instance.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.mapper

import android.content.Context
import android.os.Build
import android.text.Html
import javax.inject.Inject
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.mapobject.Spaces
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.zone.Zone
import ru.galnelio.domain.entity.zone.ZoneType
import unnamed.AdditionalInfoItem
import unnamed.AdditionalInfoListItem
import unnamed.AdditionalInfoType
import unnamed.Attrs
import unnamed.BottomItem
import unnamed.ButtonStyle
import unnamed.ButtonWithSubtitleItem
import unnamed.CurrencyResolver
import unnamed.DeviceManager
import unnamed.Dimens
import unnamed.Fonts
import unnamed.FreeParkingItemAdapter
import unnamed.Callback
import unnamed.MapStringRes
import unnamed.ParkingLoadingItem
import unnamed.PhotoItem
import unnamed.PluralsRes
import unnamed.PricesItemAdapter
import unnamed.ResourceManager
import unnamed.StringRes
import unnamed.TextBlock
import unnamed.ZoneItemAdapter
import unnamed.distanceToParkingMeters
import unnamed.formatParkingSpaces
import unnamed.getOccupancyColorCode
import unnamed.removeImgTags
import unnamed.resolveColor

/**
 * Маппер парковки в список элементов адаптера RecyclerView.
 */
internal class SelectedParkingItemsAdapterMapper @Inject constructor(
    private val deviceManager: DeviceManager,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val adapterItemClickListener: Callback
) {
    /**
     * Returns a mixed list, so the adapter has to tell rows apart by their runtime type. The
     * description rows are appended in a fixed order: address, schedule info, subway, description,
     * tariff, note, levels. Any builder that returns null is skipped without leaving a gap.
     */
    fun createItems(
        parking: Parking,
        comParking: ComParking?,
        showPaymentAdapter: Boolean,
        deviceLocation: MapCoordinates?,
        config: Config,
        context: Context
    ): ArrayList<Any> {

        val items = ArrayList<Any>()

        // адаптер шапки парковки
        items.add(createZoneItemAdapter(
            parking = parking,
            deviceLocation = deviceLocation,
            config = config,
            context = context
        ))
        // адаптер цен
        if (parking.isFree(VehicleType.BUS) && parking.isFree(VehicleType.CAR) && parking.isFree(VehicleType.MOTORCYCLE) &&
            parking.isFree(VehicleType.TRUCK)) {
            // The free marker replaces prices only when all four vehicle types are free. For
            // example, if cars park free but trucks pay, the prices branch is taken.
            items.add(FreeParkingItemAdapter())
        } else {
            // createPricesOrCategoriesAdapterItems always yields exactly one element, so this adds
            // a single prices row.
            items.addAll(
                createPricesOrCategoriesAdapterItems(
                    zone = parking.zone,
                    spaces = parking.spaces
                )
            )
        }
        // адаптер фотографии
        createPhotoItemAdapter(parking = parking)?.let { items.add(it) }

        // персональный блок описания
        val personalItems = mutableListOf<Any>()
        // адаптер с адресом
        createTextBlockAddressSubtitle(parking)?.let { personalItems.add(it) }
        // адаптер с дополнительной информацией ComParking
        createAdditionalInfo(comParking = comParking)?.let { personalItems.add(it) }
        // адаптер с метро
        createTextBlockSubway(parking = parking, comParking = comParking)?.let { personalItems.add(it) }
        // кастомное описание
        createTextBlockDescription(parking = parking)?.let { personalItems.add(it) }
        // адаптер с тарифом
        createTextBlockTariff(comParking = comParking)?.let { personalItems.add(it) }
        // адаптер с заметками
        createTextBlockNote(comParking = comParking)?.let { personalItems.add(it) }
        // адаптер с количеством уровней парковки
        createTextBlockLevels(comParking = comParking)?.let { personalItems.add(it) }
        // добавляем блок описания единым списком
        items.addAll(personalItems.toList())

        // When the flag is true, a secondary-styled button titled with the report_problem string
        // is added, and its clicks go to adapterItemClickListener. Its _id is a fixed literal, so
        // the list can hold at most one such button.
        if (showPaymentAdapter) {
            val paymentWithState = ButtonWithSubtitleItem(
                _id = "ReportButtonSelectedParking",
                title = resourceManager.getString(StringRes.report_problem),
                state = ButtonStyle.SECONDARY_ACTIVE,
                callback = adapterItemClickListener
            )

            items.add(paymentWithState)
        }
        // адаптер нижнего отступа
        items.add(BottomItem())
        // BottomItem is always the final row, in both the loaded list and the loading list.
        return items
    }

    /** The rows shown while the parking loads: a progress row over the bottom spacer. */
    fun createItemsLoading(): ArrayList<Any> = arrayListOf(ParkingLoadingItem(), BottomItem())

    /**
     * The header is built in two branches. One is for zones whose own type is SIMPLE; the other is
     * for everything else, including parkings with no zone. Both branches colour the counts the
     * same way. They differ in the title and the zoneParking prefix. Distance is filled in only
     * when deviceLocation is non-null, with longitude passed as userx and latitude as usery.
     */
    private fun createZoneItemAdapter(
        parking: Parking,
        deviceLocation: MapCoordinates?,
        config: Config,
        context: Context
    ): ZoneItemAdapter {
        val zoneItemAdapterHeader: String
        val spaces = parking.formatParkingSpaces(resourceManager)

        // A SIMPLE zone gets the title "<zone string> <number>". For zone number 12 this is
        // "<zone> 12". A null number leaves a trailing space.
        if (parking.zone?.type == ZoneType.SIMPLE) {
            val streetParking = parking.zone?.number.orEmpty()
            val zoneParkingSuffix = resourceManager.getString(StringRes.zone)
            zoneItemAdapterHeader = "$zoneParkingSuffix $streetParking"

            val streetParkingPrefix = resourceManager.getString(StringRes.street_parking)
            val zoneParking = "$streetParkingPrefix, "

            // Only one count can be coloured. If isBlocked is not true (false or null), the free
            // count is coloured when freeText is non-empty. If isBlocked is true, the total count
            // is coloured when totalText is non-empty. The other colour stays null.
            val footer = spaces.copyWith(
                colorFreeCount =   if (parking.isBlocked != true && spaces.freeText.isNotEmpty())
                    getOccupancyColor(parking = parking, config = config, context = context)
                else null,
                colorTotalCount = if (parking.isBlocked == true && spaces.totalText.isNotEmpty())
                    getOccupancyColor(parking = parking, config = config, context = context)
                else null,
                zoneParking = zoneParking
            )

            return ZoneItemAdapter(
                resourceManager = resourceManager,
                title = zoneItemAdapterHeader,
                freeSpaces = footer,
                distance = deviceLocation?.let { location ->
                    distanceToParkingMeters(parking,
                        userx = location.longitude,
                        usery = location.latitude
                    )
                }
            )
        } else {
            // This branch also runs when zone is null, and then the generic parking_title string
            // is used. When a zone exists, the parking name is used, or an empty title if the name
            // is null.
            zoneItemAdapterHeader = if (parking.zone != null) {
                parking.name.orEmpty()
            } else {
                resourceManager.getString(StringRes.parking_title)
            }

            // The zone label is built even when zone is null, giving "<zone> " with an empty
            // number. Only the SIMPLE_GATED branch and the zone != null branch below use it.
            val streetParking = parking.zone?.number.orEmpty()
            val zoneParkingSuffix = resourceManager.getString(StringRes.zone)
            val zoneParkingUpdated = "$zoneParkingSuffix $streetParking"

            // The first matching case wins. This check uses parking.zoneType, not
            // parking.zone?.type as above. CLOSED gets only the barrier prefix. SIMPLE_GATED gets
            // the street header plus the zone label, even without a zone. Any other parking with a
            // zone gets the barrier prefix plus the zone label. Otherwise the prefix is empty.
            // Every non-empty result ends in ", ".
            val zoneName = when {
                parking.zoneType == ZoneType.CLOSED -> {
                    val barrierParkingPrefix = resourceManager.getString(StringRes.barrier_parking)
                    "$barrierParkingPrefix, "
                }

                parking.zoneType == ZoneType.SIMPLE_GATED -> {
                    val streetParkingHeader = resourceManager.getString(StringRes.street_parking_header)
                    "$streetParkingHeader, $zoneParkingUpdated, "
                }

                parking.zone != null -> {
                    val barrierParkingHeader = resourceManager.getString(StringRes.barrier_parking)
                    "$barrierParkingHeader, $zoneParkingUpdated, "
                }

                else -> ""
            }

            // Same colouring rule as the SIMPLE branch; only zoneParking differs.
            val footer = spaces.copyWith(
                colorFreeCount =   if (parking.isBlocked != true && spaces.freeText.isNotEmpty())
                    getOccupancyColor(parking = parking, config = config, context = context)
                else null,
                colorTotalCount = if (parking.isBlocked == true && spaces.totalText.isNotEmpty())
                    getOccupancyColor(parking = parking, config = config, context = context)
                else null,
                zoneParking = zoneName
            )

            return ZoneItemAdapter(
                resourceManager = resourceManager,
                title = zoneItemAdapterHeader,
                freeSpaces = footer,
                distance = deviceLocation?.let { location ->
                    distanceToParkingMeters(parking,
                        userx = location.longitude,
                        usery = location.latitude
                    )
                }
            )
        }
    }

    /**
     * Prices fall back to an empty list when zone is null or has no prices. The single returned
     * adapter is still created in that case.
     */
    private fun createPricesOrCategoriesAdapterItems(
        zone: Zone?,
        spaces: Spaces?,
    ): List<PricesItemAdapter> {
        val prices = zone?.prices.orEmpty()
        // The disability line appears only for a positive handicapped count. Null spaces, a null
        // count or a count of 0 all give an empty list. With 3 spaces the text is "3 " followed by
        // the plural form chosen for 3.
        val types = spaces.takeIf { (it?.handicapped ?: 0) > 0 }
            ?.let {
                val handicapped = it.handicapped
                val total = AdditionalInfoItem(
                    text = "$handicapped " +
                            resourceManager.getPluralString(PluralsRes.total_spaces_postfix, handicapped),
                    additionalInfoType = AdditionalInfoType.DISABILITY
                )
                listOf(total)
            }.orEmpty()

        return listOf(
            PricesItemAdapter(
                prices = prices,
                additionalInfo = types,
                resourceManager = resourceManager,
                currencyProvider = currencyProvider,
                deviceManager = deviceManager
            )
        )
    }

    /**
     * A photo row exists only for a non-null, non-empty photoUrl.
     */
    private fun createPhotoItemAdapter(
        parking: Parking,
    ): PhotoItem? {
        val photoUrl = parking.photoUrl
        return if (!photoUrl.isNullOrEmpty()) {
            PhotoItem(
                photoUrl = photoUrl,
                deviceManager = deviceManager
            )
        } else {
            null
        }
    }

    private fun createTextBlockAddressSubtitle(
        parking: Parking,
    ): TextBlock? {
        // A null address gives no row. The text is the street, plus ", house" when house is
        // non-empty; for street "Main St" and house "7" this reads "Main St, 7". The row is built
        // first and then dropped by takeIf when the street is empty. Its id is the address's
        // hashCode.
        return parking.address?.let { address ->
            TextBlock(
                text = "${address.street}" + (address.house.takeIf {
                    it.isNotEmpty()
                }?.let {
                    ", ${address.house}"
                } ?: ""),
                id = address.hashCode(),
                marginLeft = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginTop = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginRight = resourceManager.getDimension(Dimens.default_margin).toInt(),
                attr = Attrs.primaryText,
                textStyle = Attrs.Text_Primary,
                font = Fonts.rubik_medium,
                textSize = 14
            ).takeIf {
                address.street.isNotEmpty()
            }
        }
    }

    /**
     * Schedule is currently the only possible entry. The list is turned into null when empty, so
     * no empty info row is shown.
     */
    private fun createAdditionalInfo(
        comParking: ComParking?,
    ): AdditionalInfoListItem? {
        val additionalInfoList = mutableListOf<AdditionalInfoItem>()
        comParking?.let {
            val schedule = comParking.schedule

            if (!schedule.isNullOrEmpty()) {
                additionalInfoList.add(
                    AdditionalInfoItem(
                        text = resourceManager.getString(MapStringRes.comparking_additionaly_info_schedule, schedule),
                        additionalInfoType = AdditionalInfoType.SCHEDULE
                    )
                )
            }
        }
        return additionalInfoList.takeIf {
            it.isNotEmpty()
        }?.let {
            AdditionalInfoListItem(list = it)
        }
    }

    private fun createTextBlockSubway(
        parking: Parking,
        comParking: ComParking?,
    ): TextBlock? {
        // Zones whose own type is SIMPLE never show a subway row. Other parkings prefer
        // comParking's subway, and fall back to the parking's own subway when comParking's is null
        // or empty.
        val subway = if (parking.zone?.type == ZoneType.SIMPLE) {
            null
        } else {
            // takeIf turns an empty string into null so the elvis operator reaches the fallback.
            // The second takeIf then drops an empty fallback too.
            comParking?.subway.takeIf {
                !it.isNullOrEmpty()
            } ?: run {
                parking.subway
            }.takeIf {
                !it.isNullOrEmpty()
            }
        }

        return if (!subway.isNullOrEmpty()) {
            TextBlock(
                text = "${resourceManager.getString(MapStringRes.subway)} $subway",
                id = subway.hashCode(),
                marginLeft = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginTop = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginRight = resourceManager.getDimension(Dimens.default_margin).toInt(),
                attr = Attrs.primaryText,
                font = Fonts.rubik_regular,
                textStyle = Attrs.TextRegular_Primary,
                textSize = 14
            )
        } else {
            null
        }
    }

    private fun createTextBlockDescription(
        parking: Parking,
    ): TextBlock? {
        // The description is treated as HTML and reduced to plain, trimmed text. The id hashes the
        // raw HTML, not the shown text.
        return parking.description.takeIf {
            it.isNullOrEmpty().not()
        }?.let {
            val text: String
            // FROM_HTML_MODE_LEGACY exists from API 24 (N). Older devices use the one-argument
            // overload, which is deprecated, hence the suppression.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim()
            } else {
                @Suppress("DEPRECATION")
                text = Html.fromHtml(it).toString().trim()
            }
            TextBlock(
                text = text,
                id = it.hashCode(),
                marginLeft = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginTop = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginRight = resourceManager.getDimension(Dimens.default_margin).toInt(),
                attr = Attrs.primaryText,
                font = Fonts.rubik_regular,
                textStyle = Attrs.TextRegular_Primary,
                textSize = 14
            )
        }
    }

    private fun createTextBlockTariff(
        comParking: ComParking?,
    ): TextBlock? {
        // A null or empty tariff gives no row. Otherwise the tariff is inserted into the tariff
        // resource string as a format argument.
        return comParking?.tariff.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            TextBlock(
                text = resourceManager.getString(MapStringRes.comparking_additionaly_info_tariff, it),
                id = it.hashCode(),
                marginLeft = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginTop = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginRight = resourceManager.getDimension(Dimens.default_margin).toInt(),
                attr = Attrs.primaryText,
                font = Fonts.rubik_regular,
                textStyle = Attrs.TextRegular_Primary,
                textSize = 14
            )
        }
    }

    private fun createTextBlockNote(
        comParking: ComParking?,
    ): TextBlock? {
        return comParking?.note.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            // Image tags are stripped before the HTML conversion. The conversion runs only when
            // removeImgTags returns non-null. Unlike the description, the result is not trimmed.
            // The id hashes the original note.
            TextBlock(
                text = resourceManager.getString(
                    MapStringRes.comparking_additionaly_info_note,
                    it.removeImgTags()?.let { note ->
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY).toString()
                        } else {
                            @Suppress("DEPRECATION")
                            Html.fromHtml(note).toString()
                        }
                    }
                ),
                id = it.hashCode(),
                marginLeft = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginTop = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginRight = resourceManager.getDimension(Dimens.default_margin).toInt(),
                attr = Attrs.primaryText,
                font = Fonts.rubik_regular,
                textStyle = Attrs.TextRegular_Primary,
                textSize = 14
            )
        }
    }

    private fun createTextBlockLevels(
        comParking: ComParking?,
    ): TextBlock? {
        // levels is rendered with toString, so a value of 3 becomes "3". A null levels or null
        // comParking gives no row.
        return comParking?.levels?.toString()?.takeIf {
            it.isNotEmpty()
        }?.let {
            TextBlock(
                text = resourceManager.getString(MapStringRes.comparking_additionaly_info_levels, it),
                id = it.hashCode(),
                marginLeft = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginTop = resourceManager.getDimension(Dimens.default_margin).toInt(),
                marginRight = resourceManager.getDimension(Dimens.default_margin).toInt(),
                attr = Attrs.primaryText,
                font = Fonts.rubik_regular,
                textStyle = Attrs.TextRegular_Primary,
                textSize = 14
            )
        }
    }

    companion object {
        /**
         * Computes a colour code from the free-space percentage (null when congestion is null),
         * the blocked flag and the configured strategy. It then resolves that code to a colour int
         * through the given context. createZoneItemAdapter calls it only for the count it has
         * chosen to colour.
         */
        fun getOccupancyColor(parking: Parking, config: Config, context: Context): Int {
            val color = context.resolveColor(
                getOccupancyColorCode(
                    availableSpacesPercent = parking.congestion?.getPercentFreeSpaces(),
                    isBlocked = parking.isBlocked,
                    mapOccupancyColorsStrategy = config.mapOccupancyColorsStrategy
                )
            )
            return color
        }
    }
}
