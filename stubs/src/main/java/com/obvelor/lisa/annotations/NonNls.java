// Stand-in for the LISA product's NonNls annotation: marks a string that is not to be translated.
package com.obvelor.lisa.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The marked constant or field holds text that is not shown to the user, so it is not translated. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNls {
}
