package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for refType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;simpleType name="refType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="page"/>
 *     &lt;enumeration value="pageindex"/>
 *     &lt;enumeration value="group"/>
 *     &lt;enumeration value="text"/>
 *     &lt;enumeration value="placeholder"/>
 *     &lt;enumeration value="frame"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "refType", namespace = "http://comet.werk-ii.com/psc_notes")
@XmlEnum
public enum RefType
{
    /**
     * This enum shares the texts page, group, placeholder and frame with NoteRef but is a separate
     * type. Convert between them through value() and fromValue, since the constants are not
     * interchangeable. pageindex and text exist only here.
     */
    @XmlEnumValue("page")
    PAGE("page"),
    @XmlEnumValue("pageindex")
    PAGEINDEX("pageindex"),
    @XmlEnumValue("group")
    GROUP("group"),
    @XmlEnumValue("text")
    TEXT("text"),
    @XmlEnumValue("placeholder")
    PLACEHOLDER("placeholder"),
    @XmlEnumValue("frame")
    FRAME("frame");
    private final String value;

    RefType(final String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Unknown text or null throws IllegalArgumentException.
     */
    public static RefType fromValue(final String v)
    {
        for (final RefType c : values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
