package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingAnnotation {
  /**
   * The empty default means no value was given.
   */
  String value() default "";

  /** Encoding to use for the value */
  String encoding() default "binary";
}
