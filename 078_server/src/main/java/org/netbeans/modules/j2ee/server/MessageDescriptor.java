package org.netbeans.modules.j2ee.server;

/**
 * Holds a message string; the constructor stores whatever it is given, including null, and
 * getMessage returns it unchanged.
 */
public class MessageDescriptor {
  String message = null;
  public MessageDescriptor(String message) {
    this.message = message;
  }
  
  public String getMessage() {
    return message;
  }
}
