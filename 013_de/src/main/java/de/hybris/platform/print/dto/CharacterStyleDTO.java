/*
 * Has the same shape as the chapter paragraph style: a StyleDTO plus one StyleContainerDTO link,
 * bound as characterstyle and mapped by GraphNode to CharacterStyleModel with pk as identifier.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.CharacterStyleModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = CharacterStyleModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "characterstyle")
public class CharacterStyleDTO extends StyleDTO
{
	private StyleContainerDTO _styleContainer;

	public StyleContainerDTO getStyleContainer()
	{
		return _styleContainer;
	}

	/**
	 * Marks styleContainer as modified, then stores the value.
	 */
	public void setStyleContainer(final StyleContainerDTO value)
	{
		modifiedPropsSet.add("styleContainer");
		_styleContainer = value;
	}


}
