package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for previewEncoding.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;simpleType name="previewEncoding">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="hex"/>
 *     &lt;enumeration value="base64"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "previewEncoding", namespace = "http://comet.werk-ii.com/base")
@XmlEnum
public enum PreviewEncoding
{
    @XmlEnumValue("hex")
    HEX("hex"),
    /**
     * The constant name BASE_64 differs from its XML text. fromValue expects "base64", while
     * valueOf expects "BASE_64".
     */
    @XmlEnumValue("base64")
    BASE_64("base64");
    private final String value;

    PreviewEncoding(final String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Any other text, including null, throws IllegalArgumentException.
     */
    public static PreviewEncoding fromValue(final String v)
    {
        for (final PreviewEncoding c : values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
