/*
 * Describes a grid with an id, name, description, position and size, a spread position, left,
 * middle and right companion grids held both as integer ids and as GridModel references, a default
 * layout template, a preview image and its URL, an ordered list of elements and its owning
 * configuration. Every accessor delegates to the persistence context by the matching key constant.
 * The id fields and the reference fields are separate attributes: setting leftGrid does not change
 * leftGridId here, so code that changes one must set the other to keep them in step.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type Grid.
 */
public class GridModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Grid";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String XPOS = "xpos";
	public static final String YPOS = "ypos";
	public static final String XSIZE = "xsize";
	public static final String YSIZE = "ysize";
	public static final String SPREADPOSITION = "spreadPosition";
	public static final String LEFTGRIDID = "leftGridId";
	public static final String MIDDLEGRIDID = "middleGridId";
	public static final String RIGHTGRIDID = "rightGridId";
	public static final String DEFAULTLAYOUTTEMPLATE = "defaultLayoutTemplate";
	public static final String PREVIEWIMAGE = "previewImage";
	public static final String PREVIEWIMAGEURL = "previewImageUrl";
	public static final String LEFTGRID = "leftGrid";
	public static final String MIDDLEGRID = "middleGrid";
	public static final String RIGHTGRID = "rightGrid";
	public static final String ELEMENTS = "elements";
	public static final String COMETCONFIG = "cometConfig";

	public GridModel()
	{
		super();
	}

	public GridModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	/**
	 * Position and size are Double wrappers and may be null, so unboxing them needs a null check
	 * first.
	 */
	public Double getXpos()
	{
		return getPersistenceContext().getPropertyValue(XPOS);
	}

	public void setXpos(final Double value)
	{
		getPersistenceContext().setPropertyValue(XPOS, value);
	}

	public Double getYpos()
	{
		return getPersistenceContext().getPropertyValue(YPOS);
	}

	public void setYpos(final Double value)
	{
		getPersistenceContext().setPropertyValue(YPOS, value);
	}

	public Double getXsize()
	{
		return getPersistenceContext().getPropertyValue(XSIZE);
	}

	public void setXsize(final Double value)
	{
		getPersistenceContext().setPropertyValue(XSIZE, value);
	}

	public Double getYsize()
	{
		return getPersistenceContext().getPropertyValue(YSIZE);
	}

	public void setYsize(final Double value)
	{
		getPersistenceContext().setPropertyValue(YSIZE, value);
	}

	/**
	 * Spread position comes from the print enums package and is stored as given, with no check
	 * against which of the left, middle or right companions are set.
	 */
	public SpreadPosition getSpreadPosition()
	{
		return getPersistenceContext().getPropertyValue(SPREADPOSITION);
	}

	public void setSpreadPosition(final SpreadPosition value)
	{
		getPersistenceContext().setPropertyValue(SPREADPOSITION, value);
	}

	/**
	 * Integer id of the left companion grid, kept apart from the leftGrid reference; a null here
	 * says nothing about whether leftGrid is set.
	 */
	public Integer getLeftGridId()
	{
		return getPersistenceContext().getPropertyValue(LEFTGRIDID);
	}

	public void setLeftGridId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(LEFTGRIDID, value);
	}

	public Integer getMiddleGridId()
	{
		return getPersistenceContext().getPropertyValue(MIDDLEGRIDID);
	}

	public void setMiddleGridId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MIDDLEGRIDID, value);
	}

	public Integer getRightGridId()
	{
		return getPersistenceContext().getPropertyValue(RIGHTGRIDID);
	}

	public void setRightGridId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(RIGHTGRIDID, value);
	}

	/**
	 * Default layout template for the grid; GridElementModel has its own defaultLayoutTemplate,
	 * and nothing here falls back from one to the other.
	 */
	public LayoutTemplateModel getDefaultLayoutTemplate()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTLAYOUTTEMPLATE);
	}

	public void setDefaultLayoutTemplate(final LayoutTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTLAYOUTTEMPLATE, value);
	}

	/**
	 * Preview image and preview image URL are independent attributes; setting one does not derive
	 * or clear the other.
	 */
	public MediaModel getPreviewImage()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWIMAGE);
	}

	public void setPreviewImage(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWIMAGE, value);
	}

	public String getPreviewImageUrl()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWIMAGEURL);
	}

	public void setPreviewImageUrl(final String value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWIMAGEURL, value);
	}

	/**
	 * Self-typed reference to another grid; nothing here prevents a grid from naming itself or
	 * forming a cycle through left, middle and right.
	 */
	public GridModel getLeftGrid()
	{
		return getPersistenceContext().getPropertyValue(LEFTGRID);
	}

	public void setLeftGrid(final GridModel value)
	{
		getPersistenceContext().setPropertyValue(LEFTGRID, value);
	}

	public GridModel getMiddleGrid()
	{
		return getPersistenceContext().getPropertyValue(MIDDLEGRID);
	}

	public void setMiddleGrid(final GridModel value)
	{
		getPersistenceContext().setPropertyValue(MIDDLEGRID, value);
	}

	public GridModel getRightGrid()
	{
		return getPersistenceContext().getPropertyValue(RIGHTGRID);
	}

	public void setRightGrid(final GridModel value)
	{
		getPersistenceContext().setPropertyValue(RIGHTGRID, value);
	}

	/**
	 * Ordered list of this grid's elements; each GridElementModel carries a grid reference of its
	 * own, which this setter does not update.
	 */
	public List<GridElementModel> getElements()
	{
		return getPersistenceContext().getPropertyValue(ELEMENTS);
	}

	public void setElements(final List<GridElementModel> value)
	{
		getPersistenceContext().setPropertyValue(ELEMENTS, value);
	}

	/**
	 * Owning configuration; CometConfigurationModel keeps its own grids list, which this setter
	 * leaves unchanged.
	 */
	public CometConfigurationModel getCometConfig()
	{
		return getPersistenceContext().getPropertyValue(COMETCONFIG);
	}

	public void setCometConfig(final CometConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(COMETCONFIG, value);
	}
}
