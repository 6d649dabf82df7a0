/*
 * Carries a media context's qualifier under the XML root element mediacontext, with qualifier as
 * the annotation's uid property. Only setQualifier or the inherited setPk adds entries to the
 * modified set.
 */
package de.hybris.platform.core.dto.media;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.media.MediaContextModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a media context, identified by its qualifier.
 */
@XmlRootElement(name = "mediacontext")
@GraphNode(target = MediaContextModel.class, factory = GenericNodeFactory.class, uidProperties = "qualifier")
public class MediaContextDTO extends ItemDTO
{
	private String _qualifier;

	public String getQualifier()
	{
		return _qualifier;
	}

	public void setQualifier(final String value)
	{
		// Added before the value is stored, so setting null still marks qualifier as modified.
		modifiedPropsSet.add("qualifier");
		_qualifier = value;
	}
}
