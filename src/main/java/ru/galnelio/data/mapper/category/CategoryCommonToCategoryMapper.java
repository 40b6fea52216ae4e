/*
 * Converts server category records into Category entities that carry only the id. apply handles
 * one record, and map is its cast entry point for the data providers. applyList flattens a list
 * one level deep, and a null record still yields a Category without an id.
 */
package ru.galnelio.data.mapper.category;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.data.model.category.CategoryCommon;
import ru.galnelio.domain.entity.mapobject.Category;

import unnamed.ActionHandler2;

public class CategoryCommonToCategoryMapper extends ActionHandler2 {

//region Constructor
    @Inject public CategoryCommonToCategoryMapper(){
    }
 //endregion
    // Flattens each category together with its direct children
    public final List<Category> applyList(List<CategoryCommon> categoryCommons) {
        List<Category> result = new ArrayList<>();
        // categoryCommons must not be null, or the for-each throws. Given [A with children B and
        // C, null], the result is [A, B, C, an id-less Category].
        for(CategoryCommon categoryCommon:categoryCommons){
            Category category = new Category();
            if (categoryCommon != null) {category.setId(categoryCommon.getId()); }
            result.add(category);
            // A null entry skips the child loop, since calling getChildren on it would throw.
            if (categoryCommon == null) {continue; }
            for(CategoryCommon subCategoryCommon:categoryCommon.getChildren()){
                Category subCategory = new Category();
                if (subCategoryCommon != null) {subCategory.setId(subCategoryCommon.getId()); }
                result.add(subCategory);
            }
        }
        return result;
    }

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply((CategoryCommon) arg);
    }

    public final Category apply(CategoryCommon categoryCommon) {
        Category result = new Category();
        if (categoryCommon != null) {result.setId(categoryCommon.getId()); }
        return result;
    }
}
