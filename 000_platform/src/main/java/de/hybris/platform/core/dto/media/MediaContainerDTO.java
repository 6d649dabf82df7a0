/*
 * Carries a media container's qualifier under the XML root element mediacontainer, with qualifier
 * as the annotation's uid property. getModifiedProperties stays empty until setQualifier or the
 * inherited setPk runs.
 */
package de.hybris.platform.core.dto.media;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a media container, identified by its qualifier.
 */
@XmlRootElement(name = "mediacontainer")
@GraphNode(target = MediaContainerModel.class, factory = GenericNodeFactory.class, uidProperties = "qualifier")
public class MediaContainerDTO extends ItemDTO
{
	private String _qualifier;

	public String getQualifier()
	{
		return _qualifier;
	}

	public void setQualifier(final String value)
	{
		modifiedPropsSet.add("qualifier");
		_qualifier = value;
	}
}
