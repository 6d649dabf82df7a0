/*
 * A Resolvable that maps one attribute to a plain property, kept apart from dimensions in
 * IndexElement.
 */
package de.hybris.platform.oblarix.items;

import com.endeca.itl.record.PropertyValue;

import de.hybris.platform.oblarix.resolvers.PropertyResolver;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Property extends AbstractResolvable
{

	public Property(final String attribute, final PropertyResolver propertyResolver, final Object parameter)
	{
		super(attribute, propertyResolver, parameter);
	}

	@Override
	public String getType()
	{
		return "property";
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Adds the attribute name under attribute.source_name to the superclass's schema entries, so
	 * the list the superclass returns must be mutable.
	 */
	@Override
	public List<PropertyValue> getPropertyValuesForSchema()
	{
		final List<PropertyValue> result = super.getPropertyValuesForSchema();
		result.add(new PropertyValue("attribute.source_name", getAttribute()));
		return result;
	}
}
