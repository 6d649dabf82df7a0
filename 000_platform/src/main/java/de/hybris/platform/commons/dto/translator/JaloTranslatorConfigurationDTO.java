/*
 * Carries a translator configuration's code for XML binding as the root element
 * "jalotranslatorconfiguration". GraphNode maps it onto JaloTranslatorConfigurationModel, with the
 * code as the identifying property.
 */
package de.hybris.platform.commons.dto.translator;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.commons.model.translator.JaloTranslatorConfigurationModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a translator configuration, identified by its code.
 */
@XmlRootElement(name = "jalotranslatorconfiguration")
@GraphNode(target = JaloTranslatorConfigurationModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class JaloTranslatorConfigurationDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// Records "code" as modified on every call, whatever the value, before the field is
		// overwritten.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
