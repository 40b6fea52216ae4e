/*
 * Realm-stored cost of a fine: paid, rest and total sums as ints plus a linked FineDiscountRealm,
 * keyed by a string id.
 */
package ru.galnelio.data.model.fine;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FineCostRealm extends RealmObject{

    @PrimaryKey
    String id;
    private int paidSum;
    private int restSum;
    private int totalSum;
    private FineDiscountRealm discount;
}
