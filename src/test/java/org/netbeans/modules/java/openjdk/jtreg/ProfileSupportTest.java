/*
 * Checks that ProfileSupport's NoopFactory creates a profile whose command-line options are empty.
 */
package org.netbeans.modules.java.openjdk.jtreg;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProfileSupportTest {

    @Test
    public void noopFactoryGivesNoOptions() {
        assertTrue(new ProfileSupport.NoopFactory().create().getCommandLineOptions().isEmpty());
    }
}
