package de.hybris.platform.cockpit.services.values;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemType;
import de.hybris.platform.core.model.type.ComposedTypeModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * The values of an object's properties as an editor holds them: for each property (and language, for localized
 * ones) the value read from the object and the value that the user entered.
 */
public class ObjectValueContainer
{
	private final ObjectType type;
	private final Object object;
	private final Map<String, ObjectValueHolder> values = new LinkedHashMap<String, ObjectValueHolder>();
	private final Set<String> ignoredValidationConstraints = new LinkedHashSet<String>();

	/**
	 * @param object
	 *           the object of the values, null for one that is still to be created
	 */
	public ObjectValueContainer(final ObjectType type, final Object object)
	{
		this.type = type;
		this.object = object;
	}

	public ObjectType getType()
	{
		return type;
	}

	public Object getObject()
	{
		return object;
	}

	/**
	 * @return the messages of the validation warnings that the user chose to store the values despite (modifiable)
	 */
	public Set<String> getIgnoredValidationConstraints()
	{
		return ignoredValidationConstraints;
	}

	/**
	 * Adds the value of the property (in the language, null for an unlocalized one), replacing one held before.
	 */
	public ObjectValueHolder addValue(final PropertyDescriptor propertyDescriptor, final String languageIso,
			final Object value)
	{
		final ObjectValueHolder holder = new ObjectValueHolder(propertyDescriptor, languageIso, value);
		values.put(key(propertyDescriptor, languageIso), holder);
		return holder;
	}

	/**
	 * @return the value of the property in the language (null for an unlocalized one), null if the container holds none;
	 *         a property of a super type of the container's type (such as <code>AbstractComment.text</code>) names
	 *         the value of the same attribute held for the container's type
	 */
	public ObjectValueHolder getValue(final PropertyDescriptor propertyDescriptor, final String languageIso)
	{
		final ObjectValueHolder holder = values.get(key(propertyDescriptor, languageIso));
		if (holder != null || !(type instanceof ItemType))
		{
			return holder;
		}
		final String qualifier = propertyDescriptor.getQualifier();
		final int dot = qualifier.lastIndexOf('.');
		if (dot > 0)
		{
			final String typeCode = qualifier.substring(0, dot);
			for (ComposedTypeModel superType = ((ItemType) type).getComposedType().getSuperType(); superType != null; superType = superType
					.getSuperType())
			{
				if (typeCode.equals(superType.getCode()))
				{
					return values.get(type.getCode() + qualifier.substring(dot) + (languageIso == null ? "" : "[" + languageIso + "]"));
				}
			}
		}
		return null;
	}

	/**
	 * @return whether the container holds a value of the property (in any language)
	 */
	public boolean hasProperty(final PropertyDescriptor propertyDescriptor)
	{
		return getPropertyDescriptors().contains(propertyDescriptor);
	}

	/**
	 * @return whether the container holds a value of the property in the language (null for an unlocalized one)
	 */
	public boolean hasProperty(final PropertyDescriptor propertyDescriptor, final String languageIso)
	{
		return values.containsKey(key(propertyDescriptor, languageIso));
	}

	/**
	 * Removes the value (of its property and language).
	 */
	public void removeValue(final ObjectValueHolder holder)
	{
		values.remove(key(holder.getPropertyDescriptor(), holder.getLanguageIso()));
	}

	/**
	 * Marks every value as stored: the values entered become the ones read, none counts as modified.
	 */
	public void stored()
	{
		for (final ObjectValueHolder holder : values.values())
		{
			holder.stored();
		}
	}

	/**
	 * @return the values of every property and language, in the order they were added
	 */
	public Set<ObjectValueHolder> getAllValues()
	{
		return Collections.unmodifiableSet(new LinkedHashSet<ObjectValueHolder>(values.values()));
	}

	/**
	 * @return the properties that the container holds values of
	 */
	public Set<PropertyDescriptor> getPropertyDescriptors()
	{
		final Set<PropertyDescriptor> descriptors = new LinkedHashSet<PropertyDescriptor>();
		for (final ObjectValueHolder holder : values.values())
		{
			descriptors.add(holder.getPropertyDescriptor());
		}
		return descriptors;
	}

	private static String key(final PropertyDescriptor propertyDescriptor, final String languageIso)
	{
		return propertyDescriptor.getQualifier() + (languageIso == null ? "" : "[" + languageIso + "]");
	}

	/**
	 * A value of one property in one language: as read from the object (original) and as entered (local).
	 */
	public static class ObjectValueHolder
	{
		private final PropertyDescriptor propertyDescriptor;
		private final String languageIso;
		private Object originalValue;
		private Object localValue;
		private boolean modified;

		public ObjectValueHolder(final PropertyDescriptor propertyDescriptor, final String languageIso,
				final Object originalValue)
		{
			this.propertyDescriptor = propertyDescriptor;
			this.languageIso = languageIso;
			this.originalValue = originalValue;
			this.localValue = originalValue;
		}

		public PropertyDescriptor getPropertyDescriptor()
		{
			return propertyDescriptor;
		}

		public String getLanguageIso()
		{
			return languageIso;
		}

		public Object getOriginalValue()
		{
			return originalValue;
		}

		public Object getLocalValue()
		{
			return localValue;
		}

		/**
		 * Sets the value entered; the holder counts as modified from then on.
		 */
		public void setLocalValue(final Object localValue)
		{
			this.localValue = localValue;
			this.modified = true;
		}

		/**
		 * Marks the value as stored: the value entered becomes the one read, and the holder no longer counts as modified.
		 */
		public void stored()
		{
			if (modified)
			{
				originalValue = localValue;
				modified = false;
			}
		}

		/**
		 * Sets the value entered, as {@link #setLocalValue(Object)} does.
		 */
		public void update(final Object value)
		{
			setLocalValue(value);
		}

		/**
		 * The value entered becomes the one read (a value filled in before the user edits): the holder no longer counts
		 * as modified.
		 */
		public void unmodify()
		{
			originalValue = localValue;
			modified = false;
		}

		public boolean isModified()
		{
			return modified;
		}

		/**
		 * @return the value entered if there is one, else the one read
		 */
		public Object getCurrentValue()
		{
			return modified ? localValue : originalValue;
		}
	}
}
