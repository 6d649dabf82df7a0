/*
 * Carries a media's code under the XML root element media, with code as the annotation's uid
 * property. setCode records code in the inherited set even for a null value, and getCode records
 * nothing.
 */
package de.hybris.platform.core.dto.media;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a media, identified by its code.
 */
@XmlRootElement(name = "media")
@GraphNode(target = MediaModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class MediaDTO extends ItemDTO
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
