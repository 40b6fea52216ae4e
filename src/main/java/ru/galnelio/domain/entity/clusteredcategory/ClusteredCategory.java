/*
 * Holds a string id, a list of integer category ids and two flags, default and last, which read
 * false until set.
 */
package ru.galnelio.domain.entity.clusteredcategory;

import java.util.List;

public class ClusteredCategory {
    private String id;
    private List<Integer> categoryIds;
    private boolean isDefault;
    private boolean isLast;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object; it is
     * null until setCategoryIds runs.
     */
    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getId() {
        return id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
