package org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for AMConfigType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AMConfigType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serverConfig" type="{http://identity.netbeans.org/access_manager_config_1_0}ServerConfigType"/>
 *         &lt;element name="discoConfig" type="{http://identity.netbeans.org/access_manager_config_1_0}DiscoConfigType" minOccurs="0"/>
 *         &lt;element name="providerConfig" type="{http://identity.netbeans.org/access_manager_config_1_0}ProviderConfigType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AMConfigType", propOrder = {
    "serverConfig",
    "discoConfig",
    "providerConfig"
})
public class AMConfigType {

    @XmlElement(required = true)
    protected ServerConfigType serverConfig;
    protected DiscoConfigType discoConfig;
    protected List<ProviderConfigType> providerConfig;

    /**
     * Gets the value of the serverConfig property.
     * 
     * @return
     *     possible object is
     *     {@link ServerConfigType }
     *     
     */
    public ServerConfigType getServerConfig() {
        return serverConfig;
    }

    /**
     * Sets the value of the serverConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerConfigType }
     *     
     */
    public void setServerConfig(ServerConfigType value) {
        this.serverConfig = value;
    }

    /**
     * Gets the value of the discoConfig property.
     * 
     * @return
     *     possible object is
     *     {@link DiscoConfigType }
     *     
     */
    public DiscoConfigType getDiscoConfig() {
        return discoConfig;
    }

    /**
     * Sets the value of the discoConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiscoConfigType }
     *     
     */
    public void setDiscoConfig(DiscoConfigType value) {
        this.discoConfig = value;
    }

    /**
     * Gets the value of the providerConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the providerConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProviderConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProviderConfigType }
     * 
     * 
     */
    public List<ProviderConfigType> getProviderConfig() {
        if (providerConfig == null) {
            providerConfig = new ArrayList<ProviderConfigType>();
        }
        return this.providerConfig;
    }

}
