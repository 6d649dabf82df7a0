/*
 * A JAXB enum whose XML value is the constant name itself.
 */
package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for indexMode.
 */
@XmlType(name = "indexMode")
@XmlEnum
public enum IndexMode {

    DIRECT, TWO_PHASE;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive; an unknown name throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static IndexMode fromValue(final String v) {
        return valueOf(v);
    }

}
