/*
 * Bank card persisted by Realm and unique by id; the class is open because Realm subclasses its
 * models.
 */
package ru.galnelio.data.model.bankcard

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BankCardRealm : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var number: String? = null
    var paymentSystem: String? = null
    var provider: String? = null

}
