/*
 * Extends the properties inherited from StyleDTO with a containing style container and a default
 * paragraph style. It maps onto CellStyleModel by pk and is serialized as XML element cellstyle.
 * Both setters record their property name in modifiedPropsSet before storing the value.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.CellStyleModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = CellStyleModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "cellstyle")
public class CellStyleDTO extends StyleDTO {
	private StyleContainerDTO _styleContainer;
	/**
	 * Holds a nested DTO, so the default paragraph style travels inline with the cell style.
	 */
	private ParagraphStyleDTO _defaultParagraphStyle;

	public ParagraphStyleDTO getDefaultParagraphStyle() {
		return _defaultParagraphStyle;
	}

	public StyleContainerDTO getStyleContainer() {
		return _styleContainer;
	}

	public void setDefaultParagraphStyle(ParagraphStyleDTO value) {
		modifiedPropsSet.add("defaultParagraphStyle");
		_defaultParagraphStyle = value;
	}

	public void setStyleContainer(StyleContainerDTO value) {
		// A null argument is stored and still recorded as modified.
		modifiedPropsSet.add("styleContainer");
		_styleContainer = value;
	}
}
