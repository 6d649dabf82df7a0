package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pathpoint.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <hr>
 * 
 * <pre>
 * &lt;complexType name="pathpoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="num" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="type" type="{http://comet.werk-ii.com/base}pathpointType" />
 *       &lt;attribute name="t1_x" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *       &lt;attribute name="t1_y" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *       &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *       &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *       &lt;attribute name="t2_x" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *       &lt;attribute name="t2_y" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pathpoint", namespace = "http://comet.werk-ii.com/base")
public class Pathpoint
{
    /**
     * num is an unbounded BigInteger. Converting with intValue silently keeps only the low 32 bits
     * of a large value, while intValueExact throws instead.
     */
    @XmlAttribute(name = "num")
    protected BigInteger num;
    @XmlAttribute(name = "type")
    protected PathpointType type;
    @XmlAttribute(name = "t1_x")
    protected BigDecimal t1X;
    @XmlAttribute(name = "t1_y")
    protected BigDecimal t1Y;
    /**
     * Every coordinate is optional and may be null on its own. A point read with only x set still
     * has a null y.
     */
    @XmlAttribute(name = "x")
    protected BigDecimal x;
    /**
     * BigDecimal holds the decimal text exactly, so no binary rounding enters when values pass
     * through: "0.1" stays 0.1.
     */
    @XmlAttribute(name = "y")
    protected BigDecimal y;
    @XmlAttribute(name = "t2_x")
    protected BigDecimal t2X;
    @XmlAttribute(name = "t2_y")
    protected BigDecimal t2Y;

    /**
     * Gets the value of the num property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getNum()
    {
        return num;
    }

    /**
     * Sets the value of the num property.
     * 
     * @param value
     *           allowed object is {@link BigInteger }
     * 
     */
    public void setNum(final BigInteger value)
    {
        this.num = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link PathpointType }
     * 
     */
    public PathpointType getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *           allowed object is {@link PathpointType }
     * 
     */
    public void setType(final PathpointType value)
    {
        this.type = value;
    }

    /**
     * Gets the value of the t1X property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getT1X()
    {
        return t1X;
    }

    /**
     * Sets the value of the t1X property.
     * 
     * @param value
     *           allowed object is {@link BigDecimal }
     * 
     */
    public void setT1X(final BigDecimal value)
    {
        this.t1X = value;
    }

    /**
     * Gets the value of the t1Y property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getT1Y()
    {
        return t1Y;
    }

    /**
     * Sets the value of the t1Y property.
     * 
     * @param value
     *           allowed object is {@link BigDecimal }
     * 
     */
    public void setT1Y(final BigDecimal value)
    {
        this.t1Y = value;
    }

    /**
     * Gets the value of the x property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getX()
    {
        return x;
    }

    /**
     * Sets the value of the x property.
     * 
     * @param value
     *           allowed object is {@link BigDecimal }
     * 
     */
    public void setX(final BigDecimal value)
    {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getY()
    {
        return y;
    }

    /**
     * Sets the value of the y property.
     * 
     * @param value
     *           allowed object is {@link BigDecimal }
     * 
     */
    public void setY(final BigDecimal value)
    {
        this.y = value;
    }

    /**
     * Gets the value of the t2X property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getT2X()
    {
        return t2X;
    }

    /**
     * Sets the value of the t2X property.
     * 
     * @param value
     *           allowed object is {@link BigDecimal }
     * 
     */
    public void setT2X(final BigDecimal value)
    {
        this.t2X = value;
    }

    /**
     * Gets the value of the t2Y property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getT2Y()
    {
        return t2Y;
    }

    /**
     * Sets the value of the t2Y property.
     * 
     * @param value
     *           allowed object is {@link BigDecimal }
     * 
     */
    public void setT2Y(final BigDecimal value)
    {
        this.t2Y = value;
    }
}
