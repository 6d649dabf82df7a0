package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base adding a from and a to date to BTGAbstractOrderOperand. These setters do not check
 * that from precedes to, and either date may be null.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedBTGNumberOfOrdersOperand extends BTGAbstractOrderOperand
{
	/** Qualifier of the <code>BTGNumberOfOrdersOperand.to</code> attribute **/
	public static final String TO = "to";
	/** Qualifier of the <code>BTGNumberOfOrdersOperand.from</code> attribute **/
	public static final String FROM = "from";
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The map starts as a copy of BTGAbstractOrderOperand's defaults so inherited attributes
		// keep their modes, then adds from and to as INITIAL.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(BTGAbstractOrderOperand.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TO, Item.AttributeMode.INITIAL);
		tmp.put(FROM, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGNumberOfOrdersOperand.from</code> attribute.
	* @param ctx the session context
	* @return the from - date to match
	*/
	public Date getFrom(final SessionContext ctx)
	{
		// This is a plain read of the stored value, and null means no lower date was set.
		return (Date)getProperty( ctx, FROM);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGNumberOfOrdersOperand.from</code> attribute.
	* @return the from - date to match
	*/
	public Date getFrom()
	{
		return getFrom( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGNumberOfOrdersOperand.from</code> attribute.
	* @param ctx the session context
	* @param value the from - date to match
	*/
	public void setFrom(final SessionContext ctx, final Date value)
	{
		setProperty(ctx, FROM,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGNumberOfOrdersOperand.from</code> attribute.
	* @param value the from - date to match
	*/
	public void setFrom(final Date value)
	{
		setFrom( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGNumberOfOrdersOperand.to</code> attribute.
	* @param ctx the session context
	* @return the to - date to match
	*/
	public Date getTo(final SessionContext ctx)
	{
		// This is a plain read of the stored value, and null means no upper date was set.
		return (Date)getProperty( ctx, TO);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGNumberOfOrdersOperand.to</code> attribute.
	* @return the to - date to match
	*/
	public Date getTo()
	{
		return getTo( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGNumberOfOrdersOperand.to</code> attribute.
	* @param ctx the session context
	* @param value the to - date to match
	*/
	public void setTo(final SessionContext ctx, final Date value)
	{
		setProperty(ctx, TO,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGNumberOfOrdersOperand.to</code> attribute.
	* @param value the to - date to match
	*/
	public void setTo(final Date value)
	{
		setTo( getSession().getSessionContext(), value );
	}
	
}
