package de.hybris.platform.impex.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an ImpEx media, identified by its code as the other media.
 */
@XmlRootElement(name = "impexmedia")
@GraphNode(target = ImpExMediaModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class ImpExMediaDTO extends MediaDTO
{
}
