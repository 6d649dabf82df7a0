package de.hybris.platform.catalog.dto.classification;

import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a classification system's version, identified by its PK.
 */
@XmlRootElement(name = "classificationsystemversion")
@GraphNode(target = ClassificationSystemVersionModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class ClassificationSystemVersionDTO extends ItemDTO
{
}
