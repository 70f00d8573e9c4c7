package icecube.daq.iniceTrig.monolith.test;

import icecube.daq.iniceTrig.monolith.IniceTrigger;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class IniceTriggerTest extends TestCase {

  // instance member data
  private IniceTrigger testObject;

  /**
   * Constructor for IniceTriggerTest.
   * 
   * @param name
   */
  public IniceTriggerTest(String name) {
    super(name);
  }

  /**
   * @see TestCase#setUp()
   */
  @Override
  protected void setUp() throws Exception {
    super.setUp();
    // Uses the no-argument constructor, so the object gets the default trigger setup and
    // subdetector mask 0.
    testObject = new IniceTrigger();
  }

  /**
   * @see TestCase#tearDown()
   */
  @Override
  protected void tearDown() throws Exception {
      // Dropping the reference lets the object be collected while the suite still holds this test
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
   * Test suite for IniceTriggerTest.
   * 
   * @return suite of tests for IniceTriggerTest.
   */
  public static Test suite() {
      // The class is looked up once and cached; TestSuite then runs every public test method it
      // declares.
      return new TestSuite((iniceTriggerTestClass == null ? (iniceTriggerTestClass = loadClass("icecube.daq.iniceTrig.monolith.test.IniceTriggerTest")) : iniceTriggerTestClass));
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

    static Class iniceTriggerTestClass;
}
