package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.table.MapParameterValue MapParameterValue}.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedMapParameterValue extends ParameterValue
{
	/** Qualifier of the <code>MapParameterValue.parameterMap</code> attribute **/
	public static final String PARAMETERMAP = "parameterMap";
	/** Qualifier of the <code>MapParameterValue.entries</code> attribute **/
	public static final String ENTRIES = "entries";
	// Handler for the entries of this map. It is built on the "mapParam" qualifier of the
	// ParameterValue type and passes null where the collection relation passes its position
	// qualifier.
	protected static final OneToManyHandler<ParameterValue> ENTRIESHANDLER = new OneToManyHandler<ParameterValue>(
	GeneratedPrintConstants.TC.PARAMETERVALUE,
	true,
	"mapParam",
	null,
	false,
	true,
	0
	);
	protected final static Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of the ParameterValue defaults. This type adds no attribute of its
		// own, so its set of modes equals the parent's.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(ParameterValue.DEFAULT_INITIAL_ATTRIBUTES);
		// Wrapped unmodifiable because every instance returns this one shared static map from
		// getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MapParameterValue.entries</code> attribute.
	 * @return the entries - Collection of all contained ParameterValues.
	 */
	public Collection<ParameterValue> getEntries(final SessionContext ctx)
	{
		// Read through the handler, not getProperty, because entries are the items whose mapParam
		// points at this map.
		return ENTRIESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MapParameterValue.entries</code> attribute.
	 * @return the entries - Collection of all contained ParameterValues.
	 */
	public Collection<ParameterValue> getEntries()
	{
		// Same read with the current session's context. Every context-free overload in these
		// classes follows this pattern.
		return getEntries( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MapParameterValue.entries</code> attribute. 
	 * @param value the entries - Collection of all contained ParameterValues.
	 */
	public void setEntries(final SessionContext ctx, final Collection<ParameterValue> value)
	{
		// Replaces the whole entries collection through the handler rather than editing it member
		// by member.
		ENTRIESHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MapParameterValue.entries</code> attribute. 
	 * @param value the entries - Collection of all contained ParameterValues.
	 */
	public void setEntries(final Collection<ParameterValue> value)
	{
		setEntries( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>entries</code>. 
	 * @param value the item to add to entries - Collection of all contained ParameterValues.
	 */
	public void addToEntries(final SessionContext ctx, final ParameterValue value)
	{
		// Adding goes through the handler with this map as the owner, so it changes which map the
		// value belongs to.
		ENTRIESHANDLER.addValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>entries</code>. 
	 * @param value the item to add to entries - Collection of all contained ParameterValues.
	 */
	public void addToEntries(final ParameterValue value)
	{
		addToEntries( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>entries</code>. 
	 * @param value the item to remove from entries - Collection of all contained ParameterValues.
	 */
	public void removeFromEntries(final SessionContext ctx, final ParameterValue value)
	{
		ENTRIESHANDLER.removeValue( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>entries</code>. 
	 * @param value the item to remove from entries - Collection of all contained ParameterValues.
	 */
	public void removeFromEntries(final ParameterValue value)
	{
		removeFromEntries( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MapParameterValue.parameterMap</code> attribute.
	 * @return the parameterMap - Map containing the keys and values this parameter consists of.
	 */
	public abstract Map<Object,ParameterValue> getAllParameterMap(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MapParameterValue.parameterMap</code> attribute.
	 * @return the parameterMap - Map containing the keys and values this parameter consists of.
	 */
	public Map<Object,ParameterValue> getAllParameterMap()
	{
		// The map form is supplied only by a subclass. This overload does nothing but fill in the
		// session context.
		return getAllParameterMap( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MapParameterValue.parameterMap</code> attribute. 
	 * @param value the parameterMap - Map containing the keys and values this parameter consists of.
	 */
	public abstract void setAllParameterMap(final SessionContext ctx, final Map<Object,ParameterValue> value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>MapParameterValue.parameterMap</code> attribute. 
	 * @param value the parameterMap - Map containing the keys and values this parameter consists of.
	 */
	public void setAllParameterMap(final Map<Object,ParameterValue> value)
	{
		setAllParameterMap( getSession().getSessionContext(), value );
	}
	
}
