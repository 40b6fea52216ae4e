package ru.galnelio.data.mapper.config;

import javax.inject.Inject;

import ru.galnelio.data.model.config.CommonConfig;
import ru.galnelio.domain.entity.config.Config;

import unnamed.ActionHandler2;

/**
 * Copies only the timezone from the common config.
 */
public class ConfigMapper extends ActionHandler2 {
 //region Constructor
  @Inject
  public ConfigMapper() {
  }
  //endregion
  /** The mapping that the data providers call, on whatever they hold. */
  @Override
  public final Object map(Object arg) {
      return apply((CommonConfig) arg);
  }

  public final Config apply(CommonConfig commonConfig) {
    Config result = new Config();
    // A null config yields an empty Config, not null.
    if (commonConfig != null) {
      result.setTimezone(commonConfig.getTimezone());
    }
    return result;
  }

}
