package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spreadDimensions.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;complexType name="spreadDimensions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://comet.werk-ii.com/base}size"/>
 *         &lt;element ref="{http://comet.werk-ii.com/base}bleed"/>
 *         &lt;element ref="{http://comet.werk-ii.com/base}slug"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spreadDimensions", namespace = "http://comet.werk-ii.com/base", propOrder = {"size", "bleed", "slug"})
public class SpreadDimensions
{
    // propOrder writes size, bleed and slug in that order. Renaming a field without updating
    // propOrder makes JAXBContext creation fail.
    @XmlElement(required = true)
    protected Size size;
    // All three child elements are required by the schema, but every getter returns null until a
    // value is set or unmarshalled.
    @XmlElement(required = true)
    protected Bleed bleed;
    @XmlElement(required = true)
    protected Slug slug;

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
     * Gets the value of the bleed property.
     * 
     * @return possible object is {@link Bleed }
     * 
     */
    public Bleed getBleed()
    {
        return bleed;
    }

    /**
     * Sets the value of the bleed property.
     * 
     * @param value
     *           allowed object is {@link Bleed }
     * 
     */
    public void setBleed(final Bleed value)
    {
        this.bleed = value;
    }

    /**
     * Gets the value of the slug property.
     * 
     * @return possible object is {@link Slug }
     * 
     */
    public Slug getSlug()
    {
        return slug;
    }

    /**
     * Sets the value of the slug property.
     * 
     * @param value
     *           allowed object is {@link Slug }
     * 
     */
    public void setSlug(final Slug value)
    {
        this.slug = value;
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
     * &lt;attribute name="uni" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Bleed
    {
        /**
         * Bleed and Slug have the same attributes but are separate classes, so a Bleed cannot be
         * passed to setSlug. Copying between them has to go field by field.
         */
        @XmlAttribute(name = "left")
        protected BigDecimal left;
        /**
         * Each edge is an optional BigDecimal and is null when absent, which is not the same as
         * zero. BigDecimal keeps the XML scale, so "3.0" and "3" differ by equals but are equal by
         * compareTo.
         */
        @XmlAttribute(name = "top")
        protected BigDecimal top;
        @XmlAttribute(name = "right")
        protected BigDecimal right;
        @XmlAttribute(name = "bottom")
        protected BigDecimal bottom;
        /**
         * uni is a Boolean wrapper, so it has three states: true, false, and null when the
         * attribute is absent.
         */
        @XmlAttribute(name = "uni")
        protected Boolean uni;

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

        /**
         * Gets the value of the uni property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isUni()
        {
            // Unboxing the result directly, as in if (bleed.isUni()), throws NullPointerException
            // when the attribute was absent. Test with Boolean.TRUE.equals instead.
            return uni;
        }

        /**
         * Sets the value of the uni property.
         * 
         * @param value
         *           allowed object is {@link Boolean }
         * 
         */
        public void setUni(final Boolean value)
        {
            // JavaBeans introspection recognises the is prefix only for primitive boolean, so bean
            // tools may not see uni as a readable property. JAXB is unaffected because it binds
            // the field.
            this.uni = value;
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
         * This Size is separate from PageDimensions.Size, although both hold width and height;
         * neither can be assigned to the other. Both values are optional and may be null.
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
     * &lt;attribute name="uni" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Slug
    {
        /**
         * Slug mirrors Bleed attribute for attribute, including the three-state uni flag. A change
         * to one class is not carried over to the other.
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
         * Same three states as in Bleed: null here means the attribute was absent, not false.
         */
        @XmlAttribute(name = "uni")
        protected Boolean uni;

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

        /**
         * Gets the value of the uni property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isUni()
        {
            // A null result means the attribute was absent, and unboxing it throws
            // NullPointerException.
            return uni;
        }

        /**
         * Sets the value of the uni property.
         * 
         * @param value
         *           allowed object is {@link Boolean }
         * 
         */
        public void setUni(final Boolean value)
        {
            this.uni = value;
        }
    }
}
