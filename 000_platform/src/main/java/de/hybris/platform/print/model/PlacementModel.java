/*
 * Models a placement on a publication page as a persistence-backed item. Each accessor forwards to
 * the inherited persistence context under its qualifier constant, and displayName is the only
 * localized attribute. A placement points to its page, its placeholder and layout templates, and
 * the lists of templates allowed for it. It also carries layout data such as grid element, page
 * number and positions, plus revenue, area, stock and status figures. Values are stored as given,
 * with no checks or derived fields.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.print.enums.PlacementStatus;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;


/**
 * The model of the type Placement.
 */
public class PlacementModel extends PublicationComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Placement";
	/**
	 * Qualifier keys. The page, position and pageNumber constants name three separate attributes,
	 * so a placement's page reference and its page number can disagree unless callers keep them
	 * aligned.
	 */
	public static final String PLACEHOLDERTEMPLATE = "placeholderTemplate";
	public static final String LAYOUTTEMPLATE = "layoutTemplate";
	public static final String FORCEPAGEBREAK = "forcePageBreak";
	public static final String INSTRUCTIONCOMMENT = "instructionComment";
	public static final String PLANNEDREVENUE = "plannedRevenue";
	public static final String REACHEDREVENUE = "reachedRevenue";
	public static final String AREAUSED = "areaUsed";
	public static final String STOCK = "stock";
	public static final String STATUS = "status";
	public static final String GRIDELEMENTID = "gridElementId";
	public static final String PAGENUMBER = "pageNumber";
	public static final String ALLUSABLEPLACEHOLDERTEMPLATES = "allUsablePlaceholderTemplates";
	public static final String ALLUSABLELAYOUTTEMPLATES = "allUsableLayoutTemplates";
	public static final String PLACEHOLDERVALUES = "placeholderValues";
	public static final String PREVIEW = "preview";
	public static final String POSITION = "position";
	public static final String DISPLAYNAME = "displayName";
	public static final String POSITIONINPREVIEWPAGE = "positionInPreviewPage";
	public static final String PAGE = "page";

	public PlacementModel()
	{
		super();
	}

	public PlacementModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Chosen placeholder template; it is not checked against allUsablePlaceholderTemplates when
	 * set.
	 */
	public PlaceholderTemplateModel getPlaceholderTemplate()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERTEMPLATE);
	}

	public void setPlaceholderTemplate(final PlaceholderTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERTEMPLATE, value);
	}

	/**
	 * Typed to LayoutTemplateModel, narrower than the AbstractLayoutTemplateModel list on
	 * PlaceholderTemplateModel.
	 */
	public LayoutTemplateModel getLayoutTemplate()
	{
		return getPersistenceContext().getPropertyValue(LAYOUTTEMPLATE);
	}

	public void setLayoutTemplate(final LayoutTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(LAYOUTTEMPLATE, value);
	}

	/**
	 * Boxed Boolean; if the stored value is null, testing it directly in a condition throws
	 * NullPointerException on unboxing.
	 */
	public Boolean getForcePageBreak()
	{
		return getPersistenceContext().getPropertyValue(FORCEPAGEBREAK);
	}

	public void setForcePageBreak(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FORCEPAGEBREAK, value);
	}

	public String getInstructionComment()
	{
		return getPersistenceContext().getPropertyValue(INSTRUCTIONCOMMENT);
	}

	public void setInstructionComment(final String value)
	{
		getPersistenceContext().setPropertyValue(INSTRUCTIONCOMMENT, value);
	}

	/**
	 * Planned revenue, reached revenue and areaUsed are boxed Doubles kept exactly as set. None is
	 * computed from the others or from the page's own revenue fields.
	 */
	public Double getPlannedRevenue()
	{
		return getPersistenceContext().getPropertyValue(PLANNEDREVENUE);
	}

	public void setPlannedRevenue(final Double value)
	{
		getPersistenceContext().setPropertyValue(PLANNEDREVENUE, value);
	}

	public Double getReachedRevenue()
	{
		return getPersistenceContext().getPropertyValue(REACHEDREVENUE);
	}

	public void setReachedRevenue(final Double value)
	{
		getPersistenceContext().setPropertyValue(REACHEDREVENUE, value);
	}

	public Double getAreaUsed()
	{
		return getPersistenceContext().getPropertyValue(AREAUSED);
	}

	public void setAreaUsed(final Double value)
	{
		getPersistenceContext().setPropertyValue(AREAUSED, value);
	}

	/**
	 * Stock is a boxed Integer with no lower bound enforced, so zero or negative counts are stored
	 * unchanged.
	 */
	public Integer getStock()
	{
		return getPersistenceContext().getPropertyValue(STOCK);
	}

	public void setStock(final Integer value)
	{
		getPersistenceContext().setPropertyValue(STOCK, value);
	}

	/**
	 * Unlike PageModel, status is typed to the PlacementStatus enum, so only values of that enum
	 * compile here.
	 */
	public PlacementStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final PlacementStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	public Integer getGridElementId()
	{
		return getPersistenceContext().getPropertyValue(GRIDELEMENTID);
	}

	public void setGridElementId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(GRIDELEMENTID, value);
	}

	public Integer getPageNumber()
	{
		return getPersistenceContext().getPropertyValue(PAGENUMBER);
	}

	public void setPageNumber(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PAGENUMBER, value);
	}

	/**
	 * Collections of templates a placement may use, stored as attributes of their own rather than
	 * filtered from the chosen templates.
	 */
	public Collection<PlaceholderTemplateModel> getAllUsablePlaceholderTemplates()
	{
		return getPersistenceContext().getPropertyValue(ALLUSABLEPLACEHOLDERTEMPLATES);
	}

	public void setAllUsablePlaceholderTemplates(final Collection<PlaceholderTemplateModel> value)
	{
		getPersistenceContext().setPropertyValue(ALLUSABLEPLACEHOLDERTEMPLATES, value);
	}

	public Collection<LayoutTemplateModel> getAllUsableLayoutTemplates()
	{
		return getPersistenceContext().getPropertyValue(ALLUSABLELAYOUTTEMPLATES);
	}

	public void setAllUsableLayoutTemplates(final Collection<LayoutTemplateModel> value)
	{
		getPersistenceContext().setPropertyValue(ALLUSABLELAYOUTTEMPLATES, value);
	}

	/**
	 * Placeholder values and preview are single strings; this class neither parses nor validates
	 * any structure inside them.
	 */
	public String getPlaceholderValues()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERVALUES);
	}

	public void setPlaceholderValues(final String value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERVALUES, value);
	}

	public String getPreview()
	{
		return getPersistenceContext().getPropertyValue(PREVIEW);
	}

	public void setPreview(final String value)
	{
		getPersistenceContext().setPropertyValue(PREVIEW, value);
	}

	/**
	 * Position and positionInPreviewPage are independent boxed Integers; setting one leaves the
	 * other unchanged.
	 */
	public Integer getPosition()
	{
		return getPersistenceContext().getPropertyValue(POSITION);
	}

	public void setPosition(final Integer value)
	{
		getPersistenceContext().setPropertyValue(POSITION, value);
	}

	public String getDisplayName()
	{
		// Null locale delegation, so the persistence context picks which translation of the
		// display name is returned.
		return getDisplayName(null);
	}

	public String getDisplayName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DISPLAYNAME, loc);
	}

	public void setDisplayName(final String value)
	{
		setDisplayName(value, null);
	}

	public void setDisplayName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DISPLAYNAME, loc, value);
	}

	public Integer getPositionInPreviewPage()
	{
		return getPersistenceContext().getPropertyValue(POSITIONINPREVIEWPAGE);
	}

	public void setPositionInPreviewPage(final Integer value)
	{
		getPersistenceContext().setPropertyValue(POSITIONINPREVIEWPAGE, value);
	}

	/**
	 * Owning page. PageModel keeps its own placements list under another key, and this setter does
	 * not add the placement to that list.
	 */
	public PageModel getPage()
	{
		return getPersistenceContext().getPropertyValue(PAGE);
	}

	public void setPage(final PageModel value)
	{
		getPersistenceContext().setPropertyValue(PAGE, value);
	}
}
