/*
 * Remote port with one doEcho call that takes an int and returns an int.
 */
package test.TestWSClientGenClient;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TestWSRPC extends Remote {

	public int doEcho(int int_1) throws RemoteException;

}
