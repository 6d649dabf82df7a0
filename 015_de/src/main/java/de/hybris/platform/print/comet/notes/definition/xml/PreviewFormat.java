package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for previewFormat.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;simpleType name="previewFormat">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="jpg"/>
 *     &lt;enumeration value="png"/>
 *     &lt;enumeration value="pdf"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "previewFormat", namespace = "http://comet.werk-ii.com/base")
@XmlEnum
public enum PreviewFormat
{
    @XmlEnumValue("jpg")
    JPG("jpg"),
    @XmlEnumValue("png")
    PNG("png"),
    @XmlEnumValue("pdf")
    PDF("pdf");
    private final String value;

    PreviewFormat(final String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Exact, case-sensitive match against the XML text, so "JPG" or "jpeg" is rejected with
     * IllegalArgumentException. Use valueOf only for the constant names.
     */
    public static PreviewFormat fromValue(final String v)
    {
        for (final PreviewFormat c : values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
