package de.hybris.platform.print.comet.notes.definition.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;element ref="{http://comet.werk-ii.com/psc_notes}note" maxOccurs="unbounded"/>
 * &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;attribute name="reference" use="required" type="{http://comet.werk-ii.com/psc_notes}noteRef" />
 * &lt;attribute name="referenceID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;attribute name="referenceUID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "note")
@XmlRootElement(name = "notes")
public class Notes
{
    /**
     * Field access binds these fields directly, so JAXB bypasses the getters and setters. Logic
     * added to them will not run while marshalling or unmarshalling.
     */
    @XmlElement(required = true)
    protected List<Note> note;
    /**
     * The required flags are checked only when a schema is set on the marshaller or unmarshaller.
     * Otherwise a null attribute is simply left out of the output.
     */
    @XmlAttribute(name = "version", required = true)
    protected String version;
    /**
     * Held as NoteRef, so attribute text outside that enum's constants cannot be stored here.
     */
    @XmlAttribute(name = "reference", required = true)
    protected NoteRef reference;
    @XmlAttribute(name = "referenceID", required = true)
    protected String referenceID;
    @XmlAttribute(name = "referenceUID", required = true)
    protected String referenceUID;

    /**
     * Gets the value of the note property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the note property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNote().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Note }
     * 
     * 
     */
    public List<Note> getNote()
    {
        // The list is created on first read, so this never returns null and callers add notes
        // through it. An empty list writes no note element, even though the element is required.
        if (note == null)
        {
            note = new ArrayList<>();
        }
        return note;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setVersion(final String value)
    {
        this.version = value;
    }

    /**
     * Gets the value of the reference property.
     * 
     * @return possible object is {@link NoteRef }
     * 
     */
    public NoteRef getReference()
    {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     * 
     * @param value
     *           allowed object is {@link NoteRef }
     * 
     */
    public void setReference(final NoteRef value)
    {
        this.reference = value;
    }

    /**
     * Gets the value of the referenceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReferenceID()
    {
        return referenceID;
    }

    /**
     * Sets the value of the referenceID property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setReferenceID(final String value)
    {
        this.referenceID = value;
    }

    /**
     * Gets the value of the referenceUID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReferenceUID()
    {
        return referenceUID;
    }

    /**
     * Sets the value of the referenceUID property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setReferenceUID(final String value)
    {
        this.referenceUID = value;
    }
}
