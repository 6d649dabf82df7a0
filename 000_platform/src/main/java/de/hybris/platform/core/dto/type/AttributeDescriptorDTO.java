package de.hybris.platform.core.dto.type;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an attribute descriptor, identified by its PK (its qualifier is unique only within its type).
 */
@XmlRootElement(name = "attributedescriptor")
@GraphNode(target = AttributeDescriptorModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class AttributeDescriptorDTO extends ItemDTO
{
}
