package org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for ProviderConfigType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProviderConfigType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="securityMechanism" type="{http://identity.netbeans.org/access_manager_config_1_0}SecurityMechanismType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="userPassSettings" type="{http://identity.netbeans.org/access_manager_config_1_0}UserPassSettingsType" minOccurs="0"/>
 *         &lt;element name="certificateSettings" type="{http://identity.netbeans.org/access_manager_config_1_0}CertificateSettingsType" minOccurs="0"/>
 *         &lt;element name="response" type="{http://identity.netbeans.org/access_manager_config_1_0}ResponseType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" use="required" />
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" use="required" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderConfigType", propOrder = {
    "securityMechanism",
    "userPassSettings",
    "certificateSettings",
    "response"
})
public class ProviderConfigType {

    protected List<SecurityMechanismType> securityMechanism;
    protected UserPassSettingsType userPassSettings;
    protected CertificateSettingsType certificateSettings;
    protected ResponseType response;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String type;

    /**
     * Gets the value of the securityMechanism property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the securityMechanism property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecurityMechanism().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SecurityMechanismType }
     * 
     * 
     */
    public List<SecurityMechanismType> getSecurityMechanism() {
        if (securityMechanism == null) {
            securityMechanism = new ArrayList<SecurityMechanismType>();
        }
        return this.securityMechanism;
    }

    /**
     * Gets the value of the userPassSettings property.
     * 
     * @return
     *     possible object is
     *     {@link UserPassSettingsType }
     *     
     */
    public UserPassSettingsType getUserPassSettings() {
        return userPassSettings;
    }

    /**
     * Sets the value of the userPassSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserPassSettingsType }
     *     
     */
    public void setUserPassSettings(UserPassSettingsType value) {
        this.userPassSettings = value;
    }

    /**
     * Gets the value of the certificateSettings property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateSettingsType }
     *     
     */
    public CertificateSettingsType getCertificateSettings() {
        return certificateSettings;
    }

    /**
     * Sets the value of the certificateSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateSettingsType }
     *     
     */
    public void setCertificateSettings(CertificateSettingsType value) {
        this.certificateSettings = value;
    }

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseType }
     *     
     */
    public ResponseType getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseType }
     *     
     */
    public void setResponse(ResponseType value) {
        this.response = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
