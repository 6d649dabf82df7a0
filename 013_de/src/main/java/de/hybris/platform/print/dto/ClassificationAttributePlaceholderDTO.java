/*
 * Extends PlaceholderDTO with one link to a ClassAttributeAssignmentDTO from the catalog
 * classification DTOs. JAXB binds it as classificationattributeplaceholder, and GraphNode maps it
 * to ClassificationAttributePlaceholderModel with pk as identifier.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.catalog.dto.classification.ClassAttributeAssignmentDTO;
import de.hybris.platform.print.model.ClassificationAttributePlaceholderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ClassificationAttributePlaceholderModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "classificationattributeplaceholder")
public class ClassificationAttributePlaceholderDTO extends PlaceholderDTO
{
	private ClassAttributeAssignmentDTO _classAttributeAssignment;

	public ClassAttributeAssignmentDTO getClassAttributeAssignment()
	{
		return _classAttributeAssignment;
	}

	/**
	 * Records classAttributeAssignment in modifiedPropsSet before storing, so clearing the link to
	 * null still counts as a change.
	 */
	public void setClassAttributeAssignment(final ClassAttributeAssignmentDTO value)
	{
		modifiedPropsSet.add("classAttributeAssignment");
		_classAttributeAssignment = value;
	}


}
