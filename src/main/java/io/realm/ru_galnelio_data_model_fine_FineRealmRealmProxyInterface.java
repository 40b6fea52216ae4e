/*
 * Declares the accessor contract for the persisted fields of the fine model, as one realmGet$ and
 * one realmSet$ method per field, which Realm's proxy for that model implements to read and write
 * stored values. Beside plain string columns it holds boxed dates and single links to a violation,
 * a payer and a cost object.
 */
package io.realm;

import ru.galnelio.data.model.fine.FineCostRealm;
import ru.galnelio.data.model.fine.FinePayerRealm;
import ru.galnelio.data.model.fine.ViolationRealm;

public interface ru_galnelio_data_model_fine_FineRealmRealmProxyInterface {
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$uin();
    public void realmSet$uin(String value);
    public String realmGet$vrp();
    public void realmSet$vrp(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * applyDate, signDate and paidDate are boxed Long, so each may be null; callers that unbox
     * them must check first.
     */
    public Long realmGet$applyDate();
    public void realmSet$applyDate(Long value);
    public Long realmGet$signDate();
    public void realmSet$signDate(Long value);
    public String realmGet$signPlace();
    public void realmSet$signPlace(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$driverLicenseNumber();
    public void realmSet$driverLicenseNumber(String value);
    public Long realmGet$paidDate();
    public void realmSet$paidDate(Long value);
    public String realmGet$odpsName();
    public void realmSet$odpsName(String value);
    public String realmGet$documentName();
    public void realmSet$documentName(String value);
    public String realmGet$sts();
    public void realmSet$sts(String value);
    /**
     * violation, payer and cost are links to other Realm objects, and setting one to null clears
     * that link.
     */
    public ViolationRealm realmGet$violation();
    public void realmSet$violation(ViolationRealm value);
    public FinePayerRealm realmGet$payer();
    public void realmSet$payer(FinePayerRealm value);
    public FineCostRealm realmGet$cost();
    public void realmSet$cost(FineCostRealm value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
}
