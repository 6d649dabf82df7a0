/*
 * Extends StyleDTO with a single styleContainer reference. Its annotations bind it to
 * ParagraphStyleModel, identified by "pk", and to a "paragraphstyle" element. setStyleContainer
 * adds "styleContainer" to the inherited modifiedPropsSet before storing the value, null included.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.ParagraphStyleModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ParagraphStyleModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "paragraphstyle")
public class ParagraphStyleDTO extends StyleDTO {

	private StyleContainerDTO _styleContainer;

	public ParagraphStyleDTO() {
		super();
	}

	public StyleContainerDTO getStyleContainer()
	{
		return _styleContainer;
	}

	public void setStyleContainer(final StyleContainerDTO value)
	{
		modifiedPropsSet.add("styleContainer");
		this._styleContainer = value;
	}
}
