package ru.galnelio.domain.entity;

/**
 * Интерфейс, позволяющий обобщенно работать с классами, имеющими идентификатор - получить при помощи метода getId() или установить,
 * при помощи метода setId(int id).
 */
public interface HasIdentifier {

    /**
     * Возвращает идентификатор.
     */
    public int getId();

    /**
     * Устанавливает идентификатор.
     * @param id идентификатор.
     */
    public void setId(int id);
}
