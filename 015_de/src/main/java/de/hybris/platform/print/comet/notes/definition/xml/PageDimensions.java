package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pageDimensions.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;complexType name="pageDimensions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://comet.werk-ii.com/base}size"/>
 *         &lt;element ref="{http://comet.werk-ii.com/base}margins"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pageDimensions", namespace = "http://comet.werk-ii.com/base", propOrder = {"size", "margins"})
public class PageDimensions
{
    // propOrder fixes the output order: size before margins. Renaming either field without
    // updating propOrder makes JAXBContext creation fail.
    @XmlElement(required = true)
    protected Size size;
    // Both child elements are required by the schema, but the getters return null until a value is
    // set or unmarshalled. Callers reading dimensions must check for null.
    @XmlElement(required = true)
    protected Margins margins;

    /**
     * Gets the value of the size property.
     * 
     * @return possible object is {@link Size }
     * 
     */
    public Size getSize()
    {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *           allowed object is {@link Size }
     * 
     */
    public void setSize(final Size value)
    {
        this.size = value;
    }

    /**
     * Gets the value of the margins property.
     * 
     * @return possible object is {@link Margins }
     * 
     */
    public Margins getMargins()
    {
        return margins;
    }

    /**
     * Sets the value of the margins property.
     * 
     * @param value
     *           allowed object is {@link Margins }
     * 
     */
    public void setMargins(final Margins value)
    {
        this.margins = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class. <hr>
     * 
     * <pre>
     * &lt;attribute name="left" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     * &lt;attribute name="top" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     * &lt;attribute name="right" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     * &lt;attribute name="bottom" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Margins
    {
        /**
         * All four margins are optional attributes, so each may be null on its own, and an absent
         * margin is not zero. BigDecimal keeps the scale of the XML text: "12.50" reads back with
         * scale 2. equals treats 12.5 and 12.50 as different, so compare values with compareTo.
         */
        @XmlAttribute(name = "left")
        protected BigDecimal left;
        @XmlAttribute(name = "top")
        protected BigDecimal top;
        @XmlAttribute(name = "right")
        protected BigDecimal right;
        @XmlAttribute(name = "bottom")
        protected BigDecimal bottom;

        /**
         * Gets the value of the left property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getLeft()
        {
            return left;
        }

        /**
         * Sets the value of the left property.
         * 
         * @param value
         *           allowed object is {@link BigDecimal }
         * 
         */
        public void setLeft(final BigDecimal value)
        {
            // The given object is stored as is; passing null removes the attribute from the
            // output.
            this.left = value;
        }

        /**
         * Gets the value of the top property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getTop()
        {
            return top;
        }

        /**
         * Sets the value of the top property.
         * 
         * @param value
         *           allowed object is {@link BigDecimal }
         * 
         */
        public void setTop(final BigDecimal value)
        {
            this.top = value;
        }

        /**
         * Gets the value of the right property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getRight()
        {
            return right;
        }

        /**
         * Sets the value of the right property.
         * 
         * @param value
         *           allowed object is {@link BigDecimal }
         * 
         */
        public void setRight(final BigDecimal value)
        {
            this.right = value;
        }

        /**
         * Gets the value of the bottom property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getBottom()
        {
            return bottom;
        }

        /**
         * Sets the value of the bottom property.
         * 
         * @param value
         *           allowed object is {@link BigDecimal }
         * 
         */
        public void setBottom(final BigDecimal value)
        {
            this.bottom = value;
        }
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class. <hr>
     * 
     * <pre>
     * &lt;attribute name="width" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     * &lt;attribute name="height" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Size
    {
        /**
         * This Size is distinct from SpreadDimensions.Size despite having the same two attributes.
         * Width and height are optional and may be null, so a computation such as width times
         * height has to check both first.
         */
        @XmlAttribute(name = "width")
        protected BigDecimal width;
        @XmlAttribute(name = "height")
        protected BigDecimal height;

        /**
         * Gets the value of the width property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getWidth()
        {
            return width;
        }

        /**
         * Sets the value of the width property.
         * 
         * @param value
         *           allowed object is {@link BigDecimal }
         * 
         */
        public void setWidth(final BigDecimal value)
        {
            this.width = value;
        }

        /**
         * Gets the value of the height property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getHeight()
        {
            return height;
        }

        /**
         * Sets the value of the height property.
         * 
         * @param value
         *           allowed object is {@link BigDecimal }
         * 
         */
        public void setHeight(final BigDecimal value)
        {
            this.height = value;
        }
    }
}
