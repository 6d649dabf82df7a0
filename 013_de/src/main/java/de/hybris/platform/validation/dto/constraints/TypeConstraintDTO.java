package de.hybris.platform.validation.dto.constraints;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a type constraint, identified by its id; the DTOs of its sub types carry it too.
 */
@XmlRootElement(name = "typeconstraint")
@GraphNode(target = TypeConstraintModel.class, factory = GenericNodeFactory.class, uidProperties = "id")
public class TypeConstraintDTO extends ItemDTO
{
	private String _id;

	public String getId()
	{
		return _id;
	}

	public void setId(final String value)
	{
		modifiedPropsSet.add("id");
		_id = value;
	}
}
