/*
 * Exposes the stored attributes of a print grid item as typed accessors over the generic item
 * property store: id, name, description, position and size, spread position, default layout
 * template and the ids of a left, middle and right neighbour grid. Every attribute has a
 * context-taking accessor that does the work and a no-context overload that fetches the current
 * session's context and delegates to it. Plain attributes go through getProperty and setProperty.
 * The element list is handled only by ELEMENTSHANDLER. The comet configuration is read with
 * getProperty but written through COMETCONFIGHANDLER. Neighbour grid objects and the preview image
 * accessors are abstract, so the concrete subclass supplies them.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.Grid Grid}.
 */
@SuppressWarnings("unused")
public abstract class GeneratedGrid extends GenericItem
{
	/**
	 * Attribute-name keys handed to getProperty, setProperty and the handlers; changing a string
	 * changes which stored attribute every accessor below reads and writes.
	 */
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String XPOS = "xpos";
	public static final String YPOS = "ypos";
	public static final String XSIZE = "xsize";
	public static final String YSIZE = "ysize";
	public static final String PREVIEWIMAGE = "previewImage";
	public static final String PREVIEWIMAGEURL = "previewImageUrl";
	public static final String SPREADPOSITION = "spreadPosition";
	/**
	 * Each neighbour grid has two keys: the ...GRIDID key names a stored Integer read and written
	 * here, while the object key has only abstract accessors, so the link between the object and
	 * the stored id is left to the subclass.
	 */
	public static final String LEFTGRIDID = "leftGridId";
	public static final String LEFTGRID = "leftGrid";
	public static final String MIDDLEGRIDID = "middleGridId";
	public static final String MIDDLEGRID = "middleGrid";
	public static final String RIGHTGRIDID = "rightGridId";
	public static final String RIGHTGRID = "rightGrid";
	public static final String DEFAULTLAYOUTTEMPLATE = "defaultLayoutTemplate";
	/**
	 * ELEMENTS never goes through getProperty or setProperty, only through ELEMENTSHANDLER;
	 * COMETCONFIG is read by property name but written through COMETCONFIGHANDLER.
	 */
	public static final String ELEMENTS = "elements";
	public static final String COMETCONFIG = "cometConfig";
	/**
	 * {@link OneToManyHandler} for handling 1:n ELEMENTS's relation attributes from 'one' side.
	 **/
	protected static final OneToManyHandler<GridElement> ELEMENTSHANDLER = new OneToManyHandler<GridElement>(
			GeneratedPrintConstants.TC.GRIDELEMENT,
			true,
			"grid",
			null,
			false,
			true,
			2
	);
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n COMETCONFIG's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedGrid> COMETCONFIGHANDLER = new BidirectionalOneToManyHandler<GeneratedGrid>(
			GeneratedPrintConstants.TC.GRID,
			false,
			"cometConfig",
			null,
			false,
			true,
			2
	);
	/**
	 * Keys given mode INITIAL; the preview image, preview URL, neighbour grid objects and elements
	 * are not in it, while the three neighbour ids and COMETCONFIG are.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;

	static
	{
		// Built in a temporary HashMap and then wrapped read-only, so the shared constant cannot
		// change after class initialisation; any put on it throws UnsupportedOperationException.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(DESCRIPTION, AttributeMode.INITIAL);
		tmp.put(XPOS, AttributeMode.INITIAL);
		tmp.put(YPOS, AttributeMode.INITIAL);
		tmp.put(XSIZE, AttributeMode.INITIAL);
		tmp.put(YSIZE, AttributeMode.INITIAL);
		tmp.put(SPREADPOSITION, AttributeMode.INITIAL);
		tmp.put(LEFTGRIDID, AttributeMode.INITIAL);
		tmp.put(MIDDLEGRIDID, AttributeMode.INITIAL);
		tmp.put(RIGHTGRIDID, AttributeMode.INITIAL);
		tmp.put(DEFAULTLAYOUTTEMPLATE, AttributeMode.INITIAL);
		tmp.put(COMETCONFIG, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	/**
	 * Returns the single shared read-only map, not a copy, to every caller and every instance.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	/**
	 * Casts the stored value to CometConfiguration; anything of another type under this key would
	 * fail here with ClassCastException.
	 */
	public CometConfiguration getCometConfig(final SessionContext ctx)
	{
		return (CometConfiguration) getProperty( ctx, COMETCONFIG);
	}

	/**
	 * This and every other no-context overload below only fetches the session's context and calls
	 * the context-taking version, so overriding the latter changes both.
	 */
	public CometConfiguration getCometConfig()
	{
		return getCometConfig( getSession().getSessionContext() );
	}

	/**
	 * Written through the handler rather than setProperty, with the configuration first and this
	 * grid second, since the grid is the 'many' end; ELEMENTSHANDLER.addValue below takes its two
	 * items the other way round.
	 */
	public void setCometConfig(final SessionContext ctx, final CometConfiguration value)
	{
		COMETCONFIGHANDLER.addValue( ctx, value, this  );
	}

	public void setCometConfig(final CometConfiguration value)
	{
		setCometConfig( getSession().getSessionContext(), value );
	}

	/**
	 * The attribute map reaches COMETCONFIGHANDLER.newInstance before super.createItem builds the
	 * item, so the handler sees the creation attributes ahead of the base creation; keep that
	 * order when adding steps here.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		COMETCONFIGHANDLER.newInstance( ctx, allAttributes );
		return super.createItem( ctx, type, allAttributes );
	}

	public LayoutTemplate getDefaultLayoutTemplate(final SessionContext ctx)
	{
		return (LayoutTemplate) getProperty( ctx, DEFAULTLAYOUTTEMPLATE);
	}

	public LayoutTemplate getDefaultLayoutTemplate()
	{
		return getDefaultLayoutTemplate( getSession().getSessionContext() );
	}

	public void setDefaultLayoutTemplate(final SessionContext ctx, final LayoutTemplate value)
	{
		setProperty(ctx, DEFAULTLAYOUTTEMPLATE,value);
	}

	public void setDefaultLayoutTemplate(final LayoutTemplate value)
	{
		setDefaultLayoutTemplate( getSession().getSessionContext(), value );
	}

	public String getDescription(final SessionContext ctx)
	{
		return (String) getProperty( ctx, DESCRIPTION);
	}

	public String getDescription()
	{
		return getDescription( getSession().getSessionContext() );
	}

	public void setDescription(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DESCRIPTION,value);
	}

	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}

	/**
	 * ELEMENTSHANDLER is set up with the GridElement type code and the attribute name "grid", the
	 * same attribute GeneratedGridElement writes through GRIDHANDLER, so both classes edit one
	 * relation from opposite ends. The handler's result is cast to List<GridElement> without a
	 * check.
	 */
	public List<GridElement> getElements(final SessionContext ctx)
	{
		return (List<GridElement>)ELEMENTSHANDLER.getValues( ctx, this );
	}

	public List<GridElement> getElements()
	{
		return getElements( getSession().getSessionContext() );
	}

	/**
	 * Replaces the whole element set in one handler call; addToElements and removeFromElements
	 * below change a single entry instead.
	 */
	public void setElements(final SessionContext ctx, final List<GridElement> value)
	{
		ELEMENTSHANDLER.setValues( ctx, this, value );
	}

	public void setElements(final List<GridElement> value)
	{
		setElements( getSession().getSessionContext(), value );
	}

	/**
	 * Passes this grid first and the element second, the 'one' side before the 'many' side.
	 */
	public void addToElements(final SessionContext ctx, final GridElement value)
	{
		ELEMENTSHANDLER.addValue( ctx, this , value );
	}

	public void addToElements(final GridElement value)
	{
		addToElements( getSession().getSessionContext(), value );
	}

	public void removeFromElements(final SessionContext ctx, final GridElement value)
	{
		ELEMENTSHANDLER.removeValue( ctx, this , value );
	}

	public void removeFromElements(final GridElement value)
	{
		removeFromElements( getSession().getSessionContext(), value );
	}

	public Integer getId(final SessionContext ctx)
	{
		return (Integer) getProperty( ctx, ID);
	}

	public Integer getId()
	{
		return getId( getSession().getSessionContext() );
	}

	/**
	 * A missing id reads as 0: getId returns null and this maps it to 0, so an unset id and a
	 * stored 0 cannot be told apart here.
	 */
	public int getIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getId( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getIdAsPrimitive()
	{
		return getIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, ID,value);
	}

	public void setId(final Integer value)
	{
		setId( getSession().getSessionContext(), value );
	}

	/**
	 * Boxes with Integer.valueOf and delegates, so the int and Integer setters end in the same
	 * setProperty call.
	 */
	public void setId(final SessionContext ctx, final int value)
	{
		setId( ctx, Integer.valueOf(value) );
	}

	public void setId(final int value)
	{
		setId( getSession().getSessionContext(), value );
	}

	/**
	 * Only the context-taking form is abstract; the no-context form below routes through it, so
	 * one override covers both.
	 */
	public abstract Grid getLeftGrid(final SessionContext ctx);

	public Grid getLeftGrid()
	{
		return getLeftGrid( getSession().getSessionContext() );
	}

	public abstract void setLeftGrid(final SessionContext ctx, final Grid value);

	public void setLeftGrid(final Grid value)
	{
		setLeftGrid( getSession().getSessionContext(), value );
	}

	/**
	 * Returns the stored id only; it does not consult the abstract getLeftGrid.
	 */
	public Integer getLeftGridId(final SessionContext ctx)
	{
		return (Integer) getProperty( ctx, LEFTGRIDID);
	}

	public Integer getLeftGridId()
	{
		return getLeftGridId( getSession().getSessionContext() );
	}

	/**
	 * Same null-to-0 mapping as getIdAsPrimitive, e.g. no stored left id yields 0.
	 */
	public int getLeftGridIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getLeftGridId( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getLeftGridIdAsPrimitive()
	{
		return getLeftGridIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setLeftGridId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, LEFTGRIDID,value);
	}

	public void setLeftGridId(final Integer value)
	{
		setLeftGridId( getSession().getSessionContext(), value );
	}

	public void setLeftGridId(final SessionContext ctx, final int value)
	{
		setLeftGridId( ctx, Integer.valueOf(value) );
	}

	public void setLeftGridId(final int value)
	{
		setLeftGridId( getSession().getSessionContext(), value );
	}

	public abstract Grid getMiddleGrid(final SessionContext ctx);

	public Grid getMiddleGrid()
	{
		return getMiddleGrid( getSession().getSessionContext() );
	}

	public abstract void setMiddleGrid(final SessionContext ctx, final Grid value);

	public void setMiddleGrid(final Grid value)
	{
		setMiddleGrid( getSession().getSessionContext(), value );
	}

	/**
	 * Middle grid id follows the same pattern as the left one: stored Integer, separate from the
	 * abstract object accessors.
	 */
	public Integer getMiddleGridId(final SessionContext ctx)
	{
		return (Integer) getProperty( ctx, MIDDLEGRIDID);
	}

	public Integer getMiddleGridId()
	{
		return getMiddleGridId( getSession().getSessionContext() );
	}

	public int getMiddleGridIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getMiddleGridId( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getMiddleGridIdAsPrimitive()
	{
		return getMiddleGridIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setMiddleGridId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, MIDDLEGRIDID,value);
	}

	public void setMiddleGridId(final Integer value)
	{
		setMiddleGridId( getSession().getSessionContext(), value );
	}

	public void setMiddleGridId(final SessionContext ctx, final int value)
	{
		setMiddleGridId( ctx, Integer.valueOf(value) );
	}

	public void setMiddleGridId(final int value)
	{
		setMiddleGridId( getSession().getSessionContext(), value );
	}

	public String getName(final SessionContext ctx)
	{
		return (String) getProperty( ctx, NAME);
	}

	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}

	public void setName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NAME,value);
	}

	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}

	/**
	 * Preview image and its URL have getters only; nothing in this class writes them and neither
	 * is an INITIAL attribute.
	 */
	public abstract Media getPreviewImage(final SessionContext ctx);

	public Media getPreviewImage()
	{
		return getPreviewImage( getSession().getSessionContext() );
	}

	public abstract String getPreviewImageUrl(final SessionContext ctx);

	public String getPreviewImageUrl()
	{
		return getPreviewImageUrl( getSession().getSessionContext() );
	}

	public abstract Grid getRightGrid(final SessionContext ctx);

	public Grid getRightGrid()
	{
		return getRightGrid( getSession().getSessionContext() );
	}

	public abstract void setRightGrid(final SessionContext ctx, final Grid value);

	public void setRightGrid(final Grid value)
	{
		setRightGrid( getSession().getSessionContext(), value );
	}

	/**
	 * Right grid id, stored and read like the left and middle ids.
	 */
	public Integer getRightGridId(final SessionContext ctx)
	{
		return (Integer) getProperty( ctx, RIGHTGRIDID);
	}

	public Integer getRightGridId()
	{
		return getRightGridId( getSession().getSessionContext() );
	}

	public int getRightGridIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getRightGridId( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getRightGridIdAsPrimitive()
	{
		return getRightGridIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setRightGridId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, RIGHTGRIDID,value);
	}

	public void setRightGridId(final Integer value)
	{
		setRightGridId( getSession().getSessionContext(), value );
	}

	public void setRightGridId(final SessionContext ctx, final int value)
	{
		setRightGridId( ctx, Integer.valueOf(value) );
	}

	public void setRightGridId(final int value)
	{
		setRightGridId( getSession().getSessionContext(), value );
	}

	/**
	 * The stored EnumerationValue is returned as is; no check is made on which enumeration it
	 * belongs to.
	 */
	public EnumerationValue getSpreadPosition(final SessionContext ctx)
	{
		return (EnumerationValue) getProperty( ctx, SPREADPOSITION);
	}

	public EnumerationValue getSpreadPosition()
	{
		return getSpreadPosition( getSession().getSessionContext() );
	}

	public void setSpreadPosition(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, SPREADPOSITION,value);
	}

	public void setSpreadPosition(final EnumerationValue value)
	{
		setSpreadPosition( getSession().getSessionContext(), value );
	}

	public Double getXpos(final SessionContext ctx)
	{
		return (Double) getProperty( ctx, XPOS);
	}

	public Double getXpos()
	{
		return getXpos( getSession().getSessionContext() );
	}

	/**
	 * Null becomes 0.0d, e.g. an unset xpos and one stored as 0.0 both read back as 0.0.
	 */
	public double getXposAsPrimitive(final SessionContext ctx)
	{
		Double value = getXpos( ctx );
		return value != null ? value.doubleValue() : 0.0d;
	}

	public double getXposAsPrimitive()
	{
		return getXposAsPrimitive( getSession().getSessionContext() );
	}

	public void setXpos(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, XPOS,value);
	}

	public void setXpos(final Double value)
	{
		setXpos( getSession().getSessionContext(), value );
	}

	/**
	 * Boxes with Double.valueOf so both setter forms end in setProperty with a Double.
	 */
	public void setXpos(final SessionContext ctx, final double value)
	{
		setXpos( ctx, Double.valueOf(value) );
	}

	public void setXpos(final double value)
	{
		setXpos( getSession().getSessionContext(), value );
	}

	public Double getXsize(final SessionContext ctx)
	{
		return (Double) getProperty( ctx, XSIZE);
	}

	public Double getXsize()
	{
		return getXsize( getSession().getSessionContext() );
	}

	/**
	 * Same null-to-0.0d mapping as the position getters; a missing width reads as zero.
	 */
	public double getXsizeAsPrimitive(final SessionContext ctx)
	{
		Double value = getXsize( ctx );
		return value != null ? value.doubleValue() : 0.0d;
	}

	public double getXsizeAsPrimitive()
	{
		return getXsizeAsPrimitive( getSession().getSessionContext() );
	}

	public void setXsize(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, XSIZE,value);
	}

	public void setXsize(final Double value)
	{
		setXsize( getSession().getSessionContext(), value );
	}

	public void setXsize(final SessionContext ctx, final double value)
	{
		setXsize( ctx, Double.valueOf(value) );
	}

	public void setXsize(final double value)
	{
		setXsize( getSession().getSessionContext(), value );
	}

	public Double getYpos(final SessionContext ctx)
	{
		return (Double) getProperty( ctx, YPOS);
	}

	public Double getYpos()
	{
		return getYpos( getSession().getSessionContext() );
	}

	public double getYposAsPrimitive(final SessionContext ctx)
	{
		Double value = getYpos( ctx );
		return value != null ? value.doubleValue() : 0.0d;
	}

	public double getYposAsPrimitive()
	{
		return getYposAsPrimitive( getSession().getSessionContext() );
	}

	public void setYpos(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, YPOS,value);
	}

	public void setYpos(final Double value)
	{
		setYpos( getSession().getSessionContext(), value );
	}

	public void setYpos(final SessionContext ctx, final double value)
	{
		setYpos( ctx, Double.valueOf(value) );
	}

	public void setYpos(final double value)
	{
		setYpos( getSession().getSessionContext(), value );
	}

	public Double getYsize(final SessionContext ctx)
	{
		return (Double) getProperty( ctx, YSIZE);
	}

	public Double getYsize()
	{
		return getYsize( getSession().getSessionContext() );
	}

	/**
	 * An unset height reads as 0.0d, as for the other size and position getters.
	 */
	public double getYsizeAsPrimitive(final SessionContext ctx)
	{
		Double value = getYsize( ctx );
		return value != null ? value.doubleValue() : 0.0d;
	}

	public double getYsizeAsPrimitive()
	{
		return getYsizeAsPrimitive( getSession().getSessionContext() );
	}

	public void setYsize(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, YSIZE,value);
	}

	public void setYsize(final Double value)
	{
		setYsize( getSession().getSessionContext(), value );
	}

	/**
	 * Primitive height is boxed and passed to the Double setter, which stores it under YSIZE.
	 */
	public void setYsize(final SessionContext ctx, final double value)
	{
		setYsize( ctx, Double.valueOf(value) );
	}

	public void setYsize(final double value)
	{
		setYsize( getSession().getSessionContext(), value );
	}

}
