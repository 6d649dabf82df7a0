/*
 * Carries a deep-link URL's code for the web services; the GraphNode annotation maps it onto
 * DeeplinkUrlModel, matching the two by their code.
 */
package de.hybris.platform.deeplink.dto.rules;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a deep-link URL, identified by its code.
 */
@XmlRootElement(name = "deeplinkurl")
@GraphNode(target = DeeplinkUrlModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class DeeplinkUrlDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// Records code as changed in the inherited modifiedPropsSet before storing the value, so
		// the change is listed even when the value is null.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
