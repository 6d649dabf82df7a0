/*
 * Carries an action's code for transfer; GraphNode maps it to the action model through a generic
 * node factory, and JAXB binds it to the abstractaction element.
 */
package de.hybris.platform.servicelayer.dto.action;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an action, identified by its code.
 */
@XmlRootElement(name = "abstractaction")
@GraphNode(target = AbstractActionModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class AbstractActionDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// Records the property as modified before storing it, even when the value is null.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
