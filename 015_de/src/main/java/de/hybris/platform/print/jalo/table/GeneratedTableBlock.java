/*
 * Typed accessors for a table block, a content block whose plain attributes live in the inherited
 * property store: template reference, template flag, style, width type and width, locked flag, and
 * header and footer row counts. Its rows, columns and cells are one-to-many relations, each
 * handled through a OneToManyHandler configured with the child type's "table" attribute. Every
 * attribute has a SessionContext overload plus one that forwards with the current session's
 * context. Wrapper-typed attributes also get primitive getters that turn null into false, 0 or
 * 0.0, and primitive setters that box the value. Rows and columns are exposed as Lists through
 * handlers that also name "tablePOS", while cells use a handler given null there and come back as
 * a plain Collection. The list of all templates is left abstract.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.ContentBlock;
import de.hybris.platform.print.jalo.TableStyle;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.List;


/**
 * Generated base of {@link TableBlock}: the accessors of the attributes of the type TableBlock.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedTableBlock extends ContentBlock
{
	/** Qualifier of the <code>TableBlock.tableTemplate</code> attribute **/
	public static final String TABLETEMPLATE = "tableTemplate";
	/** Qualifier of the <code>TableBlock.isTemplate</code> attribute **/
	public static final String ISTEMPLATE = "isTemplate";
	/** Qualifier of the <code>TableBlock.tableStyle</code> attribute **/
	public static final String TABLESTYLE = "tableStyle";
	/** Qualifier of the <code>TableBlock.widthType</code> attribute **/
	public static final String WIDTHTYPE = "widthType";
	/** Qualifier of the <code>TableBlock.width</code> attribute **/
	public static final String WIDTH = "width";
	/** Qualifier of the <code>TableBlock.locked</code> attribute **/
	public static final String LOCKED = "locked";
	/** Qualifier of the <code>TableBlock.headerRowCount</code> attribute **/
	public static final String HEADERROWCOUNT = "headerRowCount";
	/** Qualifier of the <code>TableBlock.footerRowCount</code> attribute **/
	public static final String FOOTERROWCOUNT = "footerRowCount";
	/** Qualifier of the <code>TableBlock.rows</code> attribute **/
	public static final String ROWS = "rows";
	/** Qualifier of the <code>TableBlock.columns</code> attribute **/
	public static final String COLUMNS = "columns";
	/** Qualifier of the <code>TableBlock.cells</code> attribute **/
	public static final String CELLS = "cells";
	/**
	 * {@link OneToManyHandler} for handling 1:n ROWS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<RowEntry> ROWSHANDLER = new OneToManyHandler<RowEntry>(
			GeneratedPrintConstants.TC.ROWENTRY, true, "table", "tablePOS", true, true,
			2);
	/**
	 * {@link OneToManyHandler} for handling 1:n COLUMNS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<ColumnEntry> COLUMNSHANDLER = new OneToManyHandler<ColumnEntry>(
			GeneratedPrintConstants.TC.COLUMNENTRY, true, "table", "tablePOS", true, true,
			2);
	/**
	 * {@link OneToManyHandler} for handling 1:n CELLS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<CellEntry> CELLSHANDLER = new OneToManyHandler<CellEntry>(
			GeneratedPrintConstants.TC.CELLENTRY, true, "table", null, false, true,
			0);

	public TableBlock getTableTemplate(final SessionContext ctx)
	{
		// Returns the TableBlock this block points to as its template. Nothing here checks that
		// the referenced block has isTemplate set, or that it is not this block itself.
		return (TableBlock)getProperty( ctx, TABLETEMPLATE);
	}

	public TableBlock getTableTemplate()
	{
		return getTableTemplate( getSession().getSessionContext() );
	}

	public void setTableTemplate(final SessionContext ctx, final TableBlock value)
	{
		setProperty(ctx, TABLETEMPLATE,value);
	}

	public void setTableTemplate(final TableBlock value)
	{
		setTableTemplate( getSession().getSessionContext(), value );
	}

	public Boolean isIsTemplate(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, ISTEMPLATE);
	}

	public Boolean isIsTemplate()
	{
		return isIsTemplate( getSession().getSessionContext() );
	}

	// An unset isTemplate reads as false. A block counts as a template for callers of this form
	// only once true was stored; null and false look the same here.
	public boolean isIsTemplateAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isIsTemplate( ctx );
		return value != null ? value.booleanValue() : false;
	}

	public boolean isIsTemplateAsPrimitive()
	{
		return isIsTemplateAsPrimitive( getSession().getSessionContext() );
	}

	public void setIsTemplate(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, ISTEMPLATE,value);
	}

	public void setIsTemplate(final Boolean value)
	{
		setIsTemplate( getSession().getSessionContext(), value );
	}

	public void setIsTemplate(final SessionContext ctx, final boolean value)
	{
		// Boxes via Boolean.valueOf so the primitive and wrapper setters both store a Boolean
		// under ISTEMPLATE.
		setIsTemplate( ctx,Boolean.valueOf( value ) );
	}

	public void setIsTemplate(final boolean value)
	{
		setIsTemplate( getSession().getSessionContext(), value );
	}

	public TableStyle getTableStyle(final SessionContext ctx)
	{
		// The style is a plain reference in the property store; this accessor does not resolve a
		// style from the template.
		return (TableStyle)getProperty( ctx, TABLESTYLE);
	}

	public TableStyle getTableStyle()
	{
		return getTableStyle( getSession().getSessionContext() );
	}

	public void setTableStyle(final SessionContext ctx, final TableStyle value)
	{
		setProperty(ctx, TABLESTYLE,value);
	}

	public void setTableStyle(final TableStyle value)
	{
		setTableStyle( getSession().getSessionContext(), value );
	}

	public EnumerationValue getWidthType(final SessionContext ctx)
	{
		// The width type is a generic EnumerationValue stored on its own. Nothing here checks
		// which enumeration it belongs to or ties it to the width value.
		return (EnumerationValue)getProperty( ctx, WIDTHTYPE);
	}

	public EnumerationValue getWidthType()
	{
		return getWidthType( getSession().getSessionContext() );
	}

	public void setWidthType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, WIDTHTYPE,value);
	}

	public void setWidthType(final EnumerationValue value)
	{
		setWidthType( getSession().getSessionContext(), value );
	}

	public Double getWidth(final SessionContext ctx)
	{
		return (Double)getProperty( ctx, WIDTH);
	}

	public Double getWidth()
	{
		return getWidth( getSession().getSessionContext() );
	}

	// A missing width reads as 0.0: a null from getWidth yields 0.0d, and a stored 120.5 yields
	// 120.5. Callers cannot tell an unset width from an explicit zero through this form.
	public double getWidthAsPrimitive(final SessionContext ctx)
	{
		final Double value = getWidth( ctx );
		return value != null ? value.doubleValue() : 0.0d;
	}

	public double getWidthAsPrimitive()
	{
		return getWidthAsPrimitive( getSession().getSessionContext() );
	}

	public void setWidth(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, WIDTH,value);
	}

	public void setWidth(final Double value)
	{
		setWidth( getSession().getSessionContext(), value );
	}

	public void setWidth(final SessionContext ctx, final double value)
	{
		// Boxes via Double.valueOf so both setter forms store a Double under WIDTH. No range check
		// is made, so negative values are stored as given.
		setWidth( ctx,Double.valueOf( value ) );
	}

	public void setWidth(final double value)
	{
		setWidth( getSession().getSessionContext(), value );
	}

	public Boolean isLocked(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, LOCKED);
	}

	public Boolean isLocked()
	{
		return isLocked( getSession().getSessionContext() );
	}

	public boolean isLockedAsPrimitive(final SessionContext ctx)
	{
		// An unset locked flag reads as false, so a block without the attribute counts as unlocked
		// for callers of this form.
		final Boolean value = isLocked( ctx );
		return value != null ? value.booleanValue() : false;
	}

	public boolean isLockedAsPrimitive()
	{
		return isLockedAsPrimitive( getSession().getSessionContext() );
	}

	public void setLocked(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, LOCKED,value);
	}

	public void setLocked(final Boolean value)
	{
		setLocked( getSession().getSessionContext(), value );
	}

	public void setLocked(final SessionContext ctx, final boolean value)
	{
		// Boxes via Boolean.valueOf and delegates to the Boolean setter.
		setLocked( ctx,Boolean.valueOf( value ) );
	}

	public void setLocked(final boolean value)
	{
		setLocked( getSession().getSessionContext(), value );
	}

	public Integer getHeaderRowCount(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, HEADERROWCOUNT);
	}

	public Integer getHeaderRowCount()
	{
		return getHeaderRowCount( getSession().getSessionContext() );
	}

	public int getHeaderRowCountAsPrimitive(final SessionContext ctx)
	{
		// A null header row count reads as 0, so a block without the attribute reports no header
		// rows; a stored 2 yields 2. No check against the number of rows is made.
		final Integer value = getHeaderRowCount( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getHeaderRowCountAsPrimitive()
	{
		return getHeaderRowCountAsPrimitive( getSession().getSessionContext() );
	}

	public void setHeaderRowCount(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, HEADERROWCOUNT,value);
	}

	public void setHeaderRowCount(final Integer value)
	{
		setHeaderRowCount( getSession().getSessionContext(), value );
	}

	public void setHeaderRowCount(final SessionContext ctx, final int value)
	{
		// Boxes via Integer.valueOf. The value is stored as given, including negatives or counts
		// larger than the rows list.
		setHeaderRowCount( ctx,Integer.valueOf( value ) );
	}

	public void setHeaderRowCount(final int value)
	{
		setHeaderRowCount( getSession().getSessionContext(), value );
	}

	public Integer getFooterRowCount(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, FOOTERROWCOUNT);
	}

	public Integer getFooterRowCount()
	{
		return getFooterRowCount( getSession().getSessionContext() );
	}

	public int getFooterRowCountAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getFooterRowCount( ctx );
		// A null footer row count reads as 0, the same rule as the header count; the two counts
		// are independent, and their sum is not checked against the rows.
		return value != null ? value.intValue() : 0;
	}

	public int getFooterRowCountAsPrimitive()
	{
		return getFooterRowCountAsPrimitive( getSession().getSessionContext() );
	}

	public void setFooterRowCount(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, FOOTERROWCOUNT,value);
	}

	public void setFooterRowCount(final Integer value)
	{
		setFooterRowCount( getSession().getSessionContext(), value );
	}

	public void setFooterRowCount(final SessionContext ctx, final int value)
	{
		// Boxes via Integer.valueOf before storing under FOOTERROWCOUNT, with no range check.
		setFooterRowCount( ctx,Integer.valueOf( value ) );
	}

	public void setFooterRowCount(final int value)
	{
		setFooterRowCount( getSession().getSessionContext(), value );
	}

	// Left abstract: the subclass decides which blocks are returned as templates; the no-context
	// overload only supplies the session context.
	public abstract Collection<TableBlock> getAllTableTemplates(final SessionContext ctx);

	public Collection<TableBlock> getAllTableTemplates()
	{
		return getAllTableTemplates( getSession().getSessionContext() );
	}

	public List<RowEntry> getRows(final SessionContext ctx)
	{
		// Reads the rows as a List through ROWSHANDLER, which is configured with the RowEntry type
		// and its "table" attribute together with "tablePOS". Nothing is read from this block's
		// own property store.
		return (List<RowEntry>)ROWSHANDLER.getValues( ctx, this );
	}

	public List<RowEntry> getRows()
	{
		return getRows( getSession().getSessionContext() );
	}

	public void setRows(final SessionContext ctx, final List<RowEntry> value)
	{
		// Writes the row relation through ROWSHANDLER instead of setProperty, passing the given
		// List on to the handler.
		ROWSHANDLER.setValues( ctx, this, value );
	}

	public void setRows(final List<RowEntry> value)
	{
		setRows( getSession().getSessionContext(), value );
	}

	public List<ColumnEntry> getColumns(final SessionContext ctx)
	{
		// Reads the columns as a List through COLUMNSHANDLER, configured like the row handler but
		// for the ColumnEntry type.
		return (List<ColumnEntry>)COLUMNSHANDLER.getValues( ctx, this );
	}

	public List<ColumnEntry> getColumns()
	{
		return getColumns( getSession().getSessionContext() );
	}

	public void setColumns(final SessionContext ctx, final List<ColumnEntry> value)
	{
		// Writes the column relation through COLUMNSHANDLER, passing the given List on unchanged.
		COLUMNSHANDLER.setValues( ctx, this, value );
	}

	public void setColumns(final List<ColumnEntry> value)
	{
		setColumns( getSession().getSessionContext(), value );
	}

	public Collection<CellEntry> getCells(final SessionContext ctx)
	{
		// Cells come back as a Collection rather than a List, because CELLSHANDLER is built with
		// null where the row and column handlers name "tablePOS".
		return CELLSHANDLER.getValues( ctx, this );
	}

	public Collection<CellEntry> getCells()
	{
		return getCells( getSession().getSessionContext() );
	}

	public void setCells(final SessionContext ctx, final Collection<CellEntry> value)
	{
		// Writes the cell relation through CELLSHANDLER. Any Collection is accepted here; a List
		// is not required, unlike setRows and setColumns.
		CELLSHANDLER.setValues( ctx, this, value );
	}

	public void setCells(final Collection<CellEntry> value)
	{
		setCells( getSession().getSessionContext(), value );
	}
}
