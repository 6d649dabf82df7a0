package de.hybris.platform.acceleratorcms.dto.components;

import de.hybris.platform.acceleratorcms.model.components.CategoryFeatureComponentModel;
import de.hybris.platform.category.dto.CategoryDTO;
import de.hybris.platform.cms2.dto.contents.components.SimpleCMSComponentDTO;
import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO for <code>CategoryFeatureComponentModel</code>
 */
@GraphNode(factory = GenericNodeFactory.class, target = CategoryFeatureComponentModel.class,
        uidProperties = {"uid"})
@XmlRootElement(name = "categoryfeaturecomponent")
public class CategoryFeatureComponentDTO extends SimpleCMSComponentDTO
{
	// Category and media are held as nested DTOs, while title and description are plain strings.
	// All four fields stay null until their setter runs.
	private CategoryDTO _category;

	private String _title;

	private String _description;

	private MediaDTO _media;

	/**
	 * @return category <i>Generated property</i> for <code>CategoryFeatureComponentDTO.category</code> property defined
	 * at extension <code>acceleratorcms</code>.
	 */
	public CategoryDTO getCategory()
	{
		// Returns the stored reference itself. Changes made to the category through it do not go
		// through setCategory, so they are not recorded in modifiedPropsSet.
		return _category;
	}

	/**
	 * @return description <i>Generated property</i> for <code>CategoryFeatureComponentDTO.description</code> property
	 * defined at extension <code>acceleratorcms</code>.
	 */
	public String getDescription()
	{
		return _description;
	}

	/**
	 * @return media <i>Generated property</i> for <code>CategoryFeatureComponentDTO.media</code> property defined at
	 * extension <code>acceleratorcms</code>.
	 */
	public MediaDTO getMedia()
	{
		return _media;
	}

	/**
	 * @return title <i>Generated property</i> for <code>CategoryFeatureComponentDTO.title</code> property defined at
	 * extension <code>acceleratorcms</code>.
	 */
	public String getTitle()
	{
		return _title;
	}

	/**
	 * @param value
	 *           category <i>Generated property</i> for <code>CategoryFeatureComponentDTO.category</code> property defined
	 *           at extension <code>acceleratorcms</code>.
	 */
	public void setCategory(final CategoryDTO value)
	{
		// The name is recorded before the field is assigned, and even when value is null. This
		// means clearing the category still counts as a change, unlike a property whose setter was
		// never called.
		modifiedPropsSet.add("category");
		this._category = value;
	}

	/**
	 * @param value
	 *           description <i>Generated property</i> for <code>CategoryFeatureComponentDTO.description</code> property
	 *           defined at extension <code>acceleratorcms</code>.
	 */
	public void setDescription(final String value)
	{
		modifiedPropsSet.add("description");
		this._description = value;
	}

	/**
	 * @param value
	 *           media <i>Generated property</i> for <code>CategoryFeatureComponentDTO.media</code> property defined at
	 *           extension <code>acceleratorcms</code>.
	 */
	public void setMedia(final MediaDTO value)
	{
		modifiedPropsSet.add("media");
		this._media = value;
	}

	/**
	 * @param value
	 *           title <i>Generated property</i> for <code>CategoryFeatureComponentDTO.title</code> property defined at
	 *           extension <code>acceleratorcms</code>.
	 */
	public void setTitle(final String value)
	{
		// The recorded string must match the property name exactly, since it is the only link
		// between the set entry and this field.
		modifiedPropsSet.add("title");
		this._title = value;
	}
}
