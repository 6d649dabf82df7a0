package de.hybris.platform.cms2.dto.pages;

import de.hybris.platform.cms2.dto.contents.CMSItemDTO;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a content page, identified by its uid in its catalog version.
 */
@XmlRootElement(name = "contentpage")
@GraphNode(target = ContentPageModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "uid", "catalogVersion" })
public class ContentPageDTO extends CMSItemDTO
{
}
