package de.hybris.platform.cms2.dto.contents.components;

import de.hybris.platform.cms2.dto.contents.CMSItemDTO;
import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a simple CMS component, identified by its uid in its catalog version.
 */
@XmlRootElement(name = "simplecmscomponent")
@GraphNode(target = SimpleCMSComponentModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "uid", "catalogVersion" })
public class SimpleCMSComponentDTO extends CMSItemDTO
{
}
