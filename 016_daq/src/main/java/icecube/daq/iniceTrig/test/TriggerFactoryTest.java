package icecube.daq.iniceTrig.test;

import icecube.daq.iniceTrig.TriggerFactory;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TriggerFactoryTest extends TestCase {

  // instance member data
  private TriggerFactory testObject;

  /**
   * Constructor for TriggerFactoryTest.
   * 
   * @param name
   */
  public TriggerFactoryTest(String name) {
    super(name);
  }

  /**
   * @see TestCase#setUp()
   */
  @Override
  protected void setUp() throws Exception {
    super.setUp();
    // A new factory per test, so no state carries over between test methods.
    testObject = new TriggerFactory();
  }

  /**
   * @see TestCase#tearDown()
   */
  @Override
  protected void tearDown() throws Exception {
      // Dropping the reference lets the factory be collected while the suite still holds this test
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
   * Test suite for TriggerFactoryTest.
   * 
   * @return suite of tests for TriggerFactoryTest.
   */
  public static Test suite() {
      // The class is looked up once and cached; TestSuite then runs every public test method it
      // declares.
      return new TestSuite((triggerFactoryTestClass == null ? (triggerFactoryTestClass = loadClass("icecube.daq.iniceTrig.test.TriggerFactoryTest")) : triggerFactoryTestClass));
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

    static Class triggerFactoryTestClass;
}
