/**
 * Binds this package's JAXB types to one XML namespace and writes their elements
 * namespace-qualified.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://identity.netbeans.org/access_manager_config_1_0", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb;
