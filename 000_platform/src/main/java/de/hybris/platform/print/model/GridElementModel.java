/*
 * One element of a grid: an integer id, a name, a position and size as Double values, a default
 * layout template and a back reference to its grid, each kept in the persistence context under its
 * key constant. GridModel lists elements under its own elements attribute; setGrid here does not
 * add the element to that list, and GridModel.setElements does not set grid on the elements it
 * receives.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type GridElement.
 */
public class GridElementModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "GridElement";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String XPOS = "xpos";
	public static final String YPOS = "ypos";
	public static final String XSIZE = "xsize";
	public static final String YSIZE = "ysize";
	public static final String DEFAULTLAYOUTTEMPLATE = "defaultLayoutTemplate";
	public static final String GRID = "grid";

	public GridElementModel()
	{
		super();
	}

	public GridElementModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The id is a boxed Integer; nothing here enforces that it is unique within a grid.
	 */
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

	/**
	 * Position and size are boxed Double values, so each may be null; nothing here checks that
	 * sizes are positive or that the element lies inside its grid.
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
	 * Default layout template for this element; GridModel has its own defaultLayoutTemplate, and
	 * nothing here falls back to it.
	 */
	public LayoutTemplateModel getDefaultLayoutTemplate()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTLAYOUTTEMPLATE);
	}

	public void setDefaultLayoutTemplate(final LayoutTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTLAYOUTTEMPLATE, value);
	}

	public GridModel getGrid()
	{
		return getPersistenceContext().getPropertyValue(GRID);
	}

	public void setGrid(final GridModel value)
	{
		getPersistenceContext().setPropertyValue(GRID, value);
	}
}
