/*
 * Typed accessors for two attributes of a cell data holder: the cell entry it belongs to and a
 * data resolver class. Both live in the property store inherited from AbstractTableDataHolder,
 * under the CELL and DATARESOLVERCLASS qualifiers. Each has SessionContext-taking methods plus
 * overloads that forward with the current session's context.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.SessionContext;


/**
 * Generated base of {@link CellDataHolder}: the accessors of the attributes of the type CellDataHolder.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedCellDataHolder extends AbstractTableDataHolder
{
	/** Qualifier of the <code>CellDataHolder.cell</code> attribute **/
	public static final String CELL = "cell";
	/** Qualifier of the <code>CellDataHolder.dataResolverClass</code> attribute **/
	public static final String DATARESOLVERCLASS = "dataResolverClass";

	public CellEntry getCell(final SessionContext ctx)
	{
		return (CellEntry)getProperty( ctx, CELL);
	}

	public CellEntry getCell()
	{
		return getCell( getSession().getSessionContext() );
	}

	public void setCell(final SessionContext ctx, final CellEntry value)
	{
		setProperty(ctx, CELL,value);
	}

	public void setCell(final CellEntry value)
	{
		setCell( getSession().getSessionContext(), value );
	}

	public Class getDataResolverClass(final SessionContext ctx)
	{
		// Returns the stored Class object as is; nothing here instantiates it or checks what it
		// implements.
		return (Class)getProperty( ctx, DATARESOLVERCLASS);
	}

	public Class getDataResolverClass()
	{
		return getDataResolverClass( getSession().getSessionContext() );
	}

	public void setDataResolverClass(final SessionContext ctx, final Class value)
	{
		setProperty(ctx, DATARESOLVERCLASS,value);
	}

	public void setDataResolverClass(final Class value)
	{
		setDataResolverClass( getSession().getSessionContext(), value );
	}
}
