/*
 * Maps the lowercase value types written in the XML configuration to constants and back. JAXB
 * reads and writes each constant as its @XmlEnumValue string, and value() returns that same
 * string, e.g. SORTABLETEXT gives "sortabletext".
 */
package de.hybris.platform.solrfacetsearch.config.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The value types of the properties of the XML facet search configuration.
 */
@XmlType(name = "propertyType")
@XmlEnum
public enum PropertyType {
    @XmlEnumValue("boolean")
    BOOLEAN("boolean"),
    @XmlEnumValue("int")
    INT("int"),
    @XmlEnumValue("long")
    LONG("long"),
    @XmlEnumValue("float")
    FLOAT("float"),
    @XmlEnumValue("double")
    DOUBLE("double"),
    @XmlEnumValue("string")
    STRING("string"),
    @XmlEnumValue("text")
    TEXT("text"),
    @XmlEnumValue("sortabletext")
    SORTABLETEXT("sortabletext"),
    @XmlEnumValue("date")
    DATE("date");

    private final String value;

    private PropertyType(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

}
