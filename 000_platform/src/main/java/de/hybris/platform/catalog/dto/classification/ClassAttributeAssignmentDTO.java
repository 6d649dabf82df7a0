package de.hybris.platform.catalog.dto.classification;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of the assignment of a classification attribute to a classification class, identified by its PK.
 */
@XmlRootElement(name = "classattributeassignment")
@GraphNode(target = ClassAttributeAssignmentModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class ClassAttributeAssignmentDTO extends ItemDTO
{
}
