package icecube.daq.db.stftest.test;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Runs 018_test's own JUnit 3 test of ProductUtil in the build.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses(ProductUtilTest.class)
public class ProductUtilSuiteTest {
}
