package ru.galnelio.data.model.account;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * An account as the server sends it ("account" in accounts/me): its id and its user.
 */
public class AccountCommon extends RemoteObject {

    private UserCommon user;

    public UserCommon getUser() {
        return user;
    }

    public void setUser(UserCommon user) {
        this.user = user;
    }
}
