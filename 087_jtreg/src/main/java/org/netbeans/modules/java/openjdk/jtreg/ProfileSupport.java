/*
 * Supplies command-line options through a factory-created object; the no-op factory's object
 * always returns an empty list.
 */
package org.netbeans.modules.java.openjdk.jtreg;

import java.util.Collections;
import java.util.List;

public interface ProfileSupport {

    List<String> getCommandLineOptions();

    public static interface Factory {

        ProfileSupport create();

    }

    public final class NoopFactory implements Factory {

        @Override
        public ProfileSupport create() {
            // A lambda works here because the interface has exactly one abstract method.
            return () -> Collections.emptyList();
        }

    }

}
