package ru.galnelio.data.model.category;

/**
 * A category id with whether the user has it switched on on the map.
 */
public class CategoryChecked {

    private int id;
    private boolean checked;

    public CategoryChecked() {
    }

    public CategoryChecked(int id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
