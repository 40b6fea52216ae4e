/*
 * Realm-stored discount with a string key, an end date, a ration and a reduced sum, with Lombok
 * accessors for all of these except an endDate setter.
 */
package ru.galnelio.data.model.fine;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FineDiscountRealm extends RealmObject{

    @PrimaryKey
    private String id;
    /** Дата окончания скидки */
    @Setter(AccessLevel.NONE)
    private long endDate;
    private int ration;
    /** Итоговый размер штрафа при соблюдении условий скидки */
    private int sum;

    /**
     * Sole way to set endDate, since its Lombok setter is switched off.
     */
    public void setEndData(long endDate) {
        this.endDate = endDate;
    }
}
