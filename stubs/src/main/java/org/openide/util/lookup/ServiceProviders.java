// Stand-in for the IDE platform's ServiceProviders annotation: only the members this project calls.
package org.openide.util.lookup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class registered as several services; as with ServiceProvider, each is registered by its
 * line in the part's META-INF/services file.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ServiceProviders {

    ServiceProvider[] value();
}
