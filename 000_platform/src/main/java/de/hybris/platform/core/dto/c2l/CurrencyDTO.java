/*
 * Carries seven currency properties under the XML root element currency, with isocode as the
 * annotation's uid property. Each setter records its property name in the inherited set before
 * storing the value, and no getter records anything. A DTO on which only setName and setDigits ran
 * therefore reports exactly name and digits, and the other five fields stay null and unmarked.
 */
package de.hybris.platform.core.dto.c2l;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a currency, identified by its ISO code; its name is the one in the session's language.
 */
@XmlRootElement(name = "currency")
@GraphNode(target = CurrencyModel.class, factory = GenericNodeFactory.class, uidProperties = "isocode")
public class CurrencyDTO extends ItemDTO
{
	private String _isocode;

	private String _name;

	/**
	 * Boolean, Double and Integer are used instead of primitives, so an unset field stays null
	 * instead of reading as false or 0.
	 */
	private Boolean _active;

	private Boolean _base;

	private Double _conversion;

	private Integer _digits;

	private String _symbol;

	public String getIsocode()
	{
		return _isocode;
	}

	public String getName()
	{
		return _name;
	}

	public Boolean getActive()
	{
		return _active;
	}

	public Boolean getBase()
	{
		return _base;
	}

	public Double getConversion()
	{
		return _conversion;
	}

	public Integer getDigits()
	{
		return _digits;
	}

	public String getSymbol()
	{
		return _symbol;
	}

	public void setIsocode(final String value)
	{
		modifiedPropsSet.add("isocode");
		_isocode = value;
	}

	public void setName(final String value)
	{
		modifiedPropsSet.add("name");
		_name = value;
	}

	public void setActive(final Boolean value)
	{
		modifiedPropsSet.add("active");
		_active = value;
	}

	public void setBase(final Boolean value)
	{
		modifiedPropsSet.add("base");
		_base = value;
	}

	public void setConversion(final Double value)
	{
		// A null conversion still marks the property, which tells a value cleared on purpose from
		// one never sent.
		modifiedPropsSet.add("conversion");
		_conversion = value;
	}

	public void setDigits(final Integer value)
	{
		modifiedPropsSet.add("digits");
		_digits = value;
	}

	public void setSymbol(final String value)
	{
		modifiedPropsSet.add("symbol");
		_symbol = value;
	}
}
