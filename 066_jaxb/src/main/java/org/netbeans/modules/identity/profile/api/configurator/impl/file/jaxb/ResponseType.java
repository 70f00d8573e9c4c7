package org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for ResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="signResponse" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="encryptResponse" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseType", propOrder = {
    "signResponse",
    "encryptResponse"
})
public class ResponseType {

    @XmlElement(required = true)
    protected boolean signResponse;
    @XmlElement(required = true)
    protected boolean encryptResponse;

    /**
     * Gets the value of the signResponse property.
     * 
     */
    public boolean isSignResponse() {
        return signResponse;
    }

    /**
     * Sets the value of the signResponse property.
     * 
     */
    public void setSignResponse(boolean value) {
        this.signResponse = value;
    }

    /**
     * Gets the value of the encryptResponse property.
     * 
     */
    public boolean isEncryptResponse() {
        return encryptResponse;
    }

    /**
     * Sets the value of the encryptResponse property.
     * 
     */
    public void setEncryptResponse(boolean value) {
        this.encryptResponse = value;
    }

}
