package de.hybris.platform.cms2.dto.contents.components;

import de.hybris.platform.cms2.model.contents.components.CMSParagraphComponentModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a CMS paragraph component, identified by its uid in its catalog version.
 */
@XmlRootElement(name = "cmsparagraphcomponent")
@GraphNode(target = CMSParagraphComponentModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "uid", "catalogVersion" })
public class CMSParagraphComponentDTO extends SimpleCMSComponentDTO
{
}
