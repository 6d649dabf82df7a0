/*
 * Holds a page format's name, qualifier and dimension, with its size given both as width and
 * height and as pixel width and height. Its annotations bind it to PageFormatModel, identified by
 * "pk", and to a "pageformat" XML element. Each setter adds its property name to the inherited
 * modifiedPropsSet before storing the value. No method keeps the pixel and plain sizes consistent
 * with each other.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = PageFormatModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "pageformat")
public class PageFormatDTO extends ItemDTO {

	/**
	 * The four size fields are boxed Doubles, so each can be null on its own.
	 */
	private Double _widthInPixel;
	private Double _height;
	private String _name;
	private String _qualifier;
	private String _dimension;
	private Double _heightInPixel;
	private Double _width;

	public PageFormatDTO() {
		super();
	}

	public String getDimension()
	{
		return _dimension;
	}

	public Double getHeight()
	{
		return _height;
	}

	public Double getHeightInPixel()
	{
		return _heightInPixel;
	}

	public String getName()
	{
		return _name;
	}

	public String getQualifier()
	{
		return _qualifier;
	}

	public Double getWidth()
	{
		return _width;
	}

	public Double getWidthInPixel()
	{
		return _widthInPixel;
	}

	public void setDimension(final String value)
	{
		modifiedPropsSet.add("dimension");
		this._dimension = value;
	}

	/**
	 * Changing height leaves heightInPixel and its modified mark as they were. A caller updating
	 * both must call both setters.
	 */
	public void setHeight(final Double value)
	{
		modifiedPropsSet.add("height");
		this._height = value;
	}

	public void setHeightInPixel(final Double value)
	{
		modifiedPropsSet.add("heightInPixel");
		this._heightInPixel = value;
	}

	public void setName(final String value)
	{
		modifiedPropsSet.add("name");
		this._name = value;
	}

	public void setQualifier(final String value)
	{
		modifiedPropsSet.add("qualifier");
		this._qualifier = value;
	}

	public void setWidth(final Double value)
	{
		modifiedPropsSet.add("width");
		this._width = value;
	}

	public void setWidthInPixel(final Double value)
	{
		modifiedPropsSet.add("widthInPixel");
		this._widthInPixel = value;
	}
}
