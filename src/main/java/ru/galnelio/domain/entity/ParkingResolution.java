/*
 * Plain data holder for one parking resolution: an id, the sts and status strings, a sum in
 * roubles and a Session. It is read and written only through getters and setters.
 */
package ru.galnelio.domain.entity;

public class ParkingResolution {

    private int id;

    // МРЭО
    private String sts;

    // хз. встречал только parked
    private String status;

    // сумма в рублях
    private int sum;

    /**
     * Stays null until setSession is called, since no constructor sets it.
     */
    private Session session;

    public int getId() {
        return id;
    }

    public Session getSession() {
        return session;
    }

    public String getStatus() {
        return status;
    }

    public String getSts() {
        return sts;
    }

    public int getSum() {
        return sum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
