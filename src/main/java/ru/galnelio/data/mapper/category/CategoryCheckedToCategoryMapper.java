package ru.galnelio.data.mapper.category;

import javax.inject.Inject;

import ru.galnelio.data.model.category.CategoryChecked;
import ru.galnelio.domain.entity.mapobject.Category;

import unnamed.ActionHandler2;

/**
 * Keeps only id and checked state; name, parent and children are not copied.
 */
public class CategoryCheckedToCategoryMapper extends ActionHandler2 {

//region Constructor
    @Inject public CategoryCheckedToCategoryMapper(){
    }
//endregion

//region Overrides

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply((CategoryChecked) arg);
    }

    public final Category apply(CategoryChecked categoryChecked) {
        // The input is dereferenced directly, so categoryChecked must not be null.
        Category result = new Category();
        result.setId(categoryChecked.getId());
        result.setChecked(categoryChecked.isChecked());
        return result;
    }
//endregion
}
