/*
 * Maps a ContentBlockModel item to XML rooted at <contentblock>. It carries a name, a code,
 * rendered content, a catalog version and a collection of categories. Getters return the fields
 * directly. Setters add the property name to modifiedPropsSet before assigning.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.category.dto.CategoryDTO;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.ContentBlockModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Identity for the graph transformer comes from "pk", not from the code field, so two blocks with
 * equal codes are still distinct nodes.
 */
@GraphNode(target = ContentBlockModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" })
@XmlRootElement(name = "contentblock")
public class ContentBlockDTO extends ItemDTO
{

	private Collection<CategoryDTO> _categories;
	private CatalogVersionDTO _catalogVersion;
	private String _renderedContent;
	private String _name;
	private String _code;



	public ContentBlockDTO()
	{
	}



	public CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}

	// The categories are written inside a <categories> wrapper as one <category> element each. A
	// null collection omits the wrapper entirely.
	@XmlElementWrapper(name = "categories")
	@XmlElement(name = "category")
	public Collection<CategoryDTO> getCategories()
	{
		return _categories;
	}

	public String getCode()
	{
		return _code;
	}

	public String getName()
	{
		return _name;
	}

	public String getRenderedContent()
	{
		return _renderedContent;
	}

	public void setCatalogVersion(final CatalogVersionDTO value)
	{
		modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = value;
	}

	public void setCategories(final Collection<CategoryDTO> value)
	{
		modifiedPropsSet.add("categories");
		this._categories = value;
	}

	// The name is recorded as modified even when value is null, which distinguishes an explicit
	// null from a property that was never set.
	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		this._code = value;
	}

	public void setName(final String value)
	{
		modifiedPropsSet.add("name");
		this._name = value;
	}

	public void setRenderedContent(final String value)
	{
		modifiedPropsSet.add("renderedContent");
		this._renderedContent = value;
	}
}
