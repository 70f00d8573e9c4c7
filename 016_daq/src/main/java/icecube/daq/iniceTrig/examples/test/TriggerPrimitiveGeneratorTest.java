/*
 * JUnit test case that creates a fresh TriggerPrimitiveGenerator with its no-argument constructor
 * before each test and clears it afterward. Its single test fails unconditionally, putting the
 * generator's toString in the message.
 */
package icecube.daq.iniceTrig.examples.test;

import icecube.daq.iniceTrig.examples.TriggerPrimitiveGenerator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Test case for TriggerPrimitiveGenerator.
 *
 */

public class TriggerPrimitiveGeneratorTest extends TestCase {
	
	private TriggerPrimitiveGenerator testObject;
	
	public TriggerPrimitiveGeneratorTest(String name) {
		super(name);
	}
	
	/**
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		testObject = new TriggerPrimitiveGenerator();
	}
	
	/**
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		testObject = null;
		super.tearDown();
	}
	
	
	public void testSomething() {
		// testObject is non-null here only because setUp ran first.
		fail("No test has been specified for " + testObject.toString());
	}
	
	public static void main(String[] args)
	{
		// TestRunner.run prints the results to standard output.
		TestRunner.run(suite());
	}
	
	/**
	 * Build the test suite.
	 *
	 */
	public static Test suite()
	{
		return new TestSuite(icecube.daq.iniceTrig.examples.test.TriggerPrimitiveGeneratorTest.class);
	}
}
