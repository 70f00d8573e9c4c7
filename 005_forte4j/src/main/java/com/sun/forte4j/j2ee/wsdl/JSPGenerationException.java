package com.sun.forte4j.j2ee.wsdl;

/** Exception generated due to a failure generating an appropriate JSP. */
public class JSPGenerationException extends Exception {
   /**
    * Carries only a message; no underlying cause is attached.
    */
   public JSPGenerationException(String msg) {
      super(msg);
   }
}
