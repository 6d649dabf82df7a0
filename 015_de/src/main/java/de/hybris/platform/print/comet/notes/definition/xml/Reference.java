package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for reference.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;complexType name="reference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://comet.werk-ii.com/base}bbox"/>
 *         &lt;element ref="{http://comet.werk-ii.com/psc_notes}area"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="{http://comet.werk-ii.com/psc_notes}refType" />
 *       &lt;attribute name="uid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="start" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="end" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reference", namespace = "http://comet.werk-ii.com/psc_notes", propOrder = {"bbox", "area"})
public class Reference
{
    // propOrder writes bbox before area. Both are required elements, yet both start as null, and a
    // new Reference has neither.
    @XmlElement(required = true)
    protected Bbox bbox;
    @XmlElement(required = true)
    protected Area area;
    // The type uses RefType, not NoteRef, so pageindex and text are allowed here while document
    // and spread are not.
    @XmlAttribute(name = "type", required = true)
    protected RefType type;
    // uid and id are separate required attributes; setting one does not fill the other.
    @XmlAttribute(name = "uid", required = true)
    protected String uid;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // x, y, start and end are bound as plain strings, not numbers. Any text is accepted on read
    // and no parsing or range check happens, so callers converting them must handle text that is
    // not a number.
    @XmlAttribute(name = "x", required = true)
    protected String x;
    @XmlAttribute(name = "y", required = true)
    protected String y;
    @XmlAttribute(name = "start", required = true)
    protected String start;
    // Nothing here relates end to start or checks their order.
    @XmlAttribute(name = "end", required = true)
    protected String end;

    /**
     * Gets the value of the bbox property.
     * 
     * @return possible object is {@link Bbox }
     * 
     */
    public Bbox getBbox()
    {
        return bbox;
    }

    /**
     * Sets the value of the bbox property.
     * 
     * @param value
     *           allowed object is {@link Bbox }
     * 
     */
    public void setBbox(final Bbox value)
    {
        this.bbox = value;
    }

    /**
     * Gets the value of the area property.
     * 
     * @return possible object is {@link Area }
     * 
     */
    public Area getArea()
    {
        return area;
    }

    /**
     * Sets the value of the area property.
     * 
     * @param value
     *           allowed object is {@link Area }
     * 
     */
    public void setArea(final Area value)
    {
        this.area = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link RefType }
     * 
     */
    public RefType getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *           allowed object is {@link RefType }
     * 
     */
    public void setType(final RefType value)
    {
        this.type = value;
    }

    /**
     * Gets the value of the uid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUid()
    {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setUid(final String value)
    {
        this.uid = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setId(final String value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the x property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getX()
    {
        return x;
    }

    /**
     * Sets the value of the x property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setX(final String value)
    {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getY()
    {
        return y;
    }

    /**
     * Sets the value of the y property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setY(final String value)
    {
        this.y = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStart()
    {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setStart(final String value)
    {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEnd()
    {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setEnd(final String value)
    {
        this.end = value;
    }
}
