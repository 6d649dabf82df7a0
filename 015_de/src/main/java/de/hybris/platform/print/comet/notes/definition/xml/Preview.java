package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for preview.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;complexType name="preview">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="format" use="required" type="{http://comet.werk-ii.com/base}previewFormat" />
 *       &lt;attribute name="encoding" use="required" type="{http://comet.werk-ii.com/base}previewEncoding" />
 *       &lt;attribute name="spreadRot" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "preview", namespace = "http://comet.werk-ii.com/base", propOrder = {"value"})
public class Preview
{
    // @XmlValue maps the element's text content. This is why the class can have attributes but no
    // child elements, and why propOrder lists only value.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "format", required = true)
    protected PreviewFormat format;
    // The text is kept exactly as it appears in the XML, and nothing here decodes it. Readers must
    // apply the encoding attribute (hex or base64) and the format attribute themselves.
    @XmlAttribute(name = "encoding", required = true)
    protected PreviewEncoding encoding;
    // spreadRot is optional and null when absent, unlike format and encoding.
    @XmlAttribute(name = "spreadRot")
    protected BigDecimal spreadRot;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *           allowed object is {@link String }
     * 
     */
    public void setValue(final String value)
    {
        this.value = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return possible object is {@link PreviewFormat }
     * 
     */
    public PreviewFormat getFormat()
    {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *           allowed object is {@link PreviewFormat }
     * 
     */
    public void setFormat(final PreviewFormat value)
    {
        this.format = value;
    }

    /**
     * Gets the value of the encoding property.
     * 
     * @return possible object is {@link PreviewEncoding }
     * 
     */
    public PreviewEncoding getEncoding()
    {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *           allowed object is {@link PreviewEncoding }
     * 
     */
    public void setEncoding(final PreviewEncoding value)
    {
        this.encoding = value;
    }

    /**
     * Gets the value of the spreadRot property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSpreadRot()
    {
        return spreadRot;
    }

    /**
     * Sets the value of the spreadRot property.
     * 
     * @param value
     *           allowed object is {@link BigDecimal }
     * 
     */
    public void setSpreadRot(final BigDecimal value)
    {
        this.spreadRot = value;
    }
}
