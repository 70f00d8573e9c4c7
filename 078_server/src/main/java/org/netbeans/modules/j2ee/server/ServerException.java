package org.netbeans.modules.j2ee.server;

/**
 * Every subclass must report the ServerStatus that goes with the failure.
 */
public abstract class ServerException extends Exception {
  public abstract ServerStatus getStatus();

}
