/*
 * Carries a CMS site's uid as a DTO for the web services' object graph. Its GraphNode annotation
 * links it to CMSSiteModel and names uid as the one property that identifies the site, unlike the
 * CMS item DTOs, which also use the catalog version.
 */
package de.hybris.platform.cms2.dto.site;

import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a CMS site, identified by its uid.
 */
@XmlRootElement(name = "cmssite")
@GraphNode(target = CMSSiteModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
public class CMSSiteDTO extends ItemDTO
{
	private String _uid;

	public String getUid()
	{
		return _uid;
	}

	public void setUid(final String value)
	{
		// The name goes into modifiedPropsSet on every call, before the value is stored, so uid
		// counts as set even when the new value is null or equals the old one.
		modifiedPropsSet.add("uid");
		_uid = value;
	}
}
