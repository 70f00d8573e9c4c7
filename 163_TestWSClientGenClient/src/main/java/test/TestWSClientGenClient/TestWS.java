/*
 * Service interface whose only method returns the port for calling doEcho.
 */
package test.TestWSClientGenClient;

import javax.xml.rpc.Service;

public interface TestWS extends Service {

	TestWSRPC getTestWSRPCPort();

}
