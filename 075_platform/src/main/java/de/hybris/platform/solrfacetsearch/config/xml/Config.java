package de.hybris.platform.solrfacetsearch.config.xml;

import de.hybris.platform.lanrinex.config.xml.Solrconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "solrconfig", "indexconfig", "itemTypes" })
@XmlRootElement(name = "config")
public class Config {

    // required marks the element as mandatory in the schema; unmarshalling without schema
    // validation can still leave these fields null.
    @XmlElement(required = true)
    protected Solrconfig solrconfig;
    @XmlElement(required = true)
    protected Indexconfig indexconfig;
    @XmlElement(required = true)
    protected ItemTypes itemTypes;

    /**
     * Gets the value of the solrconfig property.
     * 
     * @return possible object is {@link Solrconfig }
     * 
     */
    public Solrconfig getSolrconfig() {
        // No default is applied; this is null when the element was absent and not validated.
        return this.solrconfig;
    }

    /**
     * Sets the value of the solrconfig property.
     * 
     * @param value
     *            allowed object is {@link Solrconfig }
     * 
     */
    public void setSolrconfig(final Solrconfig value) {
        this.solrconfig = value;
    }

    /**
     * Gets the value of the indexconfig property.
     * 
     * @return possible object is {@link Indexconfig }
     * 
     */
    public Indexconfig getIndexconfig() {
        return this.indexconfig;
    }

    /**
     * Sets the value of the indexconfig property.
     * 
     * @param value
     *            allowed object is {@link Indexconfig }
     * 
     */
    public void setIndexconfig(final Indexconfig value) {
        this.indexconfig = value;
    }

    /**
     * Gets the value of the itemTypes property.
     * 
     * @return possible object is {@link ItemTypes }
     * 
     */
    public ItemTypes getItemTypes() {
        return this.itemTypes;
    }

    /**
     * Sets the value of the itemTypes property.
     * 
     * @param value
     *            allowed object is {@link ItemTypes }
     * 
     */
    public void setItemTypes(final ItemTypes value) {
        this.itemTypes = value;
    }

}
