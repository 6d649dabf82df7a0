package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entries are not a property of this item. ENTRIESHANDLER keeps them through the collParam and
 * collParamPOS attributes of type PARAMETERVALUE, which is why no entries qualifier is added to
 * the attribute modes below.
 */
public abstract class GeneratedCollectionParameterValue extends ParameterValue
{
	/** Qualifier of the <code>CollectionParameterValue.entries</code> attribute **/
	public static final String ENTRIES = "entries";
	/**
	* {@link OneToManyHandler} for handling 1:n ENTRIES's relation attributes from 'many' side.
	**/
	protected static final OneToManyHandler<ParameterValue> ENTRIESHANDLER = new OneToManyHandler<ParameterValue>(
	GeneratedPrintConstants.TC.PARAMETERVALUE,
	true,
	"collParam",
	"collParamPOS",
	true,
	true,
	2
	);
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// This is a copy of the parent map with nothing added. The field is redeclared, and
		// getDefaultAttributeModes is overridden, so this class returns its own map rather than
		// the parent's static field.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(ParameterValue.DEFAULT_INITIAL_ATTRIBUTES);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CollectionParameterValue.entries</code> attribute.
	 * @return the entries - Entries of the collection value
	 */
	public List<ParameterValue> getEntries(final SessionContext ctx)
	{
		// The handler result is cast to List without a check.
		return (List<ParameterValue>)ENTRIESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CollectionParameterValue.entries</code> attribute.
	 * @return the entries - Entries of the collection value
	 */
	public List<ParameterValue> getEntries()
	{
		return getEntries( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CollectionParameterValue.entries</code> attribute. 
	 * @param value the entries - Entries of the collection value
	 */
	public void setEntries(final SessionContext ctx, final List<ParameterValue> value)
	{
		// Replaces the whole list through the handler. addToEntries and removeFromEntries change
		// one entry at a time through the same handler.
		ENTRIESHANDLER.setValues( ctx, this, value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CollectionParameterValue.entries</code> attribute. 
	 * @param value the entries - Entries of the collection value
	 */
	public void setEntries(final List<ParameterValue> value)
	{
		setEntries( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>entries</code>. 
	 * @param value the item to add to entries
	 */
	public void addToEntries(final SessionContext ctx, final ParameterValue value)
	{
		ENTRIESHANDLER.addValue( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>entries</code>. 
	 * @param value the item to add to entries
	 */
	public void addToEntries(final ParameterValue value)
	{
		addToEntries( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>entries</code>. 
	 * @param value the item to remove from entries
	 */
	public void removeFromEntries(final SessionContext ctx, final ParameterValue value)
	{
		ENTRIESHANDLER.removeValue( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>entries</code>. 
	 * @param value the item to remove from entries
	 */
	public void removeFromEntries(final ParameterValue value)
	{
		removeFromEntries( getSession().getSessionContext(), value );
	}
	
}
