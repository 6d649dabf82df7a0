package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collections;
import java.util.Set;


/**
 * What an editor creates a new item for: the item and property that will refer to it, and the types it may or may not
 * create. Reference editors get it as their parameter <code>createContext</code>.
 */
public class CreateContext
{
	private final ObjectType rootType;
	private final TypedObject sourceObject;
	private final PropertyDescriptor propertyDescriptor;
	private final String langIso;
	private Set<ObjectTemplate> allowedTypes = Collections.emptySet();
	private Set<ObjectTemplate> excludedTypes = Collections.emptySet();

	/**
	 * @param rootType
	 *           the type of the item to create, null for the value type of the property
	 * @param langIso
	 *           the language of a localized property's value, null for the session's
	 */
	public CreateContext(final ObjectType rootType, final TypedObject sourceObject, final PropertyDescriptor propertyDescriptor,
			final String langIso)
	{
		this.rootType = rootType;
		this.sourceObject = sourceObject;
		this.propertyDescriptor = propertyDescriptor;
		this.langIso = langIso;
	}

	/**
	 * @return the type whose items (or whose sub types' items) are to be created
	 */
	public ObjectType getRootType()
	{
		return rootType;
	}

	public TypedObject getSourceObject()
	{
		return sourceObject;
	}

	public PropertyDescriptor getPropertyDescriptor()
	{
		return propertyDescriptor;
	}

	/**
	 * @param allowedTypes
	 *           the only types that may be created; empty for any
	 */
	public void setAllowedTypes(final Set<ObjectTemplate> allowedTypes)
	{
		this.allowedTypes = allowedTypes;
	}

	public void setExcludedTypes(final Set<ObjectTemplate> excludedTypes)
	{
		this.excludedTypes = excludedTypes;
	}
}
