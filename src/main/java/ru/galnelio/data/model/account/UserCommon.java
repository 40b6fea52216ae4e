package ru.galnelio.data.model.account;

import java.util.List;

/**
 * The user of an account as the server sends it ("user" in the account object): the legal entities
 * whose driver the user is.
 */
public class UserCommon {

    private List<LegalEntityDriverCommon> legalEntityDrivers;

    public List<LegalEntityDriverCommon> getLegalEntityDrivers() {
        return legalEntityDrivers;
    }

    public void setLegalEntityDrivers(List<LegalEntityDriverCommon> legalEntityDrivers) {
        this.legalEntityDrivers = legalEntityDrivers;
    }
}
