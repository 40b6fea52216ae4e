/*
 * Realm-persisted parking resolution record keyed by an int id, holding session, status, sts and
 * sum. Each public getter and setter goes through the realmGet$/realmSet$ accessors of the
 * generated proxy interface rather than the fields. When Realm supplies a managed proxy subclass,
 * reads and writes therefore reach the database. An unmanaged instance simply uses the fields.
 */
package ru.galnelio.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxyInterface;

public class ParkingResolutionRealm extends RealmObject
        implements ru_galnelio_data_model_ParkingResolutionRealmRealmProxyInterface {

    @PrimaryKey
    private int id;
    private String session;
    private String status;
    private String sts;
    private int sum;

    public ParkingResolutionRealm() {
        // Only the generated managed proxy passes this check, and it binds itself to its Realm
        // object context here. Objects made with new skip it and stay unmanaged until copied into
        // a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessor is called instead of reading id directly. A direct field read on a managed
     * proxy would return the Java default rather than the stored value.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getSession() {
        return realmGet$session();
    }

    public void setSession(String session) {
        realmSet$session(session);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getSts() {
        return realmGet$sts();
    }

    public void setSts(String sts) {
        realmSet$sts(sts);
    }

    public int getSum() {
        return realmGet$sum();
    }

    public void setSum(int sum) {
        realmSet$sum(sum);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$session() {
        return session;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$sts() {
        return sts;
    }

    @Override
    public int realmGet$sum() {
        return sum;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$session(String session) {
        this.session = session;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$sts(String sts) {
        this.sts = sts;
    }

    @Override
    public void realmSet$sum(int sum) {
        this.sum = sum;
    }
}
