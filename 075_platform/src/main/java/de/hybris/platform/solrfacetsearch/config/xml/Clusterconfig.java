package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for clusterconfig complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusterconfig", propOrder = { "aliveCheckInterval",
        "connectionTimeout", "readTimeout", "endpointURLs" })
public class Clusterconfig {

    // Each of these child elements is optional, so an absent one reads as null; the getters apply
    // no default.
    protected Integer aliveCheckInterval;
    protected Integer connectionTimeout;
    protected Integer readTimeout;
    protected EndpointURLs endpointURLs;
    // This is an attribute rather than a child element, so it does not appear in propOrder.
    @XmlAttribute(name = "embeddedMaster")
    protected Boolean embeddedMaster;

    /**
     * Gets the value of the aliveCheckInterval property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getAliveCheckInterval() {
        return this.aliveCheckInterval;
    }

    /**
     * Sets the value of the aliveCheckInterval property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setAliveCheckInterval(final Integer value) {
        this.aliveCheckInterval = value;
    }

    /**
     * Gets the value of the connectionTimeout property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getConnectionTimeout() {
        return this.connectionTimeout;
    }

    /**
     * Sets the value of the connectionTimeout property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setConnectionTimeout(final Integer value) {
        this.connectionTimeout = value;
    }

    /**
     * Gets the value of the readTimeout property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getReadTimeout() {
        return this.readTimeout;
    }

    /**
     * Sets the value of the readTimeout property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setReadTimeout(final Integer value) {
        this.readTimeout = value;
    }

    /**
     * Gets the value of the endpointURLs property.
     * 
     * @return possible object is {@link EndpointURLs }
     * 
     */
    public EndpointURLs getEndpointURLs() {
        return this.endpointURLs;
    }

    /**
     * Sets the value of the endpointURLs property.
     * 
     * @param value
     *            allowed object is {@link EndpointURLs }
     * 
     */
    public void setEndpointURLs(final EndpointURLs value) {
        this.endpointURLs = value;
    }

    /**
     * Gets the value of the embeddedMaster property.
     * 
     * @return the value, or false if it is not set
     * 
     */
    public boolean isEmbeddedMaster() {
        // An absent attribute is read as false, so setting null and setting false look the same to
        // callers.
        if (this.embeddedMaster == null) {
            return false;
        } else {
            return this.embeddedMaster;
        }
    }

    /**
     * Sets the value of the embeddedMaster property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setEmbeddedMaster(final Boolean value) {
        this.embeddedMaster = value;
    }

}
