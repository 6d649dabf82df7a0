package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for indexconfig complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indexconfig", propOrder = { "exportpath", "batchSize",
        "numberOfThreads", "indexMode" })
public class Indexconfig {

    protected String exportpath;
    // defaultValue only describes the schema default; the field itself starts as null.
    @XmlElement(defaultValue = "100")
    protected Integer batchSize;
    @XmlElement(defaultValue = "1")
    protected Integer numberOfThreads;
    protected IndexMode indexMode;

    /**
     * Gets the value of the exportpath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExportpath() {
        return this.exportpath;
    }

    /**
     * Sets the value of the exportpath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExportpath(final String value) {
        this.exportpath = value;
    }

    /**
     * Gets the value of the batchSize property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getBatchSize() {
        // Returns null when the element was absent, so callers must apply the default of 100
        // themselves.
        return this.batchSize;
    }

    /**
     * Sets the value of the batchSize property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setBatchSize(final Integer value) {
        this.batchSize = value;
    }

    /**
     * Gets the value of the numberOfThreads property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getNumberOfThreads() {
        // Returns null when the element was absent, so callers must apply the default of 1
        // themselves.
        return this.numberOfThreads;
    }

    /**
     * Sets the value of the numberOfThreads property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setNumberOfThreads(final Integer value) {
        this.numberOfThreads = value;
    }

    /**
     * Gets the value of the indexMode property.
     * 
     * @return possible object is {@link IndexMode }
     * 
     */
    public IndexMode getIndexMode() {
        // Null when the element was absent; no mode is chosen here.
        return this.indexMode;
    }

    /**
     * Sets the value of the indexMode property.
     * 
     * @param value
     *            allowed object is {@link IndexMode }
     * 
     */
    public void setIndexMode(final IndexMode value) {
        this.indexMode = value;
    }

}
