package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for fsQuery complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fsQuery", propOrder = { "value" })
public class FsQuery {

    // The query text is the element's text content; the other fields come from attributes.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "injectLastIndexTime")
    protected Boolean injectLastIndexTime;
    @XmlAttribute(name = "injectCurrentDate")
    protected Boolean injectCurrentDate;
    @XmlAttribute(name = "injectCurrentTime")
    protected Boolean injectCurrentTime;
    @XmlAttribute(name = "parameterProvider")
    protected String parameterProvider;
    @XmlAttribute(name = "user")
    protected String user;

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
     * Gets the value of the injectLastIndexTime property.
     * 
     * @return the value, or false if it is not set
     * 
     */
    public boolean isInjectLastIndexTime() {
        // Each inject flag reads as false when its attribute is absent, so a query injects nothing
        // unless a flag is set to true.
        if (this.injectLastIndexTime == null) {
            return false;
        } else {
            return this.injectLastIndexTime;
        }
    }

    /**
     * Sets the value of the injectLastIndexTime property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setInjectLastIndexTime(final Boolean value) {
        this.injectLastIndexTime = value;
    }

    /**
     * Gets the value of the injectCurrentDate property.
     * 
     * @return the value, or false if it is not set
     * 
     */
    public boolean isInjectCurrentDate() {
        if (this.injectCurrentDate == null) {
            return false;
        } else {
            return this.injectCurrentDate;
        }
    }

    /**
     * Sets the value of the injectCurrentDate property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setInjectCurrentDate(final Boolean value) {
        this.injectCurrentDate = value;
    }

    /**
     * Gets the value of the injectCurrentTime property.
     * 
     * @return the value, or false if it is not set
     * 
     */
    public boolean isInjectCurrentTime() {
        if (this.injectCurrentTime == null) {
            return false;
        } else {
            return this.injectCurrentTime;
        }
    }

    /**
     * Sets the value of the injectCurrentTime property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setInjectCurrentTime(final Boolean value) {
        this.injectCurrentTime = value;
    }

    /**
     * Gets the value of the parameterProvider property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParameterProvider() {
        // No default here; this is null when the attribute is absent.
        return this.parameterProvider;
    }

    /**
     * Sets the value of the parameterProvider property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setParameterProvider(final String value) {
        this.parameterProvider = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return the value, or "anonymous" if it is not set
     * 
     */
    public String getUser() {
        // An absent user attribute reads as "anonymous", and setUser(null) brings this fallback
        // back.
        if (this.user == null) {
            return "anonymous";
        } else {
            return this.user;
        }
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUser(final String value) {
        this.user = value;
    }

}
