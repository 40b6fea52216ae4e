package ru.galnelio.data.model.fine;

/**
 * A fine as the server lists it; it is known by its UIN (the state payment id), the rest is kept
 * by the local store.
 */
public class FineCommon {

    private String uin;

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }
}
