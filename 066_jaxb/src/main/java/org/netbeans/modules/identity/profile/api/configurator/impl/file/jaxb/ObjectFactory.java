package org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each
 * of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AMConfig_QNAME = new QName("http://identity.netbeans.org/access_manager_config_1_0", "AMConfig");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CertificateSettingsType }
     * 
     */
    public CertificateSettingsType createCertificateSettingsType() {
        // Each create method returns a new, empty instance on every call, so callers never share
        // state through this factory.
        return new CertificateSettingsType();
    }

    /**
     * Create an instance of {@link UserPassSettingsType }
     * 
     */
    public UserPassSettingsType createUserPassSettingsType() {
        return new UserPassSettingsType();
    }

    /**
     * Create an instance of {@link ResponseType }
     * 
     */
    public ResponseType createResponseType() {
        return new ResponseType();
    }

    /**
     * Create an instance of {@link AMConfigType }
     * 
     */
    public AMConfigType createAMConfigType() {
        return new AMConfigType();
    }

    /**
     * Create an instance of {@link SecurityMechanismType }
     * 
     */
    public SecurityMechanismType createSecurityMechanismType() {
        return new SecurityMechanismType();
    }

    /**
     * Create an instance of {@link ServerConfigType }
     * 
     */
    public ServerConfigType createServerConfigType() {
        return new ServerConfigType();
    }

    /**
     * Create an instance of {@link DiscoConfigType }
     * 
     */
    public DiscoConfigType createDiscoConfigType() {
        return new DiscoConfigType();
    }

    /**
     * Create an instance of {@link ProviderConfigType }
     * 
     */
    public ProviderConfigType createProviderConfigType() {
        return new ProviderConfigType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AMConfigType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://identity.netbeans.org/access_manager_config_1_0", name = "AMConfig")
    public JAXBElement<AMConfigType> createAMConfig(AMConfigType value) {
        // A null scope declares AMConfig as a global element, which lets it act as a document
        // root. The declared type stays AMConfigType.class even for a subclass value; a null value
        // gives a nil element.
        return new JAXBElement<AMConfigType>(_AMConfig_QNAME, AMConfigType.class, null, value);
    }

}
