package de.hybris.platform.cronjob.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.cronjob.model.ChangeDescriptorModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of the descriptor of a change that a step made, identified by its PK.
 */
@XmlRootElement(name = "changedescriptor")
@GraphNode(target = ChangeDescriptorModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class ChangeDescriptorDTO extends ItemDTO
{
}
