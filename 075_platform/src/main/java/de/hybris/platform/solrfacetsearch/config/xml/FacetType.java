/*
 * A JAXB enum for facet types. Each constant carries the exact string used in the XML, and
 * fromValue maps that string back to its constant.
 */
package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for facetType.
 */
@XmlType(name = "facetType")
@XmlEnum
public enum FacetType {

    @XmlEnumValue("Refine") REFINE("Refine"), @XmlEnumValue("MultiSelectAnd") MULTI_SELECT_AND(
            "MultiSelectAnd"), @XmlEnumValue("MultiSelectOr") MULTI_SELECT_OR("MultiSelectOr");
    private final String value;

    FacetType(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * A linear scan with case-sensitive equals; an unknown value, including null, throws
     * IllegalArgumentException.
     */
    public static FacetType fromValue(final String v) {
        for (final FacetType c : FacetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
