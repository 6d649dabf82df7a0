/*
 * Extends a placeholder with two attributes: a TableBlock reference named table and a string named
 * itemParameter. Both are plain item properties, with getters and setters that take a session
 * context or use the current session's.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.jalo.table.TableBlock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedTablePlaceholder extends Placeholder
{
	/** Qualifier of the <code>TablePlaceholder.table</code> attribute **/
	public static final String TABLE = "table";
	/** Qualifier of the <code>TablePlaceholder.itemParameter</code> attribute **/
	public static final String ITEMPARAMETER = "itemParameter";
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies Placeholder's unmodifiable default modes and marks both new attributes INITIAL;
		// the parent's entries are kept.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Placeholder.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TABLE, AttributeMode.INITIAL);
		tmp.put(ITEMPARAMETER, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	public String getItemParameter(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ITEMPARAMETER);
	}
	
	public String getItemParameter()
	{
		return getItemParameter( getSession().getSessionContext() );
	}
	
	public void setItemParameter(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ITEMPARAMETER,value);
	}
	
	public void setItemParameter(final String value)
	{
		setItemParameter( getSession().getSessionContext(), value );
	}
	
	public TableBlock getTable(final SessionContext ctx)
	{
		// Casts the stored property to TableBlock, so a stored value of another type would throw
		// ClassCastException here rather than return.
		return (TableBlock)getProperty( ctx, TABLE);
	}
	
	public TableBlock getTable()
	{
		return getTable( getSession().getSessionContext() );
	}
	
	public void setTable(final SessionContext ctx, final TableBlock value)
	{
		setProperty(ctx, TABLE,value);
	}
	
	public void setTable(final TableBlock value)
	{
		setTable( getSession().getSessionContext(), value );
	}
	
}
