/*
 * Base for the attribute-configuration items of the Lucene search, giving typed getters and
 * setters for weight, field name, indexed attribute, the exact and storeData flags, and the owning
 * index configuration. Each accessor has a form that takes a SessionContext and a convenience form
 * that uses the current session's context. Values are read and written through the generic
 * getProperty and setProperty, keyed by the qualifier constants. The available indexable
 * attributes are left abstract, and the index configuration can be set only while the item is
 * being created.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.lucenesearch.jalo.AttributeConfiguration AttributeConfiguration}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedAttributeConfiguration extends de.hybris.platform.lucenesearch.jalo.AbstractLuceneItem
{

	/** Qualifier of the <code>AttributeConfiguration.weight</code> attribute **/
	public static final String WEIGHT = "weight";
	/** Qualifier of the <code>AttributeConfiguration.fieldName</code> attribute **/
	public static final String FIELDNAME = "fieldName";
	/** Qualifier of the <code>AttributeConfiguration.indexedAttribute</code> attribute **/
	public static final String INDEXEDATTRIBUTE = "indexedAttribute";
	/** Qualifier of the <code>AttributeConfiguration.availableIndexableAttributes</code> attribute **/
	public static final String AVAILABLEINDEXABLEATTRIBUTES = "availableIndexableAttributes";
	/** Qualifier of the <code>AttributeConfiguration.exact</code> attribute **/
	public static final String EXACT = "exact";
	/** Qualifier of the <code>AttributeConfiguration.storeData</code> attribute **/
	public static final String STOREDATA = "storeData";
	/** Qualifier of the <code>AttributeConfiguration.indexConfiguration</code> attribute **/
	public static final String INDEXCONFIGURATION = "indexConfiguration";

	// Attribute modes handed to the item framework, made of the parent's defaults plus six
	// qualifiers marked INITIAL; availableIndexableAttributes is not listed.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Works on a copy, so the parent's map is left untouched, then wraps the result as
		// unmodifiable so it cannot be changed after class initialisation.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(AbstractLuceneItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(WEIGHT, Item.AttributeMode.INITIAL);
		tmp.put(FIELDNAME, Item.AttributeMode.INITIAL);
		tmp.put(INDEXEDATTRIBUTE, Item.AttributeMode.INITIAL);
		tmp.put(EXACT, Item.AttributeMode.INITIAL);
		tmp.put(STOREDATA, Item.AttributeMode.INITIAL);
		tmp.put(INDEXCONFIGURATION, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	// Supplies the extended map so the qualifiers above are treated as initial attributes.
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	// Subclasses decide which attribute descriptors can be indexed; the no-argument form below
	// delegates here with the session context.
	public abstract Collection<AttributeDescriptor> getAvailableIndexableAttributes(final SessionContext ctx);

	
	public Collection<AttributeDescriptor> getAvailableIndexableAttributes()
	{
		return getAvailableIndexableAttributes( getSession().getSessionContext() );
	}
	
	// Returns null when the property is unset; a stored value that is not a Boolean fails the cast
	// with ClassCastException.
	public Boolean isExact(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, EXACT);
	}
	
	public Boolean isExact()
	{
		return isExact( getSession().getSessionContext() );
	}
	
	// An unset flag counts as false.
	public boolean isExactAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isExact( ctx );
		return value != null ? value.booleanValue() : false;
	}
	
	public boolean isExactAsPrimitive()
	{
		return isExactAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setExact(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, EXACT,value);
	}
	
	public void setExact(final Boolean value)
	{
		setExact( getSession().getSessionContext(), value );
	}
	
	// Boxes the primitive and delegates, so every write goes through the Boolean overload and
	// setProperty.
	public void setExact(final SessionContext ctx, final boolean value)
	{
		setExact( ctx, Boolean.valueOf( value ) );
	}
	
	public void setExact(final boolean value)
	{
		setExact( getSession().getSessionContext(), value );
	}
	
	public String getFieldName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, FIELDNAME);
	}
	
	public String getFieldName()
	{
		return getFieldName( getSession().getSessionContext() );
	}
	
	public void setFieldName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, FIELDNAME,value);
	}
	
	public void setFieldName(final String value)
	{
		setFieldName( getSession().getSessionContext(), value );
	}
	
	public IndexConfiguration getIndexConfiguration(final SessionContext ctx)
	{
		return (IndexConfiguration)getProperty( ctx, INDEXCONFIGURATION);
	}
	
	public IndexConfiguration getIndexConfiguration()
	{
		return getIndexConfiguration( getSession().getSessionContext() );
	}
	
	// The index configuration can be written only while the context carries
	// Item.INITIAL_CREATION_FLAG set to Boolean.TRUE; any later write throws
	// JaloInvalidParameterException with the attribute name.
	protected void setIndexConfiguration(final SessionContext ctx, final IndexConfiguration value)
	{
		// only settable during item creation
		if ( ctx.getAttribute(Item.INITIAL_CREATION_FLAG)!=Boolean.TRUE )
		{
			throw new JaloInvalidParameterException("attribute '"+INDEXCONFIGURATION+"' is not changeable", 0 );
		}
		setProperty(ctx, INDEXCONFIGURATION,value);
	}
	
	// Protected, like the context form, so only subclasses can call it, still under the
	// creation-only rule.
	protected void setIndexConfiguration(final IndexConfiguration value)
	{
		setIndexConfiguration( getSession().getSessionContext(), value );
	}
	
	public AttributeDescriptor getIndexedAttribute(final SessionContext ctx)
	{
		return (AttributeDescriptor)getProperty( ctx, INDEXEDATTRIBUTE);
	}
	
	public AttributeDescriptor getIndexedAttribute()
	{
		return getIndexedAttribute( getSession().getSessionContext() );
	}
	
	// Unlike the index configuration, the indexed attribute has no creation check and can be
	// changed at any time.
	public void setIndexedAttribute(final SessionContext ctx, final AttributeDescriptor value)
	{
		setProperty(ctx, INDEXEDATTRIBUTE,value);
	}
	
	public void setIndexedAttribute(final AttributeDescriptor value)
	{
		setIndexedAttribute( getSession().getSessionContext(), value );
	}
	
	public Boolean isStoreData(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, STOREDATA);
	}
	
	public Boolean isStoreData()
	{
		return isStoreData( getSession().getSessionContext() );
	}
	
	// Same rule as exact: an unset storeData flag reads as false.
	public boolean isStoreDataAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isStoreData( ctx );
		return value != null ? value.booleanValue() : false;
	}
	
	public boolean isStoreDataAsPrimitive()
	{
		return isStoreDataAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setStoreData(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, STOREDATA,value);
	}
	
	public void setStoreData(final Boolean value)
	{
		setStoreData( getSession().getSessionContext(), value );
	}
	
	public void setStoreData(final SessionContext ctx, final boolean value)
	{
		setStoreData( ctx, Boolean.valueOf( value ) );
	}
	
	public void setStoreData(final boolean value)
	{
		setStoreData( getSession().getSessionContext(), value );
	}
	
	// Returns null when no weight is stored; a stored value that is not a Double fails the cast.
	public Double getWeight(final SessionContext ctx)
	{
		return (Double)getProperty( ctx, WEIGHT);
	}
	
	public Double getWeight()
	{
		return getWeight( getSession().getSessionContext() );
	}
	
	// A missing weight reads as 0.0, so callers cannot tell an unset weight from an explicit zero.
	public double getWeightAsPrimitive(final SessionContext ctx)
	{
		final Double value = getWeight( ctx );
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	public double getWeightAsPrimitive()
	{
		return getWeightAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setWeight(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, WEIGHT,value);
	}
	
	public void setWeight(final Double value)
	{
		setWeight( getSession().getSessionContext(), value );
	}
	
	// Boxes with Double.valueOf and delegates to the Double overload.
	public void setWeight(final SessionContext ctx, final double value)
	{
		setWeight( ctx, Double.valueOf( value ) );
	}
	
	public void setWeight(final double value)
	{
		setWeight( getSession().getSessionContext(), value );
	}
	
}
