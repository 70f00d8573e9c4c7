package icecube.daq.iniceTrig.test;

import icecube.daq.iniceTrig.LocalCoincidenceTrigger;
import icecube.daq.iniceTrig.TriggerManager;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class LocalCoincidenceTriggerTest extends TestCase {

  // instance member data
  private LocalCoincidenceTrigger testObject;

  /**
   * Constructor for LocalCoincidenceTriggerTest.
   * 
   * @param name
   *        name of test case.
   */
  public LocalCoincidenceTriggerTest(String name) {
    super(name);
  }

  /**
   * @see TestCase#setUp()
   */
  @Override
  protected void setUp() throws Exception {
    super.setUp();
    // Each test gets a new trigger with its own fresh TriggerManager, so no state carries over
    // between tests.
    testObject = new LocalCoincidenceTrigger("LocalCoincidenceTriggerTest",
           new TriggerManager());
  }

  /**
   * @see TestCase#tearDown()
   */
  @Override
  protected void tearDown() throws Exception {
      // Dropping the reference lets the trigger be collected while the suite still holds this test
      // case.
      testObject = null;
      super.tearDown();
  }

  /**
   * A basic test method
   */
  public void testSomething() {
    fail("No test has been specified for " + testObject.toString());
  }

  /**
   * Test suite for LocalCoincidenceTriggerTest.
   * 
   * @return suite of tests for LocalCoincidenceTriggerTest.
   */
  public static Test suite() {
      // The class is looked up once and cached in localCoincidenceTriggerTestClass; TestSuite runs
      // each public test method.
      return new TestSuite((localCoincidenceTriggerTestClass == null ? (localCoincidenceTriggerTestClass = loadClass("icecube.daq.iniceTrig.test.LocalCoincidenceTriggerTest")) : localCoincidenceTriggerTestClass));
  }

  /**
   * Run the tests locally
   * 
   * @param args
   */
  public static void main(String[] args) {
      TestRunner.run(suite());
  }

    /**
     * Wraps ClassNotFoundException in an Error so suite needs no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class localCoincidenceTriggerTestClass;
}
