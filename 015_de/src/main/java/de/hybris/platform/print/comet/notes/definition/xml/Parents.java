package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for parents.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;complexType name="parents">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="groupID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="pageID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="spreadID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parents", namespace = "http://comet.werk-ii.com/base")
public class Parents
{
    /**
     * All three IDs are required by the schema, yet nothing here enforces it. The setters accept
     * null and an empty string, and a null field is dropped from the output unless a schema is set
     * on the marshaller.
     */
    @XmlAttribute(name = "groupID", required = true)
    protected String groupID;
    @XmlAttribute(name = "pageID", required = true)
    protected String pageID;
    @XmlAttribute(name = "spreadID", required = true)
    protected String spreadID;

    /**
     * Gets the value of the groupID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupID()
    {
        return groupID;
    }

    /**
     * Sets the value of the groupID property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setGroupID(final String value)
    {
        // The IDs are kept as plain strings with no format check, so numeric-looking values
        // compare as text: "07" and "7" differ.
        this.groupID = value;
    }

    /**
     * Gets the value of the pageID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPageID()
    {
        return pageID;
    }

    /**
     * Sets the value of the pageID property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setPageID(final String value)
    {
        this.pageID = value;
    }

    /**
     * Gets the value of the spreadID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpreadID()
    {
        return spreadID;
    }

    /**
     * Sets the value of the spreadID property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setSpreadID(final String value)
    {
        this.spreadID = value;
    }
}
