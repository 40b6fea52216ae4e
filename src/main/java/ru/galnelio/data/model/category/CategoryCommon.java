package ru.galnelio.data.model.category;

import java.util.ArrayList;
import java.util.List;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * A map object category as the server lists it, with its sub-categories.
 */
public class CategoryCommon extends RemoteObject {

    private List<CategoryCommon> children = new ArrayList<>();

    /** Never null: a category without children has an empty list. */
    public List<CategoryCommon> getChildren() {
        return children != null ? children : new ArrayList<CategoryCommon>();
    }

    public void setChildren(List<CategoryCommon> children) {
        this.children = children;
    }
}
