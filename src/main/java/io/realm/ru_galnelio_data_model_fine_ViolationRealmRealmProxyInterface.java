/*
 * Accessor pairs for the violation model that the fine links to; every field is boxed, so date,
 * start, end and both coordinates may each be null.
 */
package io.realm;

public interface ru_galnelio_data_model_fine_ViolationRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public String realmGet$place();
    public void realmSet$place(String value);
    public Long realmGet$start();
    public void realmSet$start(Long value);
    public Long realmGet$end();
    public void realmSet$end(Long value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
}
