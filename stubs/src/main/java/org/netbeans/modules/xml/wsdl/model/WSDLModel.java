// Stand-in for the IDE's WSDL model API WSDLModel: a type only; this project calls none of its members.
package org.netbeans.modules.xml.wsdl.model;

/** The model of a WSDL document that a binding editor works on. */
public abstract class WSDLModel {
}
