/*
 * Carries a media format's qualifier under the XML root element mediaformat, with qualifier as the
 * annotation's uid property. Calling setQualifier twice leaves one qualifier entry in the
 * inherited set, since that set keeps no duplicates.
 */
package de.hybris.platform.core.dto.media;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.media.MediaFormatModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a media format, identified by its qualifier.
 */
@XmlRootElement(name = "mediaformat")
@GraphNode(target = MediaFormatModel.class, factory = GenericNodeFactory.class, uidProperties = "qualifier")
public class MediaFormatDTO extends ItemDTO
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
