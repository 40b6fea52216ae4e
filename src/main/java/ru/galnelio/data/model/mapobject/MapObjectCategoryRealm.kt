package ru.galnelio.data.model.mapobject

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Класс для хранения в БД информации об одной категории парковочных объектов.
 */
open class MapObjectCategoryRealm(

    @PrimaryKey
    var id: Int = 0,

    var iconName: String = "",

    var zonePurpose: String = ""

) : RealmObject()
