package ru.galnelio.data.model.common;

/**
 * Общий класс для всех сущностей, которые сохраняются на сервере
 */
public class RemoteObject {

    /**
     * Идентификатор объекта на сервере
     */
    private int _id;

    /**
     * Returns 0 until setId is called, since the field is never initialised.
     */
    public int getId() {
        return _id;
    }

    public void setId(int id) {
        _id = id;
    }
}
