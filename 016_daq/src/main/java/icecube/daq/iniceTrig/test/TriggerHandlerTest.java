package icecube.daq.iniceTrig.test;

import icecube.daq.iniceTrig.TriggerHandler;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TriggerHandlerTest extends TestCase {

  // instance member data
  private TriggerHandler testObject;

  /**
   * Constructor for TriggerHandlerTest.
   * 
   * @param name
   */
  public TriggerHandlerTest(String name) {
    super(name);
  }

  /**
   * @see TestCase#tearDown()
   */
  @Override
  protected void tearDown() throws Exception {
      // Dropping the reference lets the handler be collected while the suite still holds this test
      // case.
      testObject = null;
      super.tearDown();
  }

  /**
   * A basic test method
   */
  public void testSomething() {
    fail("No test has been specified for " + testObject);
  }

  /**
   * Test suite for TriggerHandlerTest.
   * 
   * @return suite of tests for TriggerHandlerTest.
   */
  public static Test suite() {
      // The class is looked up once and cached in triggerHandlerTestClass; TestSuite runs each
      // public test method.
      return new TestSuite((triggerHandlerTestClass == null ? (triggerHandlerTestClass = loadClass("icecube.daq.iniceTrig.test.TriggerHandlerTest")) : triggerHandlerTestClass));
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

    static Class triggerHandlerTestClass;
}
