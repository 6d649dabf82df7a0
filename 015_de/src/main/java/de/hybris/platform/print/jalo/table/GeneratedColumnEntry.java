package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A column of a table block. Both table and tablePOS belong to TABLEHANDLER, which is built with
 * "tablePOS" as its position attribute, so the handler records where the column sits in its table.
 */
public abstract class GeneratedColumnEntry extends AxisEntry
{
	/** Qualifier of the <code>ColumnEntry.widthType</code> attribute **/
	public static final String WIDTHTYPE = "widthType";
	/** Qualifier of the <code>ColumnEntry.width</code> attribute **/
	public static final String WIDTH = "width";
	/** Qualifier of the <code>ColumnEntry.widthExpression</code> attribute **/
	public static final String WIDTHEXPRESSION = "widthExpression";
	/** Qualifier of the <code>ColumnEntry.tablePOS</code> attribute **/
	public static final String TABLEPOS = "tablePOS";
	/** Qualifier of the <code>ColumnEntry.table</code> attribute **/
	public static final String TABLE = "table";
	/**
	* {@link OneToManyHandler} for handling 1:n TABLE's relation attributes from 'one' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedColumnEntry> TABLEHANDLER = new BidirectionalOneToManyHandler<GeneratedColumnEntry>(
	GeneratedPrintConstants.TC.COLUMNENTRY,
	false,
	"table",
	"tablePOS",
	true,
	true,
	2
	);
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of AxisEntry's map, so the inherited attribute modes stay. The
		// entries below add this type's own qualifiers as INITIAL.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(AxisEntry.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(WIDTHTYPE, AttributeMode.INITIAL);
		tmp.put(WIDTH, AttributeMode.INITIAL);
		tmp.put(WIDTHEXPRESSION, AttributeMode.INITIAL);
		tmp.put(TABLEPOS, AttributeMode.INITIAL);
		tmp.put(TABLE, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * TABLEHANDLER sees the attribute map before super.createItem runs. Keep this order so the
	 * table relation is handled from the same attributes the column is created with.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// BEGIN GENERATED CODE
		TABLEHANDLER.newInstance(ctx, allAttributes);
		// END GENERATED CODE
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.table</code> attribute.
	 * @return the table
	 */
	public TableBlock getTable(final SessionContext ctx)
	{
		return (TableBlock)getProperty( ctx, TABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.table</code> attribute.
	 * @return the table
	 */
	public TableBlock getTable()
	{
		return getTable( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.table</code> attribute. 
	 * @param value the table
	 */
	public void setTable(final SessionContext ctx, final TableBlock value)
	{
		// Written through TABLEHANDLER, the handler that also holds tablePOS, instead of through
		// setProperty. The table is passed first and this column second.
		TABLEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.table</code> attribute. 
	 * @param value the table
	 */
	public void setTable(final TableBlock value)
	{
		setTable( getSession().getSessionContext(), value );
	}
	
	/**
	 * The position accessors are package-private. Code outside this package cannot read or write
	 * tablePOS directly and only reaches it through the table relation.
	 */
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
		// An unset position reads as 0, the same as a stored 0. Use getTablePOS to see null.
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
	
	/**
	 * The int overload always stores a position. Only the Integer overload can clear it.
	 */
	void setTablePOS(final SessionContext ctx, final int value)
	{
		setTablePOS( ctx, Integer.valueOf( value ) );
	}
	
	void setTablePOS(final int value)
	{
		setTablePOS( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.width</code> attribute.
	 * @return the width - The width of the column
	 */
	public Double getWidth(final SessionContext ctx)
	{
		return (Double)getProperty( ctx, WIDTH);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.width</code> attribute.
	 * @return the width - The width of the column
	 */
	public Double getWidth()
	{
		return getWidth( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.width</code> attribute. 
	 * @return the width - The width of the column
	 */
	public double getWidthAsPrimitive(final SessionContext ctx)
	{
		Double value = getWidth( ctx );
		// An unset width reads as 0.0 and cannot be told apart from a stored zero width. getWidth
		// returns null in that case.
		return value != null ? value.doubleValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.width</code> attribute. 
	 * @return the width - The width of the column
	 */
	public double getWidthAsPrimitive()
	{
		return getWidthAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.width</code> attribute. 
	 * @param value the width - The width of the column
	 */
	public void setWidth(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, WIDTH,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.width</code> attribute. 
	 * @param value the width - The width of the column
	 */
	public void setWidth(final Double value)
	{
		setWidth( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.width</code> attribute. 
	 * @param value the width - The width of the column
	 */
	public void setWidth(final SessionContext ctx, final double value)
	{
		// Boxes the primitive, so this overload always stores a width. Use the Double overload
		// with null to clear it.
		setWidth( ctx, Double.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.width</code> attribute. 
	 * @param value the width - The width of the column
	 */
	public void setWidth(final double value)
	{
		setWidth( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.widthExpression</code> attribute.
	 * @return the widthExpression - Expression for calculating the column width at run time.
	 */
	public String getWidthExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, WIDTHEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.widthExpression</code> attribute.
	 * @return the widthExpression - Expression for calculating the column width at run time.
	 */
	public String getWidthExpression()
	{
		return getWidthExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.widthExpression</code> attribute. 
	 * @param value the widthExpression - Expression for calculating the column width at run time.
	 */
	public void setWidthExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, WIDTHEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.widthExpression</code> attribute. 
	 * @param value the widthExpression - Expression for calculating the column width at run time.
	 */
	public void setWidthExpression(final String value)
	{
		setWidthExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.widthType</code> attribute.
	 * @return the widthType - The type of the column width. <i>Note: in order to access widthType by property in query (flexibleSearch, navigation result, ...) please use 'de.hybris.platform.print.jalo.table.ColumnEntry.widthType' name instead.</i>
	 */
	public EnumerationValue getWidthType(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, WIDTHTYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ColumnEntry.widthType</code> attribute.
	 * @return the widthType - The type of the column width. <i>Note: in order to access widthType by property in query (flexibleSearch, navigation result, ...) please use 'de.hybris.platform.print.jalo.table.ColumnEntry.widthType' name instead.</i>
	 */
	public EnumerationValue getWidthType()
	{
		return getWidthType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.widthType</code> attribute. 
	 * @param value the widthType - The type of the column width. <i>Note: in order to access widthType by property in query (flexibleSearch, navigation result, ...) please use 'de.hybris.platform.print.jalo.table.ColumnEntry.widthType' name instead.</i>
	 */
	public void setWidthType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, WIDTHTYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ColumnEntry.widthType</code> attribute. 
	 * @param value the widthType - The type of the column width. <i>Note: in order to access widthType by property in query (flexibleSearch, navigation result, ...) please use 'de.hybris.platform.print.jalo.table.ColumnEntry.widthType' name instead.</i>
	 */
	public void setWidthType(final EnumerationValue value)
	{
		setWidthType( getSession().getSessionContext(), value );
	}
	
}
