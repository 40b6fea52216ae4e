/*
 * Converts a stored GrantRealm record into the domain Grant. It copies scalar fields, turns the
 * start and end numbers into Date, and resolves target through GrantTarget.fromString. It also
 * decodes three fields held as JSON text: expandOptions through ExpandOptionMapper, zoneNumbers as
 * a string array, and abonement through the injected abonement mapper. A null input gives a new
 * Grant with default fields.
 */
package ru.galnelio.data.mapper.grant

import java.util.Date

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException

import ru.galnelio.data.mapper.abonement.AbonementJsonToAbonementMapper
import ru.galnelio.data.model.grant.GrantRealm
import ru.galnelio.domain.entity.grant.ExpandOption
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.grant.GrantTarget

import unnamed.BaseViewModel

class GrantRealmToEntityMapper @Inject
constructor(private val expandOptionMapper: ExpandOptionMapper, private val abonementJsonToAbonementMapper: AbonementJsonToAbonementMapper) : BaseViewModel<GrantRealm?, Grant>() {

    override fun map(`in`: GrantRealm?): Grant {
        val grant = Grant()

        `in`?.let {
            grant.id = `in`.id
            // Date(long) reads the stored values as milliseconds since the epoch.
            grant.start = Date(`in`.start)
            grant.end = Date(`in`.end)
            grant.benefitId = `in`.benefitId
            grant.benefitName = `in`.benefitName
            grant.target = GrantTarget.fromString(`in`.target)
            grant.vrp = `in`.vrp

            // There are three outcomes: a null source stays null, an empty string gives an empty
            // list, and otherwise each array element is parsed in order.
            var expandOptions: MutableList<ExpandOption>? = null
            if (`in`.expandOptions != null) {
                expandOptions = ArrayList()
                if (!`in`.expandOptions.isNullOrEmpty()) {
                    try {
                        // Each element is taken as text and parsed on its own, and elements for
                        // which parseExpandOption returns null are skipped. A JSONException ends
                        // the loop but keeps the options already added.
                        val expandOptionsJson = JSONArray(`in`.expandOptions)
                        var i = 0
                        val size = expandOptionsJson.length()
                        while (i < size) {
                            val expandOptionJson = expandOptionsJson.getString(i)
                            if (expandOptionJson != null) {
                                val expandOption = ExpandOptionMapper.parseExpandOption(expandOptionJson)
                                if (expandOption != null) {
                                    expandOptions.add(expandOption)
                                }
                            }
                            i++
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }
            grant.expandOptions = expandOptions

            // Unlike expandOptions, this parse has no catch, so malformed zone text throws
            // JSONException out of map. For example, ["12","15"] gives a list of "12" and "15",
            // and [] gives an empty list.
            val zoneNumbers: String = `in`.zoneNumbers
            grant.zoneNumbers = zoneNumbers.let {
                val arr = JSONArray(zoneNumbers)
                val zoneList = arrayListOf<String>()
                if (arr.length() > 0) {
                    for (j in 0 until arr.length()) {
                        val zone = arr.getString(j)
                        zoneList.add(zone)
                    }
                }
                zoneList
            }
            grant.isSuspended = `in`.isSuspended
            grant.suspensionDate = `in`.suspensionDate
            grant.parkingArea = `in`.parkingArea
            grant.abonement = abonementJsonToAbonementMapper.parseAbonement(`in`.abonement)
        }

        return grant
    }

}
