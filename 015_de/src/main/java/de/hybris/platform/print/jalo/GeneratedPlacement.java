package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.Placement Placement}.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedPlacement extends PublicationComponent
{
	/** Qualifier of the <code>Placement.placeholderTemplate</code> attribute **/
	public static final String PLACEHOLDERTEMPLATE = "placeholderTemplate";
	/** Qualifier of the <code>Placement.allUsablePlaceholderTemplates</code> attribute **/
	public static final String ALLUSABLEPLACEHOLDERTEMPLATES = "allUsablePlaceholderTemplates";
	/** Qualifier of the <code>Placement.layoutTemplate</code> attribute **/
	public static final String LAYOUTTEMPLATE = "layoutTemplate";
	/** Qualifier of the <code>Placement.allUsableLayoutTemplates</code> attribute **/
	public static final String ALLUSABLELAYOUTTEMPLATES = "allUsableLayoutTemplates";
	/** Qualifier of the <code>Placement.forcePageBreak</code> attribute **/
	public static final String FORCEPAGEBREAK = "forcePageBreak";
	/** Qualifier of the <code>Placement.placeholderValues</code> attribute **/
	public static final String PLACEHOLDERVALUES = "placeholderValues";
	/** Qualifier of the <code>Placement.preview</code> attribute **/
	public static final String PREVIEW = "preview";
	/** Qualifier of the <code>Placement.position</code> attribute **/
	public static final String POSITION = "position";
	/** Qualifier of the <code>Placement.displayName</code> attribute **/
	public static final String DISPLAYNAME = "displayName";
	/** Qualifier of the <code>Placement.instructionComment</code> attribute **/
	public static final String INSTRUCTIONCOMMENT = "instructionComment";
	/** Qualifier of the <code>Placement.plannedRevenue</code> attribute **/
	public static final String PLANNEDREVENUE = "plannedRevenue";
	/** Qualifier of the <code>Placement.reachedRevenue</code> attribute **/
	public static final String REACHEDREVENUE = "reachedRevenue";
	/** Qualifier of the <code>Placement.areaUsed</code> attribute **/
	public static final String AREAUSED = "areaUsed";
	/** Qualifier of the <code>Placement.stock</code> attribute **/
	public static final String STOCK = "stock";
	/** Qualifier of the <code>Placement.status</code> attribute **/
	public static final String STATUS = "status";
	/** Qualifier of the <code>Placement.gridElementId</code> attribute **/
	public static final String GRIDELEMENTID = "gridElementId";
	/** Qualifier of the <code>Placement.pageNumber</code> attribute **/
	public static final String PAGENUMBER = "pageNumber";
	/** Qualifier of the <code>Placement.positionInPreviewPage</code> attribute **/
	public static final String POSITIONINPREVIEWPAGE = "positionInPreviewPage";
	/** Qualifier of the <code>Placement.pagePOS</code> attribute **/
	public static final String PAGEPOS = "pagePOS";
	/** Qualifier of the <code>Placement.page</code> attribute **/
	public static final String PAGE = "page";
	/**
	* {@link BidirectionalOneToManyHandler} for handling 1:n PAGEPLACEMENTRELATION's relation attributes from 'one' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedPlacement> PAGEHANDLER = new BidirectionalOneToManyHandler<GeneratedPlacement>(
	GeneratedPrintConstants.TC.PLACEMENT,
	false,
	"page",
	"pagePOS",
	true,
	true,
	2
	);
	// Attributes that may be supplied when a Placement is created. Attributes with abstract
	// getters and no setter here are absent: the usable template lists, displayName,
	// placeholderValues, preview, position and positionInPreviewPage.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	
	static
	{
		// Starts from a copy of the parent's map so inherited initial attributes stay initial. The
		// entries below only add keys or overwrite a key of the same name.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(PublicationComponent.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(PLACEHOLDERTEMPLATE, AttributeMode.INITIAL);
		tmp.put(LAYOUTTEMPLATE, AttributeMode.INITIAL);
		tmp.put(FORCEPAGEBREAK, AttributeMode.INITIAL);
		tmp.put(INSTRUCTIONCOMMENT, AttributeMode.INITIAL);
		tmp.put(PLANNEDREVENUE, AttributeMode.INITIAL);
		tmp.put(REACHEDREVENUE, AttributeMode.INITIAL);
		tmp.put(AREAUSED, AttributeMode.INITIAL);
		tmp.put(STOCK, AttributeMode.INITIAL);
		tmp.put(STATUS, AttributeMode.INITIAL);
		tmp.put(GRIDELEMENTID, AttributeMode.INITIAL);
		tmp.put(PAGENUMBER, AttributeMode.INITIAL);
		// pagePOS and page are both initial. They match the two qualifiers the page handler works
		// with, so a creation map may carry both.
		tmp.put(PAGEPOS, AttributeMode.INITIAL);
		tmp.put(PAGE, AttributeMode.INITIAL);
		// Made unmodifiable because this one static map is returned to every caller. A subtype
		// that needs more entries copies it, as this block does with the parent's map.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Returns the shared unmodifiable map itself, not a copy.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.allUsableLayoutTemplates</code> attribute. 
	* @param ctx the session context
	* @return the allUsableLayoutTemplates
	 */
	public abstract Collection<LayoutTemplate> getAllUsableLayoutTemplates(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.allUsableLayoutTemplates</code> attribute.
	* @return the allUsableLayoutTemplates
	 */
	public Collection<LayoutTemplate> getAllUsableLayoutTemplates()
	{
		// Uses the context of the current session. Every context-free overload in this class
		// follows this pattern.
		return getAllUsableLayoutTemplates( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.allUsablePlaceholderTemplates</code> attribute. 
	* @param ctx the session context
	* @return the allUsablePlaceholderTemplates
	 */
	public abstract Collection<PlaceholderTemplate> getAllUsablePlaceholderTemplates(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.allUsablePlaceholderTemplates</code> attribute.
	* @return the allUsablePlaceholderTemplates
	 */
	public Collection<PlaceholderTemplate> getAllUsablePlaceholderTemplates()
	{
		// Delegates to the abstract variant, so the result depends entirely on the subclass.
		return getAllUsablePlaceholderTemplates( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.areaUsed</code> attribute. 
	 * @return the areaUsed - Area used for the Placement.
	 */
	public Double getAreaUsed( final SessionContext ctx )
	{
		// The stored value is cast to Double. A value of another type under this qualifier fails
		// here with ClassCastException.
		return (Double)getProperty( ctx, AREAUSED);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.areaUsed</code> attribute.
	 * @return the areaUsed - Area used for the Placement.
	 */
	public Double getAreaUsed()
	{
		return getAreaUsed( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.areaUsed</code> attribute. 
	 * @return the areaUsed - Area used for the Placement.
	 */
	public double getAreaUsedAsPrimitive( final SessionContext ctx )
	{
		Double value = getAreaUsed( ctx );
		// Null maps to 0.0, so an unset area and an area of zero read the same. Call getAreaUsed
		// to tell them apart.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.areaUsed</code> attribute. 
	 * @return the areaUsed - Area used for the Placement.
	 */
	public double getAreaUsedAsPrimitive()
	{
		return getAreaUsedAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.areaUsed</code> attribute. 
	 * @param value the areaUsed - Area used for the Placement.
	 */
	public void setAreaUsed( final SessionContext ctx, final Double value )
	{
		// A null value is passed on unchanged; only the primitive overloads always write a
		// non-null value.
		setProperty(ctx, AREAUSED,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.areaUsed</code> attribute. 
	 * @param value the areaUsed - Area used for the Placement.
	 */
	public void setAreaUsed(final Double value)
	{
		setAreaUsed( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.areaUsed</code> attribute. 
	 * @param value the areaUsed - Area used for the Placement.
	 */
	public void setAreaUsed( final SessionContext ctx, final double value )
	{
		// Boxes the primitive and delegates, so every areaUsed write ends in
		// setAreaUsed(SessionContext, Double). Overriding that one method covers all four setters.
		setAreaUsed( ctx ,Double.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.areaUsed</code> attribute. 
	 * @param value the areaUsed - Area used for the Placement.
	 */
	public void setAreaUsed( final double value )
	{
		setAreaUsed( getSession().getSessionContext(), value );
	}
	
	// A page passed at creation goes to the page relation handler before the superclass builds the
	// item, so it follows the same relation path as setPage. Calling super.createItem first would
	// build the item before the handler has seen those attributes.
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// BIDIRECTIONAL ONE TO MANY INITIAL CODE PART BEGIN -->
		PAGEHANDLER.newInstance( ctx, allAttributes);
		// <-- BIDIRECTIONAL ONE TO MANY INITIAL CODE PART END
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.displayName</code> attribute. 
	* @param ctx the session context
	* @return the displayName - The display name of the Placement.
	 */
	public abstract String getDisplayName(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.displayName</code> attribute.
	* @return the displayName - The display name of the Placement.
	 */
	public String getDisplayName()
	{
		// displayName is localized. This form uses the current session's context, while
		// getAllDisplayName returns one value per Language.
		return getDisplayName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.displayName</code> attribute.
	* @param ctx the session context
	* @return the displayName - The display name of the Placement.
	 */
	
	public abstract Map<Language,String> getAllDisplayName(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.displayName</code> attribute.
	* @return the displayName - The display name of the Placement.
	 */
	public Map<Language,String> getAllDisplayName()
	{
		// The map is keyed by Language, and its contents come from the subclass implementation.
		return getAllDisplayName( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.forcePageBreak</code> attribute. 
	 * @return the forcePageBreak
	 */
	public Boolean isForcePageBreak( final SessionContext ctx )
	{
		// Returns a Boolean object, which is null when nothing is stored.
		return (Boolean)getProperty( ctx, FORCEPAGEBREAK);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.forcePageBreak</code> attribute.
	 * @return the forcePageBreak
	 */
	public Boolean isForcePageBreak()
	{
		return isForcePageBreak( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.forcePageBreak</code> attribute. 
	 * @return the forcePageBreak
	 */
	public boolean isForcePageBreakAsPrimitive( final SessionContext ctx )
	{
		Boolean value = isForcePageBreak( ctx );
		// Null reads as false, so an unset flag and an explicit false cannot be told apart through
		// this method.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.forcePageBreak</code> attribute. 
	 * @return the forcePageBreak
	 */
	public boolean isForcePageBreakAsPrimitive()
	{
		return isForcePageBreakAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.forcePageBreak</code> attribute. 
	 * @param value the forcePageBreak
	 */
	public void setForcePageBreak( final SessionContext ctx, final Boolean value )
	{
		setProperty(ctx, FORCEPAGEBREAK,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.forcePageBreak</code> attribute. 
	 * @param value the forcePageBreak
	 */
	public void setForcePageBreak(final Boolean value)
	{
		setForcePageBreak( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.forcePageBreak</code> attribute. 
	 * @param value the forcePageBreak
	 */
	public void setForcePageBreak( final SessionContext ctx, final boolean value )
	{
		// Boolean.valueOf boxes the primitive so the write goes through the Boolean setter, which
		// a subclass can override once for all overloads.
		setForcePageBreak( ctx ,Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.forcePageBreak</code> attribute. 
	 * @param value the forcePageBreak
	 */
	public void setForcePageBreak( final boolean value )
	{
		setForcePageBreak( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.gridElementId</code> attribute. 
	 * @return the gridElementId
	 */
	public Integer getGridElementId( final SessionContext ctx )
	{
		return (Integer)getProperty( ctx, GRIDELEMENTID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.gridElementId</code> attribute.
	 * @return the gridElementId
	 */
	public Integer getGridElementId()
	{
		return getGridElementId( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.gridElementId</code> attribute. 
	 * @return the gridElementId
	 */
	public int getGridElementIdAsPrimitive( final SessionContext ctx )
	{
		Integer value = getGridElementId( ctx );
		// Null maps to 0, so a grid element id of 0 and an unset id read the same here.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.gridElementId</code> attribute. 
	 * @return the gridElementId
	 */
	public int getGridElementIdAsPrimitive()
	{
		return getGridElementIdAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.gridElementId</code> attribute. 
	 * @param value the gridElementId
	 */
	public void setGridElementId( final SessionContext ctx, final Integer value )
	{
		setProperty(ctx, GRIDELEMENTID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.gridElementId</code> attribute. 
	 * @param value the gridElementId
	 */
	public void setGridElementId(final Integer value)
	{
		setGridElementId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.gridElementId</code> attribute. 
	 * @param value the gridElementId
	 */
	public void setGridElementId( final SessionContext ctx, final int value )
	{
		// Boxes and delegates to the Integer setter; on this path the stored value is never null.
		setGridElementId( ctx ,Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.gridElementId</code> attribute. 
	 * @param value the gridElementId
	 */
	public void setGridElementId( final int value )
	{
		setGridElementId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.instructionComment</code> attribute. 
	 * @return the instructionComment
	 */
	public String getInstructionComment( final SessionContext ctx )
	{
		// Plain string attribute, which is null when nothing has been stored.
		return (String)getProperty( ctx, INSTRUCTIONCOMMENT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.instructionComment</code> attribute.
	 * @return the instructionComment
	 */
	public String getInstructionComment()
	{
		return getInstructionComment( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.instructionComment</code> attribute. 
	 * @param value the instructionComment
	 */
	public void setInstructionComment( final SessionContext ctx, final String value )
	{
		setProperty(ctx, INSTRUCTIONCOMMENT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.instructionComment</code> attribute. 
	 * @param value the instructionComment
	 */
	public void setInstructionComment(final String value)
	{
		setInstructionComment( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.layoutTemplate</code> attribute. 
	 * @return the layoutTemplate - Layout Template used for this Placement.
	 */
	public LayoutTemplate getLayoutTemplate( final SessionContext ctx )
	{
		// Only the single chosen layoutTemplate is stored. The allUsableLayoutTemplates list comes
		// from the subclass, and the setter does not check membership in it.
		return (LayoutTemplate)getProperty( ctx, LAYOUTTEMPLATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.layoutTemplate</code> attribute.
	 * @return the layoutTemplate - Layout Template used for this Placement.
	 */
	public LayoutTemplate getLayoutTemplate()
	{
		return getLayoutTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.layoutTemplate</code> attribute. 
	 * @param value the layoutTemplate - Layout Template used for this Placement.
	 */
	public void setLayoutTemplate( final SessionContext ctx, final LayoutTemplate value )
	{
		// Any LayoutTemplate, including null, is stored as given.
		setProperty(ctx, LAYOUTTEMPLATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.layoutTemplate</code> attribute. 
	 * @param value the layoutTemplate - Layout Template used for this Placement.
	 */
	public void setLayoutTemplate(final LayoutTemplate value)
	{
		setLayoutTemplate( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.page</code> attribute. 
	 * @return the page - Page of this Placement
	 */
	public Page getPage( final SessionContext ctx )
	{
		// Reads the stored page property; the write side goes through PAGEHANDLER instead.
		return (Page)getProperty( ctx, PAGE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.page</code> attribute.
	 * @return the page - Page of this Placement
	 */
	public Page getPage()
	{
		return getPage( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.page</code> attribute. 
	 * @param value the page - Page of this Placement
	 */
	public void setPage( final SessionContext ctx, final Page value )
	{
		// Unlike the other attributes, the page is not written with setProperty. It goes through
		// PAGEHANDLER, which is built with the page and pagePOS qualifiers, so the relation and
		// the order attribute are kept together. Writing PAGE through setProperty would bypass
		// that handling.
		PAGEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.page</code> attribute. 
	 * @param value the page - Page of this Placement
	 */
	public void setPage(final Page value)
	{
		setPage( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pageNumber</code> attribute. 
	 * @return the pageNumber - Page number of the page this Placement references.
	 */
	public Integer getPageNumber( final SessionContext ctx )
	{
		return (Integer)getProperty( ctx, PAGENUMBER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pageNumber</code> attribute.
	 * @return the pageNumber - Page number of the page this Placement references.
	 */
	public Integer getPageNumber()
	{
		return getPageNumber( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pageNumber</code> attribute. 
	 * @return the pageNumber - Page number of the page this Placement references.
	 */
	public int getPageNumberAsPrimitive( final SessionContext ctx )
	{
		Integer value = getPageNumber( ctx );
		// Null maps to 0. pageNumber is stored on its own, and nothing in this class updates it
		// when the page changes.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pageNumber</code> attribute. 
	 * @return the pageNumber - Page number of the page this Placement references.
	 */
	public int getPageNumberAsPrimitive()
	{
		return getPageNumberAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pageNumber</code> attribute. 
	 * @param value the pageNumber - Page number of the page this Placement references.
	 */
	public void setPageNumber( final SessionContext ctx, final Integer value )
	{
		// Written independently of setPage.
		setProperty(ctx, PAGENUMBER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pageNumber</code> attribute. 
	 * @param value the pageNumber - Page number of the page this Placement references.
	 */
	public void setPageNumber(final Integer value)
	{
		setPageNumber( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pageNumber</code> attribute. 
	 * @param value the pageNumber - Page number of the page this Placement references.
	 */
	public void setPageNumber( final SessionContext ctx, final int value )
	{
		setPageNumber( ctx ,Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pageNumber</code> attribute. 
	 * @param value the pageNumber - Page number of the page this Placement references.
	 */
	public void setPageNumber( final int value )
	{
		setPageNumber( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pagePOS</code> attribute. 
	 * @return the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	Integer getPagePOS( final SessionContext ctx )
	{
		// Package-private because pagePOS is the order attribute named in PAGEHANDLER. It is
		// reachable only from this package.
		return (Integer)getProperty( ctx, PAGEPOS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pagePOS</code> attribute.
	 * @return the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	Integer getPagePOS()
	{
		return getPagePOS( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pagePOS</code> attribute. 
	 * @return the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	int getPagePOSAsPrimitive( final SessionContext ctx )
	{
		// A missing pagePOS reads as 0, the same as a stored 0. Use getPagePOS when the two must
		// be told apart.
		Integer value = getPagePOS( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.pagePOS</code> attribute. 
	 * @return the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	int getPagePOSAsPrimitive()
	{
		return getPagePOSAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pagePOS</code> attribute. 
	 * @param value the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	void setPagePOS( final SessionContext ctx, final Integer value )
	{
		// Writes only this Placement's pagePOS; other placements on the same page are not
		// renumbered here. When this is called directly, keeping positions unique is left to the
		// caller.
		setProperty(ctx, PAGEPOS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pagePOS</code> attribute. 
	 * @param value the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	void setPagePOS(final Integer value)
	{
		setPagePOS( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pagePOS</code> attribute. 
	 * @param value the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	void setPagePOS( final SessionContext ctx, final int value )
	{
		setPagePOS( ctx ,Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.pagePOS</code> attribute. 
	 * @param value the pagePOS - Da helper Attribute mapping the order of the Placements on a Page.
	 */
	void setPagePOS( final int value )
	{
		setPagePOS( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.placeholderTemplate</code> attribute. 
	 * @return the placeholderTemplate
	 */
	public PlaceholderTemplate getPlaceholderTemplate( final SessionContext ctx )
	{
		// As with the layout template, the chosen placeholder template is stored directly, with no
		// check against getAllUsablePlaceholderTemplates.
		return (PlaceholderTemplate)getProperty( ctx, PLACEHOLDERTEMPLATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.placeholderTemplate</code> attribute.
	 * @return the placeholderTemplate
	 */
	public PlaceholderTemplate getPlaceholderTemplate()
	{
		return getPlaceholderTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.placeholderTemplate</code> attribute. 
	 * @param value the placeholderTemplate
	 */
	public void setPlaceholderTemplate( final SessionContext ctx, final PlaceholderTemplate value )
	{
		setProperty(ctx, PLACEHOLDERTEMPLATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.placeholderTemplate</code> attribute. 
	 * @param value the placeholderTemplate
	 */
	public void setPlaceholderTemplate(final PlaceholderTemplate value)
	{
		setPlaceholderTemplate( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.placeholderValues</code> attribute. 
	* @param ctx the session context
	* @return the placeholderValues
	 */
	public abstract String getPlaceholderValues(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.placeholderValues</code> attribute.
	* @return the placeholderValues
	 */
	public String getPlaceholderValues()
	{
		// placeholderValues has no setter here and is not an initial attribute; its value comes
		// only from the subclass.
		return getPlaceholderValues( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.plannedRevenue</code> attribute. 
	 * @return the plannedRevenue - The revenue wanted for the placement.
	 */
	public Double getPlannedRevenue( final SessionContext ctx )
	{
		return (Double)getProperty( ctx, PLANNEDREVENUE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.plannedRevenue</code> attribute.
	 * @return the plannedRevenue - The revenue wanted for the placement.
	 */
	public Double getPlannedRevenue()
	{
		return getPlannedRevenue( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.plannedRevenue</code> attribute. 
	 * @return the plannedRevenue - The revenue wanted for the placement.
	 */
	public double getPlannedRevenueAsPrimitive( final SessionContext ctx )
	{
		Double value = getPlannedRevenue( ctx );
		// Null maps to 0.0, so a planned revenue of zero and no planned revenue read alike.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.plannedRevenue</code> attribute. 
	 * @return the plannedRevenue - The revenue wanted for the placement.
	 */
	public double getPlannedRevenueAsPrimitive()
	{
		return getPlannedRevenueAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.plannedRevenue</code> attribute. 
	 * @param value the plannedRevenue - The revenue wanted for the placement.
	 */
	public void setPlannedRevenue( final SessionContext ctx, final Double value )
	{
		setProperty(ctx, PLANNEDREVENUE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.plannedRevenue</code> attribute. 
	 * @param value the plannedRevenue - The revenue wanted for the placement.
	 */
	public void setPlannedRevenue(final Double value)
	{
		setPlannedRevenue( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.plannedRevenue</code> attribute. 
	 * @param value the plannedRevenue - The revenue wanted for the placement.
	 */
	public void setPlannedRevenue( final SessionContext ctx, final double value )
	{
		setPlannedRevenue( ctx ,Double.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.plannedRevenue</code> attribute. 
	 * @param value the plannedRevenue - The revenue wanted for the placement.
	 */
	public void setPlannedRevenue( final double value )
	{
		setPlannedRevenue( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.position</code> attribute. 
	* @param ctx the session context
	* @return the position - Position of the Placement in its Page.
	 */
	public abstract Integer getPosition(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.position</code> attribute.
	* @return the position - Position of the Placement in its Page.
	 */
	public Integer getPosition()
	{
		return getPosition( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.position</code> attribute. 
	* @param ctx the session context
	* @return the position - Position of the Placement in its Page.
	 */
	public int getPositionAsPrimitive( final SessionContext ctx )
	{
		Integer value = getPosition( ctx );
		// position is computed by the subclass; a null result reads as 0 here.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.position</code> attribute. 
	* @return the position - Position of the Placement in its Page.
	 */
	public int getPositionAsPrimitive()
	{
		return getPositionAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.positionInPreviewPage</code> attribute. 
	* @param ctx the session context
	* @return the positionInPreviewPage - Position of the Placement in its Page for the Preview.
	 */
	public abstract Integer getPositionInPreviewPage(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.positionInPreviewPage</code> attribute.
	* @return the positionInPreviewPage - Position of the Placement in its Page for the Preview.
	 */
	public Integer getPositionInPreviewPage()
	{
		return getPositionInPreviewPage( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.positionInPreviewPage</code> attribute. 
	* @param ctx the session context
	* @return the positionInPreviewPage - Position of the Placement in its Page for the Preview.
	 */
	public int getPositionInPreviewPageAsPrimitive( final SessionContext ctx )
	{
		Integer value = getPositionInPreviewPage( ctx );
		// The preview position uses the same fallback, with null read as 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.positionInPreviewPage</code> attribute. 
	* @return the positionInPreviewPage - Position of the Placement in its Page for the Preview.
	 */
	public int getPositionInPreviewPageAsPrimitive()
	{
		return getPositionInPreviewPageAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.preview</code> attribute. 
	* @param ctx the session context
	* @return the preview
	 */
	public abstract String getPreview(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>Placement.preview</code> attribute.
	* @return the preview
	 */
	public String getPreview()
	{
		// preview is computed by the subclass; this class neither stores nor caches it.
		return getPreview( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.reachedRevenue</code> attribute. 
	 * @return the reachedRevenue - The reached Revenue for the Placement.
	 */
	public Double getReachedRevenue( final SessionContext ctx )
	{
		return (Double)getProperty( ctx, REACHEDREVENUE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.reachedRevenue</code> attribute.
	 * @return the reachedRevenue - The reached Revenue for the Placement.
	 */
	public Double getReachedRevenue()
	{
		return getReachedRevenue( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.reachedRevenue</code> attribute. 
	 * @return the reachedRevenue - The reached Revenue for the Placement.
	 */
	public double getReachedRevenueAsPrimitive( final SessionContext ctx )
	{
		Double value = getReachedRevenue( ctx );
		// Null maps to 0.0, so a reached revenue of zero and an unset one read alike.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.reachedRevenue</code> attribute. 
	 * @return the reachedRevenue - The reached Revenue for the Placement.
	 */
	public double getReachedRevenueAsPrimitive()
	{
		return getReachedRevenueAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.reachedRevenue</code> attribute. 
	 * @param value the reachedRevenue - The reached Revenue for the Placement.
	 */
	public void setReachedRevenue( final SessionContext ctx, final Double value )
	{
		setProperty(ctx, REACHEDREVENUE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.reachedRevenue</code> attribute. 
	 * @param value the reachedRevenue - The reached Revenue for the Placement.
	 */
	public void setReachedRevenue(final Double value)
	{
		setReachedRevenue( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.reachedRevenue</code> attribute. 
	 * @param value the reachedRevenue - The reached Revenue for the Placement.
	 */
	public void setReachedRevenue( final SessionContext ctx, final double value )
	{
		setReachedRevenue( ctx ,Double.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.reachedRevenue</code> attribute. 
	 * @param value the reachedRevenue - The reached Revenue for the Placement.
	 */
	public void setReachedRevenue( final double value )
	{
		setReachedRevenue( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.status</code> attribute. 
	 * @return the status - Status of the Placement.
	 */
	public EnumerationValue getStatus( final SessionContext ctx )
	{
		// Status is stored as an EnumerationValue and cast back on read.
		return (EnumerationValue)getProperty( ctx, STATUS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.status</code> attribute.
	 * @return the status - Status of the Placement.
	 */
	public EnumerationValue getStatus()
	{
		return getStatus( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.status</code> attribute. 
	 * @param value the status - Status of the Placement.
	 */
	public void setStatus( final SessionContext ctx, final EnumerationValue value )
	{
		setProperty(ctx, STATUS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.status</code> attribute. 
	 * @param value the status - Status of the Placement.
	 */
	public void setStatus(final EnumerationValue value)
	{
		setStatus( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.stock</code> attribute. 
	 * @return the stock - Stock for the Placement.
	 */
	public Integer getStock( final SessionContext ctx )
	{
		return (Integer)getProperty( ctx, STOCK);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.stock</code> attribute.
	 * @return the stock - Stock for the Placement.
	 */
	public Integer getStock()
	{
		return getStock( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.stock</code> attribute. 
	 * @return the stock - Stock for the Placement.
	 */
	public int getStockAsPrimitive( final SessionContext ctx )
	{
		Integer value = getStock( ctx );
		// A null stock reads as 0, the same as an explicit stock of zero.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placement.stock</code> attribute. 
	 * @return the stock - Stock for the Placement.
	 */
	public int getStockAsPrimitive()
	{
		return getStockAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.stock</code> attribute. 
	 * @param value the stock - Stock for the Placement.
	 */
	public void setStock( final SessionContext ctx, final Integer value )
	{
		setProperty(ctx, STOCK,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.stock</code> attribute. 
	 * @param value the stock - Stock for the Placement.
	 */
	public void setStock(final Integer value)
	{
		setStock( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.stock</code> attribute. 
	 * @param value the stock - Stock for the Placement.
	 */
	public void setStock( final SessionContext ctx, final int value )
	{
		// Boxes and delegates, so the Integer setter is the single write path for stock.
		setStock( ctx ,Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Placement.stock</code> attribute. 
	 * @param value the stock - Stock for the Placement.
	 */
	public void setStock( final int value )
	{
		setStock( getSession().getSessionContext(), value );
	}
	
}
