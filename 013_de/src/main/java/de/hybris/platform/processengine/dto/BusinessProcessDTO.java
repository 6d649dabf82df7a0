/*
 * Carries a business process's code for the web services layer. GraphNode ties the DTO to
 * BusinessProcessModel with code as its identifying property, and XmlRootElement names its XML
 * element.
 */
package de.hybris.platform.processengine.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a business process, identified by its code.
 */
@GraphNode(target = BusinessProcessModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "businessprocess")
public class BusinessProcessDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// The name is recorded in the inherited modifiedPropsSet before the field is assigned, so
		// every call marks code as set, including a call with null or an unchanged value.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
