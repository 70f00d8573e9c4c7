/*
 * Declares no methods; the type is only named by code that refers to it.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface J2eeMappingFile {
}
