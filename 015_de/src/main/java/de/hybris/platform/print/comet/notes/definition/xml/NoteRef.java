package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for noteRef.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;simpleType name="noteRef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="document"/>
 *     &lt;enumeration value="spread"/>
 *     &lt;enumeration value="page"/>
 *     &lt;enumeration value="group"/>
 *     &lt;enumeration value="placeholder"/>
 *     &lt;enumeration value="frame"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "noteRef", namespace = "http://comet.werk-ii.com/psc_notes")
@XmlEnum
public enum NoteRef
{
    @XmlEnumValue("document")
    DOCUMENT("document"),
    @XmlEnumValue("spread")
    SPREAD("spread"),
    @XmlEnumValue("page")
    PAGE("page"),
    @XmlEnumValue("group")
    GROUP("group"),
    @XmlEnumValue("placeholder")
    PLACEHOLDER("placeholder"),
    @XmlEnumValue("frame")
    FRAME("frame");
    /**
     * Each constant keeps the exact attribute text it binds to. fromValue matches this text, while
     * the inherited valueOf matches the constant name, so "page" and "PAGE" go to different
     * methods.
     */
    private final String value;

    NoteRef(final String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * The match is exact and case-sensitive. Text that fits no constant, including null, ends in
     * an IllegalArgumentException carrying that text.
     */
    public static NoteRef fromValue(final String v)
    {
        for (final NoteRef c : values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
