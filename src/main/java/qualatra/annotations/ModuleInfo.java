/*
 * Source-retained annotation whose one member, moduleName, defaults to empty.
 */
package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModuleInfo {

    String moduleName() default "";
}
