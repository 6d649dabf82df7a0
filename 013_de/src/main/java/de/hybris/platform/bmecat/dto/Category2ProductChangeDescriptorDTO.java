/*
 * Extends the link change descriptor with a position and declares it as a JAXB and GraphNode root
 * that uses pk rather than code as its uid.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.Category2ProductChangeDescriptorModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = Category2ProductChangeDescriptorModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "pk" })
@XmlRootElement(name = "category2productchangedescriptor")
public class Category2ProductChangeDescriptorDTO extends LinkChangeDescriptorDTO
{
	// Boxed Integer, so a position that was never set reads as null rather than 0.
	private Integer _position;

	public Integer getPosition()
	{
		return _position;
	}

	public void setPosition(final Integer value)
	{
		modifiedPropsSet.add("position");
		_position = value;
	}
}
