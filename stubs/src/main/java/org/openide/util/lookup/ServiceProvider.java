// Stand-in for the IDE platform's ServiceProvider annotation: only the members this project calls.
package org.openide.util.lookup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service implementation. It is kept in the source only: the class is registered by the line
 * naming it in its part's src/main/resources/META-INF/services/SERVICE file (or
 * META-INF/namedservices/PATH/SERVICE when a path is given), which Lookup reads.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ServiceProvider {

    Class<?> service();

    String path() default "";

    int position() default Integer.MAX_VALUE;

    String[] supersedes() default {};
}
