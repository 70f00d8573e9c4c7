/*
 * JUnit test case that builds a TriggerPrimitiveGeneratorFromFile from the argument "test" before
 * each test method and drops it afterward. Its one test method calls fail with the object's
 * toString, so running the suite through main or suite() always reports one failure.
 */
package icecube.daq.iniceTrig.examples.test;

import icecube.daq.iniceTrig.examples.TriggerPrimitiveGeneratorFromFile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Test case for TriggerPrimitiveGeneratorFromFile.
 *
 */

public class TriggerPrimitiveGeneratorFromFileTest extends TestCase {
	
	private TriggerPrimitiveGeneratorFromFile testObject;
	
	
	
	/**
	 * Constructor
	 *
	 */
	public TriggerPrimitiveGeneratorFromFileTest(String name) {
		super(name);
	}
	
	
	
	/**
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// setUp runs before every test method, so each test gets a fresh generator.
		testObject = new TriggerPrimitiveGeneratorFromFile("test");
	}
	
	
	
	/**
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		testObject = null;
		super.tearDown();
	}
	
	
	
	public void testSomething() {
		fail("No test has been specified for " + testObject.toString());
	}
	
	public static void main(String[] args)
	{
		TestRunner.run(suite());
	}
	
	/**
	 * Build the test suite.
	 *
	 */
	public static Test suite()
	{
		// TestSuite collects every public no-argument method whose name starts with "test", here
		// only testSomething.
		return new TestSuite(icecube.daq.iniceTrig.examples.test.TriggerPrimitiveGeneratorFromFileTest.class);
	}
}
