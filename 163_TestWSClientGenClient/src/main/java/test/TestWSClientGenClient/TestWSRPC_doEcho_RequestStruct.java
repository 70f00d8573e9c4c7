/*
 * Bean holding the single int argument of a doEcho request; the no-arg constructor leaves it at 0.
 */
package test.TestWSClientGenClient;

public class TestWSRPC_doEcho_RequestStruct {
	private int int_1;

	public TestWSRPC_doEcho_RequestStruct() {

	}

	public TestWSRPC_doEcho_RequestStruct(int int_1) {
		this.int_1 = int_1;
	}

	public int getInt_1() {
		return int_1;
	}

	public void setInt_1(int int_1) {
		this.int_1 = int_1;
	}
}
