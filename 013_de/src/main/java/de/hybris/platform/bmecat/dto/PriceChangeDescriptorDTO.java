/*
 * Adds a price row and a price copy to ChangeDescriptorDTO and declares the result as a JAXB and
 * GraphNode root with pk as its uid. Each setter records its property name in the inherited
 * modifiedPropsSet before storing the value.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.PriceChangeDescriptorModel;
import de.hybris.platform.cronjob.dto.ChangeDescriptorDTO;
import de.hybris.platform.europe1.dto.PriceRowDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = PriceChangeDescriptorModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "pk" })
@XmlRootElement(name = "pricechangedescriptor")
public class PriceChangeDescriptorDTO extends ChangeDescriptorDTO
{
	// A plain reference to another DTO; setPriceRow keeps the object it is given, so changes to
	// that object later show here.
	private PriceRowDTO _priceRow;
	private PriceCopyDTO _priceCopy;

	public PriceCopyDTO getPriceCopy()
	{
		return _priceCopy;
	}

	public PriceRowDTO getPriceRow()
	{
		return _priceRow;
	}

	public void setPriceCopy(final PriceCopyDTO value)
	{
		modifiedPropsSet.add("priceCopy");
		_priceCopy = value;
	}

	public void setPriceRow(final PriceRowDTO value)
	{
		modifiedPropsSet.add("priceRow");
		_priceRow = value;
	}
}
