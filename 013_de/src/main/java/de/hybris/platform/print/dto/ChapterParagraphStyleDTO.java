/*
 * Extends StyleDTO with a single link to a StyleContainerDTO, bound by JAXB as
 * chapterparagraphstyle and mapped by GraphNode to ChapterParagraphStyleModel with pk as
 * identifier.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.ChapterParagraphStyleModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ChapterParagraphStyleModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "chapterparagraphstyle")
public class ChapterParagraphStyleDTO extends StyleDTO
{
	private StyleContainerDTO _styleContainer;

	public StyleContainerDTO getStyleContainer()
	{
		return _styleContainer;
	}

	/**
	 * Records styleContainer as modified before storing, even for null.
	 */
	public void setStyleContainer(final StyleContainerDTO value)
	{
		modifiedPropsSet.add("styleContainer");
		_styleContainer = value;
	}


}
