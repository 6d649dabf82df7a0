package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for noteType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;simpleType name="noteType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="hint"/>
 *     &lt;enumeration value="todo"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "noteType", namespace = "http://comet.werk-ii.com/psc_notes")
@XmlEnum
public enum NoteType
{
    @XmlEnumValue("hint")
    HINT("hint"),
    @XmlEnumValue("todo")
    TODO("todo");
    private final String value;

    NoteType(final String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    public static NoteType fromValue(final String v)
    {
        for (final NoteType c : values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
