package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for itemType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "itemType", propOrder = { "properties",
        "flexibleSearchUpdateQueries" })
public class ItemType {

    // properties is optional and reads as null when absent; flexibleSearchUpdateQueries is
    // required.
    protected Properties properties;
    @XmlElement(required = true)
    protected FlexibleSearchUpdateQueries flexibleSearchUpdateQueries;
    // code is the only required attribute.
    @XmlAttribute(name = "code", required = true)
    protected String code;
    @XmlAttribute(name = "variant")
    protected Boolean variant;
    // These attributes are optional and read as null when absent; no fallback value is applied.
    @XmlAttribute(name = "identityProvider")
    protected String identityProvider;
    @XmlAttribute(name = "modelLoader")
    protected String modelLoader;
    @XmlAttribute(name = "valuesProvider")
    protected String valuesProvider;
    @XmlAttribute(name = "indexName")
    protected String indexName;
    @XmlAttribute(name = "solrResultConverter")
    protected String solrResultConverter;

    /**
     * Gets the value of the properties property.
     * 
     * @return possible object is {@link Properties }
     * 
     */
    public Properties getProperties() {
        return this.properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *            allowed object is {@link Properties }
     * 
     */
    public void setProperties(final Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the flexibleSearchUpdateQueries property.
     * 
     * @return possible object is {@link FlexibleSearchUpdateQueries }
     * 
     */
    public FlexibleSearchUpdateQueries getFlexibleSearchUpdateQueries() {
        // Required by the schema, but without validation this can still be null.
        return this.flexibleSearchUpdateQueries;
    }

    /**
     * Sets the value of the flexibleSearchUpdateQueries property.
     * 
     * @param value
     *            allowed object is {@link FlexibleSearchUpdateQueries }
     * 
     */
    public void setFlexibleSearchUpdateQueries(
            final FlexibleSearchUpdateQueries value) {
        this.flexibleSearchUpdateQueries = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCode(final String value) {
        this.code = value;
    }

    /**
     * Gets the value of the variant property.
     * 
     * @return the value, or false if it is not set
     * 
     */
    public boolean isVariant() {
        // A missing variant attribute reads as false.
        if (this.variant == null) {
            return false;
        } else {
            return this.variant;
        }
    }

    /**
     * Sets the value of the variant property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setVariant(final Boolean value) {
        this.variant = value;
    }

    /**
     * Gets the value of the identityProvider property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentityProvider() {
        return this.identityProvider;
    }

    /**
     * Sets the value of the identityProvider property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIdentityProvider(final String value) {
        this.identityProvider = value;
    }

    /**
     * Gets the value of the modelLoader property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModelLoader() {
        return this.modelLoader;
    }

    /**
     * Sets the value of the modelLoader property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setModelLoader(final String value) {
        this.modelLoader = value;
    }

    /**
     * Gets the value of the valuesProvider property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValuesProvider() {
        return this.valuesProvider;
    }

    /**
     * Sets the value of the valuesProvider property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValuesProvider(final String value) {
        this.valuesProvider = value;
    }

    /**
     * Gets the value of the indexName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIndexName() {
        return this.indexName;
    }

    /**
     * Sets the value of the indexName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIndexName(final String value) {
        this.indexName = value;
    }

    /**
     * Gets the value of the solrResultConverter property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSolrResultConverter() {
        return this.solrResultConverter;
    }

    /**
     * Sets the value of the solrResultConverter property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSolrResultConverter(final String value) {
        this.solrResultConverter = value;
    }

}
