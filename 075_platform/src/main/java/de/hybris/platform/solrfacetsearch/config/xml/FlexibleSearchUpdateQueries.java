package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for flexibleSearchUpdateQueries complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "flexibleSearchUpdateQueries", propOrder = { "fullIndexQuery",
        "updateIndexQuery", "deleteFromIndexQuery" })
public class FlexibleSearchUpdateQueries {

    // The full and update queries are required by the schema.
    @XmlElement(required = true)
    protected FsQuery fullIndexQuery;
    @XmlElement(required = true)
    protected FsQuery updateIndexQuery;
    // deleteFromIndexQuery is optional and stays null when the element is absent.
    protected FsQuery deleteFromIndexQuery;

    /**
     * Gets the value of the fullIndexQuery property.
     * 
     * @return possible object is {@link FsQuery }
     * 
     */
    public FsQuery getFullIndexQuery() {
        return this.fullIndexQuery;
    }

    /**
     * Sets the value of the fullIndexQuery property.
     * 
     * @param value
     *            allowed object is {@link FsQuery }
     * 
     */
    public void setFullIndexQuery(final FsQuery value) {
        this.fullIndexQuery = value;
    }

    /**
     * Gets the value of the updateIndexQuery property.
     * 
     * @return possible object is {@link FsQuery }
     * 
     */
    public FsQuery getUpdateIndexQuery() {
        return this.updateIndexQuery;
    }

    /**
     * Sets the value of the updateIndexQuery property.
     * 
     * @param value
     *            allowed object is {@link FsQuery }
     * 
     */
    public void setUpdateIndexQuery(final FsQuery value) {
        this.updateIndexQuery = value;
    }

    /**
     * Gets the value of the deleteFromIndexQuery property.
     * 
     * @return possible object is {@link FsQuery }
     * 
     */
    public FsQuery getDeleteFromIndexQuery() {
        // May return null; callers must check before use.
        return this.deleteFromIndexQuery;
    }

    /**
     * Sets the value of the deleteFromIndexQuery property.
     * 
     * @param value
     *            allowed object is {@link FsQuery }
     * 
     */
    public void setDeleteFromIndexQuery(final FsQuery value) {
        this.deleteFromIndexQuery = value;
    }

}
