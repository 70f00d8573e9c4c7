/*
 * Acts as the JAXB object factory for the access manager configuration schema. Each create method
 * returns a new, empty instance of one bound configuration type. The element method wraps an
 * AMConfigType as the root AMConfig element under a fixed namespace, so a marshaller can write it
 * as a whole document.
 */
package org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The registry annotation lets a JAXBContext built for this package find these factory methods and
 * the element declaration.
 */
@XmlRegistry
public  class ObjectFactory {

    /**
     * Create an instance of ProviderConfigType
     * 
     */
    public ProviderConfigType createProviderConfigType() {
        return new ProviderConfigType();
    }

    /**
     * Create an instance of DiscoConfigType
     * 
     */
    public DiscoConfigType createDiscoConfigType() {
        return new DiscoConfigType();
    }

    /**
     * Create an instance of SecurityMechanismType
     * 
     */
    public SecurityMechanismType createSecurityMechanismType() {
        return new SecurityMechanismType();
    }


    /**
     * Create an instance of AMConfigType
     * 
     */
    public AMConfigType createAMConfigType() {
        return new AMConfigType();
    }

    /**
     * Create an instance of CertificateSettingsType
     * 
     */
    public CertificateSettingsType createCertificateSettingsType() {
        return new CertificateSettingsType();
    }

    /**
     * Create an instance of ServerConfigType
     * 
     */
    public ServerConfigType createServerConfigType() {
        return new ServerConfigType();
    }

    /**
     * Create an instance of UserPassSettingsType
     * 
     */
    public UserPassSettingsType createUserPassSettingsType() {
        return new UserPassSettingsType();
    }

    public ResponseType createResponseType() {
        return new ResponseType();
    }

    /**
     * One shared name for every createAMConfig call; its namespace and local part must match the
     * XmlElementDecl below.
     */
    private final static QName _AMConfig_QNAME = new QName("http://identity.netbeans.org/access_manager_config_1_0", "AMConfig");

    @XmlElementDecl(namespace = "http://identity.netbeans.org/access_manager_config_1_0", name = "AMConfig")
    public JAXBElement<AMConfigType> createAMConfig(AMConfigType value) {
        // A null scope marks AMConfig as a global element rather than one local to a class.
        return new JAXBElement<AMConfigType>(_AMConfig_QNAME, AMConfigType.class, null, value);
    }


}
