/*
 * Holds a paid grant as a Realm record with a name, a vrp string and start and end values stored
 * as longs. Its public accessors forward to realmGet$/realmSet$ methods that use the private
 * fields on a plain instance and that a managed proxy overrides to use the database. It declares
 * no primary key, so Realm cannot match it to an existing record by key; PaymentRealm reaches it
 * through its paidGrant link.
 */
package ru.galnelio.data.model.payment;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxyInterface;

public class PaidGrantRealm extends RealmObject
        implements ru_galnelio_data_model_payment_PaidGrantRealmRealmProxyInterface {
    /**
     * Nothing here checks that start is not after end; both default to 0 until set.
     */
    private long end;
    private String name;
    private long start;
    private String vrp;

    public PaidGrantRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getEnd() {
        return realmGet$end();
    }

    public void setEnd(long end) {
        realmSet$end(end);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public long getStart() {
        return realmGet$start();
    }

    public void setStart(long start) {
        realmSet$start(start);
    }

    public String getVrp() {
        return realmGet$vrp();
    }

    public void setVrp(String vrp) {
        realmSet$vrp(vrp);
    }

    @Override
    public long realmGet$end() {
        return end;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$start() {
        return start;
    }

    @Override
    public String realmGet$vrp() {
        return vrp;
    }

    @Override
    public void realmSet$end(long value) {
        this.end = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$start(long value) {
        this.start = value;
    }

    @Override
    public void realmSet$vrp(String value) {
        this.vrp = value;
    }
}
