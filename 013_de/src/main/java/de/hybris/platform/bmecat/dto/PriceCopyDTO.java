/*
 * Carries the data of one price copy (amount, currency, unit, quantity, validity dates, price
 * group) between the web service layer and PriceCopyModel, and is marshalled under a "pricecopy"
 * root. Getters return the fields exactly as stored. Each setter also adds its property name to
 * the inherited modifiedPropsSet, so the object records which properties a caller has assigned.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.PriceCopyModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.CurrencyDTO;
import de.hybris.platform.core.dto.enumeration.EnumerationValueDTO;
import de.hybris.platform.core.dto.product.UnitDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * GraphNode ties this DTO to PriceCopyModel, with GenericNodeFactory as the node factory and pk
 * named as the uid property.
 */
@GraphNode(target = PriceCopyModel.class, factory = GenericNodeFactory.class, uidProperties = {"pk"})
@XmlRootElement(name="pricecopy")
public class PriceCopyDTO extends ItemDTO
{
	

	// Every field is a boxed type and starts as null, so an unset net flag or quantity reads as
	// null rather than false or 0.
	private EnumerationValueDTO _userPriceGroup;

	

	private String _productCode;

	

	private Boolean _net;

	

	private CurrencyDTO _currency;

	

	private Date _startDate;

	

	// The price is a Double, so amounts carry binary floating-point rounding; for example, 0.1 is
	// not held exactly.
	private Double _priceValue;

	

	private Long _minQuantity;

	

	private Integer _unitFactor;

	

	private Date _endDate;

	

	private UnitDTO _unit;

	
	
	
	
	
	public CurrencyDTO getCurrency()
	{
		return _currency;
	} 
	
	public Date getEndDate()
	{
		return _endDate;
	} 
	
	public Long getMinQuantity()
	{
		return _minQuantity;
	} 
	
	public Boolean getNet()
	{
		return _net;
	} 
	
	public Double getPriceValue()
	{
		return _priceValue;
	} 
	
	public String getProductCode()
	{
		return _productCode;
	} 
	
	public Date getStartDate()
	{
		return _startDate;
	} 
	
	public UnitDTO getUnit()
	{
		return _unit;
	} 
	
	public Integer getUnitFactor()
	{
		return _unitFactor;
	} 
	
	public EnumerationValueDTO getUserPriceGroup()
	{
		return _userPriceGroup;
	} 
	
	
	public void setCurrency(final CurrencyDTO value)
	{
		// The name is recorded before the field is assigned, even when value is null, so clearing
		// a property counts as a change just as setting it does. Getters never touch
		// modifiedPropsSet.
		modifiedPropsSet.add("currency");
		_currency = value;
	}
	
	
	public void setEndDate(final Date value)
	{
		modifiedPropsSet.add("endDate");
		_endDate = value;
	}
	
	
	public void setMinQuantity(final Long value)
	{
		modifiedPropsSet.add("minQuantity");
		_minQuantity = value;
	}
	
	
	public void setNet(final Boolean value)
	{
		modifiedPropsSet.add("net");
		_net = value;
	}
	
	
	public void setPriceValue(final Double value)
	{
		modifiedPropsSet.add("priceValue");
		_priceValue = value;
	}
	
	
	public void setProductCode(final String value)
	{
		modifiedPropsSet.add("productCode");
		_productCode = value;
	}
	
	
	public void setStartDate(final Date value)
	{
		modifiedPropsSet.add("startDate");
		_startDate = value;
	}
	
	
	public void setUnit(final UnitDTO value)
	{
		modifiedPropsSet.add("unit");
		_unit = value;
	}
	
	
	public void setUnitFactor(final Integer value)
	{
		modifiedPropsSet.add("unitFactor");
		_unitFactor = value;
	}
	
	
	public void setUserPriceGroup(final EnumerationValueDTO value)
	{
		modifiedPropsSet.add("userPriceGroup");
		_userPriceGroup = value;
	}
	

}
