// Stand-in for the IDE platform's SuppressWarnings annotation: only the members this project uses.
package org.netbeans.api.annotations.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Tells code checkers which of their warnings do not apply to the annotated element, and why. */
@Retention(RetentionPolicy.CLASS)
public @interface SuppressWarnings {

    String[] value() default {};

    String justification() default "";
}
