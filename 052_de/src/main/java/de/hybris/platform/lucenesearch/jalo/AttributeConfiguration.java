/*
 * Validates and fills in the attribute settings of an index configuration. Creation needs both an
 * index configuration and an indexed attribute descriptor. When the descriptor belongs to a
 * different type, it is resolved against the indexed type, and it is rejected unless the
 * configuration lists it as indexable. Initial properties default exact to false and the field
 * name to the attribute's qualifier. The setters keep the weight positive and the field name
 * non-null.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.JaloPropertyContainer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class AttributeConfiguration extends GeneratedAttributeConfiguration
{
	private static final Logger log = Logger.getLogger(AttributeConfiguration.class.getName());
	
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		// Collects the names of absent mandatory attributes so the exception message can list them
		// all.
		final Set missing = new HashSet();
		// non-short-circuit so that all missing attributes are collected
		if (!(checkMandatoryAttribute("indexConfiguration", allAttributes, missing) & checkMandatoryAttribute("indexedAttribute", allAttributes, missing)))
		{		
			throw new JaloInvalidParameterException("missing " + missing + " to create a new " + type.getCode(), 0);
		}
			
		final IndexConfiguration indexConfig = (IndexConfiguration) allAttributes.get("indexConfiguration");
		AttributeDescriptor attr = (AttributeDescriptor) allAttributes.get("indexedAttribute");
		
		if (!indexConfig.getIndexedType().equals(attr.getEnclosingType()))
		{
			// maybe the given attribute is a inherited attribute of indexed type?
			try
			{
				// The assignment updates both the local variable and the map, so super.createItem
				// stores the descriptor found on the indexed type. If no such descriptor exists,
				// the original one is kept and the indexability check below decides.
				allAttributes.put("indexedAttribute", attr = indexConfig.getIndexedType().getAttributeDescriptorIncludingPrivate(attr.getQualifier()));
			}
			catch (JaloItemNotFoundException ignore)
			{
			}
		}
		
		// check that attribute is among the indexable attributes of the index configuration
		if (!indexConfig.getAvailableIndexableAttributes(ctx).contains(attr))
		{
			throw new JaloInvalidParameterException(attr + " is not in indexable attributes " + indexConfig.getAvailableIndexableAttributes(ctx), 0);
		}
		
		// Reached only when both mandatory attributes are present and the descriptor is indexable.
		return super.createItem(ctx, type, allAttributes);
	}
	
	protected JaloPropertyContainer getInitialProperties(final JaloSession jaloSession,
			final ItemAttributeMap allAttributes)
	{
		final JaloPropertyContainer props = jaloSession.createPropertyContainer();
		props.setProperty("indexConfiguration", allAttributes.get("indexConfiguration"));
		props.setProperty("indexedAttribute", allAttributes.get("indexedAttribute"));
		props.setProperty("weight", allAttributes.get("weight"));
		// Only Boolean.TRUE gives true; null or any other value stores FALSE.
		props.setProperty("exact", Boolean.TRUE.equals(allAttributes.get("exact")) ? Boolean.TRUE : Boolean.FALSE);
		// With no fieldName given, the qualifier is used, so an attribute qualified "name" yields
		// the field name "name".
		props.setProperty("fieldName", allAttributes.get("fieldName")  != null ? 
									   (String) allAttributes.get("fieldName") : 
									   ((AttributeDescriptor) allAttributes.get("indexedAttribute")).getQualifier());
		return props;
	}
	
	@Override
	public Collection getAvailableIndexableAttributes(final SessionContext ctx)
	{
	
		// Delegates to the owning index configuration, the same source used by the check in
		// createItem.
		return getIndexConfiguration().getAvailableIndexableAttributes(ctx);
	}
	
	@Override
	public void setWeight(final SessionContext ctx, final Double weight)
	{
		// Null is allowed and passed through; for example, 0.0 or -1.0 is rejected while 0.5 is
		// accepted.
		if (weight != null && weight.doubleValue() <= 0.0d)
		{
			throw new JaloInvalidParameterException("weight must be greater than 0", 0);
		}
		super.setWeight(ctx, weight);
	}
	
	@Override
	public void setFieldName(final SessionContext ctx, final String field)
	{
		// A null field name is replaced by the qualifier of the indexed attribute, read in the
		// same session context.
		super.setFieldName(ctx, field != null ? field : getIndexedAttribute(ctx).getQualifier());
	}
}
