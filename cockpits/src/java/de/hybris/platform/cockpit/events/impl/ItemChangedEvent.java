package de.hybris.platform.cockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * Tells that an item was created, changed (in the properties named) or removed, so that the screens showing it update.
 */
public class ItemChangedEvent implements CockpitEvent
{
	/**
	 * What happened to the item.
	 */
	public enum ChangeType
	{
		CREATED, CHANGED, REMOVED
	}

	private final Object source;
	private final TypedObject item;
	private final Set<PropertyDescriptor> properties;
	private final ChangeType changeType;
	private final Map<String, Object> params;

	/**
	 * An event of a changed item.
	 */
	public ItemChangedEvent(final Object source, final TypedObject item, final Collection<PropertyDescriptor> properties)
	{
		this(source, item, properties, ChangeType.CHANGED);
	}

	/**
	 * An event of a changed item, with the parameters of the change (such as the screen part it was made in).
	 */
	public ItemChangedEvent(final Object source, final TypedObject item, final Collection<PropertyDescriptor> properties,
			final Map<String, Object> params)
	{
		this(source, item, properties, ChangeType.CHANGED, params);
	}

	public ItemChangedEvent(final Object source, final TypedObject item, final Collection<PropertyDescriptor> properties,
			final ChangeType changeType)
	{
		this(source, item, properties, changeType, Collections.<String, Object> emptyMap());
	}

	private ItemChangedEvent(final Object source, final TypedObject item, final Collection<PropertyDescriptor> properties,
			final ChangeType changeType, final Map<String, Object> params)
	{
		this.params = params == null ? Collections.<String, Object> emptyMap() : params;
		this.source = source;
		this.item = item;
		this.properties = properties == null ? Collections.<PropertyDescriptor> emptySet()
				: Collections.unmodifiableSet(new LinkedHashSet<PropertyDescriptor>(properties));
		this.changeType = changeType;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	public TypedObject getItem()
	{
		return item;
	}

	/**
	 * @return the properties that changed; empty if the event doesn't name them
	 */
	public Set<PropertyDescriptor> getProperties()
	{
		return properties;
	}

	public ChangeType getChangeType()
	{
		return changeType;
	}

	/**
	 * @return the parameters of the change
	 */
	public Map<String, Object> getParams()
	{
		return params;
	}
}
