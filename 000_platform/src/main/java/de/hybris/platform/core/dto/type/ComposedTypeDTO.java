/*
 * Carries a composed type for the web services, mapped to ComposedTypeModel and identified by its
 * code. setCode records "code" in the inherited modifiedPropsSet before it stores the value.
 */
package de.hybris.platform.core.dto.type;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a composed type, identified by its code.
 */
@XmlRootElement(name = "composedtype")
@GraphNode(target = ComposedTypeModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class ComposedTypeDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// The name is recorded even when value is null, so a cleared code still counts as
		// modified.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
