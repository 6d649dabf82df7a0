package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for record.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;complexType name="record">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="id2" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="id3" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="sid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "record", namespace = "http://comet.werk-ii.com/base")
public class Record
{
    /**
     * The three numeric IDs are unbounded BigIntegers, so values beyond the long range are kept
     * exactly. Narrowing with longValue would silently drop high bits. Each ID is optional and
     * null when absent, which is different from zero.
     */
    @XmlAttribute(name = "id")
    protected BigInteger id;
    @XmlAttribute(name = "id2")
    protected BigInteger id2;
    @XmlAttribute(name = "id3")
    protected BigInteger id3;
    /**
     * sid is kept as text and, unlike the other three, is not limited to integer syntax.
     */
    @XmlAttribute(name = "sid")
    protected String sid;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *           allowed object is {@link BigInteger }
     * 
     */
    public void setId(final BigInteger value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the id2 property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getId2()
    {
        return id2;
    }

    /**
     * Sets the value of the id2 property.
     * 
     * @param value
     *           allowed object is {@link BigInteger }
     * 
     */
    public void setId2(final BigInteger value)
    {
        this.id2 = value;
    }

    /**
     * Gets the value of the id3 property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getId3()
    {
        return id3;
    }

    /**
     * Sets the value of the id3 property.
     * 
     * @param value
     *           allowed object is {@link BigInteger }
     * 
     */
    public void setId3(final BigInteger value)
    {
        this.id3 = value;
    }

    /**
     * Gets the value of the sid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSid()
    {
        return sid;
    }

    /**
     * Sets the value of the sid property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setSid(final String value)
    {
        this.sid = value;
    }
}
