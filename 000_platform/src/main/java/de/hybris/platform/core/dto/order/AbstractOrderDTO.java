/*
 * Carries one code under the XML root element abstractorder, with code as the annotation's uid
 * property. setCode adds code to the inherited modified set before storing the value, so a null
 * code still counts as set.
 */
package de.hybris.platform.core.dto.order;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an order or a cart, identified by its code.
 */
@XmlRootElement(name = "abstractorder")
@GraphNode(target = AbstractOrderModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class AbstractOrderDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		_code = value;
	}
}
