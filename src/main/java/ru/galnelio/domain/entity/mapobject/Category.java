/*
 * Holds one map object category as a mutable bean with a show/hide flag, a parent id and a list of
 * children of any type. equals and hashCode use every field except children, so two categories
 * that differ only in their children are equal and hash alike.
 */
package ru.galnelio.domain.entity.mapobject;

import java.util.List;
import java.util.Objects;

/**
 * A category of map objects (parkings, parking meters, terminals) that the user can show or hide
 * on the map. Top-level categories have {@link #ROOT_PARENT} as their parent.
 */
public class Category {

    /** The parent of a top-level category. */
    public static final Integer ROOT_PARENT = -1;

    private int id;
    private String name;
    private int index;
    /**
     * checked is part of equality and the hash, so toggling it while the category is in a
     * hash-based set or is a map key hides it from lookup.
     */
    private boolean checked;
    /**
     * A top-level category has a parent equal to ROOT_PARENT; a null parent stays null, and two
     * null parents compare equal.
     */
    private Integer parent;
    private String type;
    /**
     * Elements may be of any type; this class only stores and returns the list.
     */
    private List<?> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<?> getChildren() {
        return children;
    }

    public void setChildren(List<?> children) {
        this.children = children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Category category = (Category) o;
        return id == category.id
                && index == category.index
                && checked == category.checked
                && Objects.equals(name, category.name)
                && Objects.equals(parent, category.parent)
                && Objects.equals(type, category.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, index, checked, parent, type);
    }
}
