/*
 * Holds one indexed property as read from a property element of the config XML: JAXB writes the
 * attributes and the optional rangeSets child straight into the fields, and callers read them back
 * through the getters. The four flag attributes are kept as nullable Boolean so an absent
 * attribute stays distinguishable, but their is-getters report it as false. Type, sortable type
 * and facet type are bound to enums of the solrfacetsearch package.
 */
package de.hybris.platform.lanrinex.config.xml;

import de.hybris.platform.solrfacetsearch.config.xml.PropertyType;
import de.hybris.platform.solrfacetsearch.config.xml.FacetType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly, so the setters are not called during unmarshalling and
 * any logic added to them would not run there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "property", propOrder = { "rangeSets" })
public class Property {

    // Nested element, the only child listed in propOrder; it stays null when the element is
    // absent.
    protected RangeSets rangeSets;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "type", required = true)
    protected PropertyType type;
    // Optional; stays null when not given, with no fallback to type here.
    @XmlAttribute(name = "sortableType")
    protected PropertyType sortableType;
    @XmlAttribute(name = "valueProvider")
    protected String valueProvider;
    @XmlAttribute(name = "facet")
    protected Boolean facet;
    @XmlAttribute(name = "localized")
    protected Boolean localized;
    @XmlAttribute(name = "currency")
    protected Boolean currency;
    @XmlAttribute(name = "multiValue")
    protected Boolean multiValue;
    // Holds a range set name as a plain string, separate from the nested rangeSets element;
    // nothing in this class links the two.
    @XmlAttribute(name = "rangeSet")
    protected String rangeSet;
    @XmlAttribute(name = "facetDisplayNameProvider")
    protected String facetDisplayNameProvider;
    @XmlAttribute(name = "exportId")
    protected String exportId;
    @XmlAttribute(name = "facetType")
    protected FacetType facetType;

    public RangeSets getRangeSets() {
        return this.rangeSets;
    }

    public void setRangeSets(final RangeSets value) {
        this.rangeSets = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String value) {
        this.name = value;
    }

    public PropertyType getType() {
        return this.type;
    }

    public void setType(final PropertyType value) {
        this.type = value;
    }

    public PropertyType getSortableType() {
        return this.sortableType;
    }

    public void setSortableType(final PropertyType value) {
        this.sortableType = value;
    }

    public String getValueProvider() {
        return this.valueProvider;
    }

    public void setValueProvider(final String value) {
        this.valueProvider = value;
    }

    // Unboxes the flag and treats a missing attribute (null) as false; isLocalized, isCurrency and
    // isMultiValue follow the same pattern, so facet="true" gives true and no attribute gives
    // false.
    public boolean isFacet() {
        if (this.facet == null) {
            return false;
        } else {
            return this.facet;
        }
    }

    // Passing null restores the absent state, which isFacet then reports as false.
    public void setFacet(final Boolean value) {
        this.facet = value;
    }

    public boolean isLocalized() {
        if (this.localized == null) {
            return false;
        } else {
            return this.localized;
        }
    }

    public void setLocalized(final Boolean value) {
        this.localized = value;
    }

    public boolean isCurrency() {
        if (this.currency == null) {
            return false;
        } else {
            return this.currency;
        }
    }

    public void setCurrency(final Boolean value) {
        this.currency = value;
    }

    public boolean isMultiValue() {
        if (this.multiValue == null) {
            return false;
        } else {
            return this.multiValue;
        }
    }

    public void setMultiValue(final Boolean value) {
        this.multiValue = value;
    }

    public String getRangeSet() {
        return this.rangeSet;
    }

    public void setRangeSet(final String value) {
        this.rangeSet = value;
    }

    public String getFacetDisplayNameProvider() {
        return this.facetDisplayNameProvider;
    }

    public void setFacetDisplayNameProvider(final String value) {
        this.facetDisplayNameProvider = value;
    }

    public String getExportId() {
        return this.exportId;
    }

    public void setExportId(final String value) {
        this.exportId = value;
    }

    public FacetType getFacetType() {
        return this.facetType;
    }

    public void setFacetType(final FacetType value) {
        this.facetType = value;
    }

}
