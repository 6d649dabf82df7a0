/*
 * Carries a renderer template's code for XML binding as the root element "renderertemplate".
 * GraphNode maps it onto RendererTemplateModel, with the code as the identifying property.
 */
package de.hybris.platform.commons.dto.renderer;

import de.hybris.platform.commons.model.renderer.RendererTemplateModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a renderer template, identified by its code.
 */
@XmlRootElement(name = "renderertemplate")
@GraphNode(target = RendererTemplateModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class RendererTemplateDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// Marks "code" in the inherited set of modified properties before storing, so even setting
		// null or the same value counts as a change.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
