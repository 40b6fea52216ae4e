/*
 * Copies a stored CategoryRealm into a Category entity field by field, including type and
 * children, for the data providers through map and apply. A null input yields an empty Category
 * rather than null.
 */
package ru.galnelio.data.mapper.category;

import javax.inject.Inject;

import io.realm.RealmList;
import ru.galnelio.data.model.category.CategoryRealm;
import ru.galnelio.domain.entity.mapobject.Category;

import unnamed.ActionHandler2;

public class CategoryRealmToEntityMapper extends ActionHandler2 {

//region Constructor
  @Inject
  public CategoryRealmToEntityMapper() {
  }
//endregion

  /** The mapping that the data providers call, on whatever they hold. */
  @Override
  public final Object map(Object arg) {
      return apply((CategoryRealm) arg);
  }

  public final Category apply(CategoryRealm categoryRealm) {
    Category result = new Category();
    if (categoryRealm != null) {
      result.setId(categoryRealm.getId());
      result.setName(categoryRealm.getName());
      result.setIndex(categoryRealm.getIndex());
      result.setChecked(categoryRealm.isChecked());
      // A missing parent is replaced with Category.ROOT_PARENT, so every mapped category has a
      // parent value.
      if (categoryRealm.getParent() == null) {
        result.setParent(Category.ROOT_PARENT);
      } else {
        result.setParent(categoryRealm.getParent());
      }
      result.setType(categoryRealm.getType());
      // The RealmList is handed to setChildren as it is, and its elements are not mapped to
      // Category here.
      RealmList<CategoryRealm> childrenRealm = categoryRealm.getChildren();
      result.setChildren(childrenRealm);
    }
    return result;
  }
}
