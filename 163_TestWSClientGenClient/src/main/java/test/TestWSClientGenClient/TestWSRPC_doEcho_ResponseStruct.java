package test.TestWSClientGenClient;

/**
 * Holder for doEcho's return value; the serializer builds it with the no-arg constructor.
 */
public class TestWSRPC_doEcho_ResponseStruct {
	private int result;

	public TestWSRPC_doEcho_ResponseStruct() {

	}

	public TestWSRPC_doEcho_ResponseStruct(int result) {
		this.result = result;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
