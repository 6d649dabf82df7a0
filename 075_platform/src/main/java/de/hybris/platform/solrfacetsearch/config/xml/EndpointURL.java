package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for endpointURL complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointURL", propOrder = { "value" })
public class EndpointURL {

    // Holds the element's text; it is null only if no text was bound.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "master")
    protected Boolean master;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Gets the value of the master property.
     * 
     * @return the value, or false if it is not set
     * 
     */
    public boolean isMaster() {
        // A missing master attribute reads as false, so only an explicit true marks a master
        // endpoint.
        if (this.master == null) {
            return false;
        } else {
            return this.master;
        }
    }

    /**
     * Sets the value of the master property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setMaster(final Boolean value) {
        this.master = value;
    }

}
