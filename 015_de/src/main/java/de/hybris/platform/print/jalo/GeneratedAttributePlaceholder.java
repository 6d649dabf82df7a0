/*
 * Typed access layer for a placeholder item. It stores an attribute qualifier path as a generic
 * property and leaves the attribute descriptor list for a subclass to compute. Each no-context
 * accessor fetches the current session's context and forwards to its context-taking overload, so
 * both overloads read and write the same stored value.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "unused", "cast" })
public abstract class GeneratedAttributePlaceholder extends Placeholder
{
	/** Qualifier of the <code>AttributePlaceholder.attributeQualifierPath</code> attribute **/
	public static final String ATTRIBUTEQUALIFIERPATH = "attributeQualifierPath";
	/** Qualifier of the <code>AttributePlaceholder.attributeDescriptorList</code> attribute **/
	public static final String ATTRIBUTEDESCRIPTORLIST = "attributeDescriptorList";
	// Built by copying Placeholder's map, adding the qualifier path as INITIAL, then wrapping the
	// result read-only. It holds every parent entry plus this one, and callers cannot change it.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Placeholder.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(ATTRIBUTEQUALIFIERPATH, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	
	// Abstract: no stored property backs this list here, so the subclass alone produces it.
	@SuppressWarnings("unchecked")
	public abstract List<AttributeDescriptor> getAttributeDescriptorList(final SessionContext ctx);
	
	@SuppressWarnings("unchecked")
	public List<AttributeDescriptor> getAttributeDescriptorList()
	{
		return getAttributeDescriptorList( getSession().getSessionContext() );
	}
	
	
	public String getAttributeQualifierPath(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ATTRIBUTEQUALIFIERPATH);
	}
	
	public String getAttributeQualifierPath()
	{
		return getAttributeQualifierPath( getSession().getSessionContext() );
	}
	
	
	public void setAttributeQualifierPath(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ATTRIBUTEQUALIFIERPATH,value);
	}
	
	public void setAttributeQualifierPath(final String value)
	{
		setAttributeQualifierPath( getSession().getSessionContext(), value );
	}
	
}
