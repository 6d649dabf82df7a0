package de.hybris.platform.print.jalo.table;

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
 * Generated class for type {@link de.hybris.platform.print.jalo.table.RowEntry RowEntry}.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedRowEntry extends AxisEntry
{
	/** Qualifier of the <code>RowEntry.height</code> attribute **/
	public static final String HEIGHT = "height";
	/** Qualifier of the <code>RowEntry.maxHeight</code> attribute **/
	public static final String MAXHEIGHT = "maxHeight";
	/** Qualifier of the <code>RowEntry.autoGrow</code> attribute **/
	public static final String AUTOGROW = "autoGrow";
	/** Qualifier of the <code>RowEntry.tablePOS</code> attribute **/
	public static final String TABLEPOS = "tablePOS";
	/** Qualifier of the <code>RowEntry.table</code> attribute **/
	public static final String TABLE = "table";
	// Handler for the table reference. It is given "tablePOS" as its position qualifier, the same
	// shape as the collParam handler, which is why the package-private tablePOS accessors exist.
	protected static final BidirectionalOneToManyHandler<GeneratedRowEntry> TABLEHANDLER = new BidirectionalOneToManyHandler<GeneratedRowEntry>(
	GeneratedPrintConstants.TC.ROWENTRY,
	false,
	"table",
	"tablePOS",
	true,
	true,
	2
	);
	protected final static Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies the AxisEntry defaults, then adds the five RowEntry attributes, all INITIAL. A
		// put here for a key the parent already holds would override the parent's mode.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(AxisEntry.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(HEIGHT, AttributeMode.INITIAL);
		tmp.put(MAXHEIGHT, AttributeMode.INITIAL);
		tmp.put(AUTOGROW, AttributeMode.INITIAL);
		tmp.put(TABLEPOS, AttributeMode.INITIAL);
		tmp.put(TABLE, AttributeMode.INITIAL);
		// Unmodifiable because this static map is shared by all RowEntry instances.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.autoGrow</code> attribute. 
	 * @return the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public Boolean isAutoGrow(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a Boolean. An unset value
		// comes back as null.
		return (Boolean)getProperty( ctx, AUTOGROW);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.autoGrow</code> attribute. 
	 * @return the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public Boolean isAutoGrow()
	{
		return isAutoGrow( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.autoGrow</code> attribute. 
	 * @return the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public boolean isAutoGrowAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isAutoGrow( ctx );
		// Unset autoGrow reads as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.autoGrow</code> attribute. 
	 * @return the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public boolean isAutoGrowAsPrimitive()
	{
		return isAutoGrowAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.autoGrow</code> attribute. 
	 * @param value the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public void setAutoGrow(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, AUTOGROW,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.autoGrow</code> attribute. 
	 * @param value the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public void setAutoGrow(final Boolean value)
	{
		setAutoGrow( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.autoGrow</code> attribute. 
	 * @param value the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public void setAutoGrow(final SessionContext ctx, final boolean value)
	{
		// Boxes the value and delegates to the Boolean setter, so an override of the Boolean form
		// catches writes from every overload.
		setAutoGrow( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.autoGrow</code> attribute. 
	 * @param value the autoGrow - Determines if this row automatically grows to needed height to keep its cells' content in one page
	 */
	public void setAutoGrow(final boolean value)
	{
		setAutoGrow( getSession().getSessionContext(), value );
	}
	
	// The table handler sees the attribute map before super.createItem creates the item. Keep that
	// call first.
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// BEGIN GENERATED CODE
		TABLEHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
		// END GENERATED CODE
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.height</code> attribute. 
	 * @return the height - Defines the height of this row
	 */
	public Double getHeight(final SessionContext ctx)
	{
		// The cast needs a stored Double. An Integer or other Number here throws
		// ClassCastException rather than converting.
		return (Double)getProperty( ctx, HEIGHT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.height</code> attribute. 
	 * @return the height - Defines the height of this row
	 */
	public Double getHeight()
	{
		return getHeight( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.height</code> attribute. 
	 * @return the height - Defines the height of this row
	 */
	public double getHeightAsPrimitive(final SessionContext ctx)
	{
		Double value = getHeight( ctx );
		// An unset height reads as 0.0, so an unset row and a zero-height row look alike.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.height</code> attribute. 
	 * @return the height - Defines the height of this row
	 */
	public double getHeightAsPrimitive()
	{
		return getHeightAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.height</code> attribute. 
	 * @param value the height - Defines the height of this row
	 */
	public void setHeight(final SessionContext ctx, final Double value)
	{
		// The value is stored as given. No range check and no comparison with maxHeight is made
		// here.
		setProperty(ctx, HEIGHT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.height</code> attribute. 
	 * @param value the height - Defines the height of this row
	 */
	public void setHeight(final Double value)
	{
		setHeight( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.height</code> attribute. 
	 * @param value the height - Defines the height of this row
	 */
	public void setHeight(final SessionContext ctx, final double value)
	{
		// Boxes and delegates, so the Double setter is the single place every height write passes
		// through.
		setHeight( ctx, Double.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.height</code> attribute. 
	 * @param value the height - Defines the height of this row
	 */
	public void setHeight(final double value)
	{
		setHeight( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.maxHeight</code> attribute. 
	 * @return the maxHeight - Defines the maximum height of this row
	 */
	public Double getMaxHeight(final SessionContext ctx)
	{
		return (Double)getProperty( ctx, MAXHEIGHT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.maxHeight</code> attribute. 
	 * @return the maxHeight - Defines the maximum height of this row
	 */
	public Double getMaxHeight()
	{
		return getMaxHeight( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.maxHeight</code> attribute. 
	 * @return the maxHeight - Defines the maximum height of this row
	 */
	public double getMaxHeightAsPrimitive(final SessionContext ctx)
	{
		Double value = getMaxHeight( ctx );
		// An unset maxHeight reads as 0.0, the same as an explicit zero.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.maxHeight</code> attribute. 
	 * @return the maxHeight - Defines the maximum height of this row
	 */
	public double getMaxHeightAsPrimitive()
	{
		return getMaxHeightAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.maxHeight</code> attribute. 
	 * @param value the maxHeight - Defines the maximum height of this row
	 */
	public void setMaxHeight(final SessionContext ctx, final Double value)
	{
		// Stored as given. Nothing here compares it with height or rejects negative values.
		setProperty(ctx, MAXHEIGHT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.maxHeight</code> attribute. 
	 * @param value the maxHeight - Defines the maximum height of this row
	 */
	public void setMaxHeight(final Double value)
	{
		setMaxHeight( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.maxHeight</code> attribute. 
	 * @param value the maxHeight - Defines the maximum height of this row
	 */
	public void setMaxHeight(final SessionContext ctx, final double value)
	{
		setMaxHeight( ctx, Double.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.maxHeight</code> attribute. 
	 * @param value the maxHeight - Defines the maximum height of this row
	 */
	public void setMaxHeight(final double value)
	{
		setMaxHeight( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.table</code> attribute.
	 * @return the table - The table this item belongs to
	 */
	public TableBlock getTable(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a TableBlock. An unset
		// value comes back as null.
		return (TableBlock)getProperty( ctx, TABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>RowEntry.table</code> attribute.
	 * @return the table - The table this item belongs to
	 */
	public TableBlock getTable()
	{
		return getTable( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.table</code> attribute. 
	 * @param value the table - The table this item belongs to
	 */
	public void setTable(final SessionContext ctx, final TableBlock value)
	{
		// The table is set through the handler with the table first and this row second, not
		// through setProperty.
		TABLEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>RowEntry.table</code> attribute. 
	 * @param value the table - The table this item belongs to
	 */
	public void setTable(final TableBlock value)
	{
		setTable( getSession().getSessionContext(), value );
	}
	
	// Package-private, so only classes in this package can read or change a row's position within
	// its table.
	Integer getTablePOS(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, TABLEPOS);
	}
	
	Integer getTablePOS()
	{
		return getTablePOS( getSession().getSessionContext() );
	}
	
	int getTablePOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getTablePOS( ctx );
		// An unset position reads as 0, the same as a stored 0.
		return value != null ? value.intValue() : 0;
	}
	
	int getTablePOSAsPrimitive()
	{
		return getTablePOSAsPrimitive( getSession().getSessionContext() );
	}
	
	void setTablePOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, TABLEPOS,value);
	}
	
	void setTablePOS(final Integer value)
	{
		setTablePOS( getSession().getSessionContext(), value );
	}
	
	void setTablePOS(final SessionContext ctx, final int value)
	{
		setTablePOS( ctx, Integer.valueOf(value) );
	}
	
	void setTablePOS(final int value)
	{
		setTablePOS( getSession().getSessionContext(), value );
	}
	
}
