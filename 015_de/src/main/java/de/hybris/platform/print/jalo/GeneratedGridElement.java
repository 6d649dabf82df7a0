/*
 * Exposes the stored attributes of one element placed on a print grid: id, name, position and
 * size, a default layout template and the grid that owns it. Each attribute has a context-taking
 * accessor and a no-context overload that delegates with the session's context. Most attributes
 * use getProperty and setProperty; the owning grid is read by property name but written through
 * GRIDHANDLER, the element-side end of the relation that GeneratedGrid reaches through its
 * elements list.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.GridElement GridElement}.
 */
@SuppressWarnings("unused")
public abstract class GeneratedGridElement extends GenericItem
{
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String XPOS = "xpos";
	public static final String YPOS = "ypos";
	public static final String XSIZE = "xsize";
	public static final String YSIZE = "ysize";
	public static final String DEFAULTLAYOUTTEMPLATE = "defaultLayoutTemplate";
	/**
	 * Same attribute name as the one ELEMENTSHANDLER in GeneratedGrid is set up with, so this
	 * element's grid and that grid's elements describe one relation.
	 */
	public static final String GRID = "grid";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n GRID's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedGridElement> GRIDHANDLER = new BidirectionalOneToManyHandler<GeneratedGridElement>(
			GeneratedPrintConstants.TC.GRIDELEMENT,
			false,
			"grid",
			null,
			false,
			true,
			2
	);
	/**
	 * All eight keys, GRID included, are marked INITIAL; the map is wrapped read-only below and
	 * shared by every instance.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;

	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(XPOS, AttributeMode.INITIAL);
		tmp.put(YPOS, AttributeMode.INITIAL);
		tmp.put(XSIZE, AttributeMode.INITIAL);
		tmp.put(YSIZE, AttributeMode.INITIAL);
		tmp.put(DEFAULTLAYOUTTEMPLATE, AttributeMode.INITIAL);
		tmp.put(GRID, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	/**
	 * The attribute map goes to GRIDHANDLER.newInstance before super.createItem builds the item,
	 * so the grid relation is dealt with ahead of the base creation.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		GRIDHANDLER.newInstance( ctx, allAttributes );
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

	/**
	 * Reads the owning grid by property name and casts; writes take the handler path in setGrid.
	 */
	public Grid getGrid(final SessionContext ctx)
	{
		return (Grid) getProperty( ctx, GRID);
	}

	public Grid getGrid()
	{
		return getGrid( getSession().getSessionContext() );
	}

	/**
	 * Grid first and this element second, the 'one' end before the 'many' end;
	 * GeneratedGrid.addToElements passes the same pair in the opposite order.
	 */
	public void setGrid(final SessionContext ctx, final Grid value)
	{
		GRIDHANDLER.addValue( ctx, value, this  );
	}

	public void setGrid(final Grid value)
	{
		setGrid( getSession().getSessionContext(), value );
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
	 * A missing id maps to 0, so an unset id and a stored 0 look the same to callers.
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
	 * Boxes with Integer.valueOf and delegates, so both setter forms reach the same setProperty
	 * call.
	 */
	public void setId(final SessionContext ctx, final int value)
	{
		setId( ctx, Integer.valueOf(value) );
	}

	public void setId(final int value)
	{
		setId( getSession().getSessionContext(), value );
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

	public Double getXpos(final SessionContext ctx)
	{
		return (Double) getProperty( ctx, XPOS);
	}

	public Double getXpos()
	{
		return getXpos( getSession().getSessionContext() );
	}

	/**
	 * Null becomes 0.0d, e.g. an element with no stored xpos reads back as 0.0.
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
	 * Boxes with Double.valueOf; the primitive and boxed setters store identical values.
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
	 * Width follows the same null-to-0.0d rule as the position getters.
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

	/**
	 * An unset vertical position reads as 0.0d here.
	 */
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
	 * An unset height reads as 0.0d, matching the other size and position getters.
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
	 * Primitive height is boxed and handed to the Double setter, which stores it under YSIZE.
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
