package de.hybris.platform.solrfacetsearch.config.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for endpointURLs complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointURLs", propOrder = { "endpointURL" })
public class EndpointURLs {

    @XmlElement(required = true)
    protected List<EndpointURL> endpointURL;

    /**
     * Gets the value of the endpointURL property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the endpointURL property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEndpointURL().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EndpointURL }
     * 
     * 
     */
    public List<EndpointURL> getEndpointURL() {
        // The list is created on first access, so this getter never returns null, even when no
        // endpointURL element was read.
        if (this.endpointURL == null) {
            this.endpointURL = new ArrayList<EndpointURL>();
        }
        // The live list is returned; there is no setter, so changes go through this list.
        return this.endpointURL;
    }

}
