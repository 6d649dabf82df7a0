/*
 * Maps the three solr server modes between their lowercase XML text and enum constants, both for
 * binding and for lookup by string through fromValue.
 */
package de.hybris.platform.lanrinex.config.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "mode")
@XmlEnum
public enum Mode {
    @XmlEnumValue("standalone")
    STANDALONE("standalone"),
    @XmlEnumValue("embedded")
    EMBEDDED("embedded"),
    @XmlEnumValue("xml_export")
    XML_EXPORT("xml_export");

    private final String value;

    private Mode(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Case-sensitive linear scan: "embedded" gives EMBEDDED, while "Embedded" or null matches no
     * constant and ends in the thrown IllegalArgumentException.
     */
    public static Mode fromValue(final String value) {
        for (final Mode mode : Mode.values()) {
            if (mode.value.equals(value)) {
                return mode;
            }
        }
        throw new IllegalArgumentException(value);
    }

}
