/*
 * Carries a unit for the web services, mapped to UnitModel and identified by its code alone.
 * setCode records "code" in the inherited modifiedPropsSet before it stores the value.
 */
package de.hybris.platform.core.dto.product;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a unit, identified by its code.
 */
@XmlRootElement(name = "unit")
@GraphNode(target = UnitModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class UnitDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// The recorded name matches the uidProperties entry "code".
		modifiedPropsSet.add("code");
		_code = value;
	}
}
