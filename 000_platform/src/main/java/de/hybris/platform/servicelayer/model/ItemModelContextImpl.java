package de.hybris.platform.servicelayer.model;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.internal.model.impl.DefaultModelService;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.servicelayer.model.strategies.SerializationStrategy;
import de.hybris.platform.servicelayer.model.strategies.SerializationStrategyDefaultImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;


/**
 * The context of a model. A value is read from the model's item when it is first asked for (through the model
 * service), and kept; a value set is kept and marked changed until the model is saved.
 */
public class ItemModelContextImpl implements ItemModelContext, Serializable
{
	private static final long serialVersionUID = 1L;

	private final Class<?> modelClass;
	private transient Object model;
	private String itemType;
	private PK pk;
	private String tenantId;
	private boolean removed;
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, Object> originals = new HashMap<>();
	private final Set<String> dirty = new LinkedHashSet<>();
	private final Map<Locale, Map<String, Object>> localizedValues = new HashMap<>();
	private final Map<Locale, Set<String>> dirtyLocalized = new LinkedHashMap<>();
	private SerializationStrategy serializationStrategy = new SerializationStrategyDefaultImpl();
	private transient AttributeProvider attributeProvider;
	private transient LocaleProvider localeProvider;

	/**
	 * A context of a new model of the class.
	 */
	public ItemModelContextImpl(final Class<?> modelClass)
	{
		this.modelClass = modelClass;
	}

	private static DefaultModelService modelService()
	{
		return (DefaultModelService) Registry.getApplicationContext().getBean("modelService");
	}

	void setModel(final Object model)
	{
		this.model = model;
	}

	private void changed()
	{
		if (model != null)
		{
			modelService().attach(model);
		}
	}

	public Class<?> getModelClass()
	{
		return modelClass;
	}

	@Override
	public PK getPK()
	{
		return pk;
	}

	@Override
	public String getTenantId()
	{
		return tenantId;
	}

	@Override
	public String getItemType()
	{
		if (itemType == null)
		{
			itemType = modelService().getTypeCode(modelClass);
		}
		return itemType;
	}

	public void setItemType(final String itemType)
	{
		this.itemType = itemType;
	}

	/**
	 * Binds the context to its item, after the item was created or when the model is read.
	 */
	public void setPK(final PK pk, final String tenantId)
	{
		this.pk = pk;
		this.tenantId = tenantId;
	}

	@Override
	public boolean isNew()
	{
		return pk == null;
	}

	@Override
	public boolean isRemoved()
	{
		return removed;
	}

	public void setRemoved()
	{
		removed = true;
	}

	@Override
	public boolean isDirty()
	{
		return !dirty.isEmpty() || !dirtyLocalized.isEmpty();
	}

	@Override
	public boolean isDirty(final String qualifier)
	{
		if (dirty.contains(qualifier))
		{
			return true;
		}
		for (final Set<String> qualifiers : dirtyLocalized.values())
		{
			if (qualifiers.contains(qualifier))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public Map<String, Object> getDirtyAttributes()
	{
		final Map<String, Object> result = new LinkedHashMap<>();
		for (final String qualifier : dirty)
		{
			result.put(qualifier, values.get(qualifier));
		}
		return result;
	}

	@Override
	public Map<Locale, Map<String, Object>> getDirtyLocalizedAttributes()
	{
		final Map<Locale, Map<String, Object>> result = new LinkedHashMap<>();
		for (final Map.Entry<Locale, Set<String>> entry : dirtyLocalized.entrySet())
		{
			final Map<String, Object> localeValues = new LinkedHashMap<>();
			for (final String qualifier : entry.getValue())
			{
				localeValues.put(qualifier, localizedValues.get(entry.getKey()).get(qualifier));
			}
			result.put(entry.getKey(), localeValues);
		}
		return result;
	}

	@Override
	public Set<String> getLoadedAttributes()
	{
		return Collections.unmodifiableSet(values.keySet());
	}

	@Override
	public boolean isLoaded(final String qualifier)
	{
		return !isNew() && values.containsKey(qualifier);
	}

	/**
	 * Marks every value saved.
	 */
	public void clearDirty()
	{
		dirty.clear();
		dirtyLocalized.clear();
		originals.clear();
	}

	/**
	 * Forgets every value, to be read anew.
	 */
	public void clearValues()
	{
		values.clear();
		localizedValues.clear();
		clearDirty();
	}

	@Override
	public <T> T getPropertyValue(final String qualifier)
	{
		final DynamicAttributeHandler handler = modelService().getDynamicAttributeHandler(getItemType(), qualifier);
		if (handler != null)
		{
			return (T) handler.get((AbstractItemModel) model);
		}
		if (!values.containsKey(qualifier))
		{
			values.put(qualifier, isNew() ? null : modelService().loadValue(this, qualifier, null));
		}
		return (T) values.get(qualifier);
	}

	@Override
	public void setPropertyValue(final String qualifier, final Object value)
	{
		final DynamicAttributeHandler handler = modelService().getDynamicAttributeHandler(getItemType(), qualifier);
		if (handler != null)
		{
			handler.set((AbstractItemModel) model, value);
			return;
		}
		if (!dirty.contains(qualifier) && !isNew())
		{
			originals.put(qualifier, getPropertyValue(qualifier));
		}
		values.put(qualifier, value);
		dirty.add(qualifier);
		changed();
	}

	@Override
	public <T> T getLocalizedValue(final String qualifier, final Locale locale)
	{
		final Locale actual = locale != null ? locale : currentLocale();
		final Map<String, Object> localeValues = localizedValues.computeIfAbsent(actual, l -> new HashMap<>());
		if (!localeValues.containsKey(qualifier))
		{
			localeValues.put(qualifier, isNew() ? null : modelService().loadValue(this, qualifier, actual));
		}
		return (T) localeValues.get(qualifier);
	}

	/**
	 * @return the reader of the item's attribute values in a locale: the one set, else this context's (a localized
	 *         attribute's value in that locale, the value of any other attribute as it is)
	 */
	public AttributeProvider getAttributeProvider()
	{
		return attributeProvider != null ? attributeProvider : this::readAttribute;
	}

	private Object readAttribute(final String qualifier, final Locale locale)
	{
		return values.containsKey(qualifier) ? values.get(qualifier) : getLocalizedValue(qualifier, locale);
	}

	/**
	 * Makes the item's attribute values read through another reader (a copy of an item reads the original's values).
	 */
	public void setAttributeProvider(final AttributeProvider attributeProvider)
	{
		this.attributeProvider = attributeProvider;
	}

	/**
	 * @param orCurrent
	 *           whether a context without a locale provider of its own answers one of the model service's current locale
	 * @return the provider of the locale that the item's localized values are read and written in when no locale is
	 *         given: the one set, else (if asked) one of the model service's current locale, else null
	 */
	public LocaleProvider getLocaleProvider(final boolean orCurrent)
	{
		if (localeProvider == null && orCurrent)
		{
			return () -> modelService().getCurrentLocale();
		}
		return localeProvider;
	}

	/**
	 * Makes the item's localized values without a given locale read and written in the provider's locale (a copy of an
	 * item takes the original's); null for the model service's current locale.
	 */
	public void setLocaleProvider(final LocaleProvider localeProvider)
	{
		this.localeProvider = localeProvider;
	}

	private Locale currentLocale()
	{
		return localeProvider != null ? localeProvider.getCurrentDataLocale() : modelService().getCurrentLocale();
	}

	/**
	 * Gives the locale of an item's localized values where none is given.
	 */
	public interface LocaleProvider
	{
		Locale getCurrentDataLocale();
	}

	/**
	 * Reads an attribute of the item in a locale.
	 */
	public interface AttributeProvider
	{
		Object getLocalizedAttribute(String qualifier, Locale locale);
	}

	@Override
	public void setLocalizedValue(final String qualifier, final Locale locale, final Object value)
	{
		final Locale actual = locale != null ? locale : currentLocale();
		localizedValues.computeIfAbsent(actual, l -> new HashMap<>()).put(qualifier, value);
		dirtyLocalized.computeIfAbsent(actual, l -> new LinkedHashSet<>()).add(qualifier);
		changed();
	}

	@Override
	public <T> T getOriginalValue(final String qualifier)
	{
		return (T) (originals.containsKey(qualifier) ? originals.get(qualifier) : getPropertyValue(qualifier));
	}

	public SerializationStrategy getSerializationStrategy()
	{
		return serializationStrategy;
	}

	public void setSerializationStrategy(final SerializationStrategy serializationStrategy)
	{
		this.serializationStrategy = serializationStrategy;
	}

	/**
	 * @return the changes of the model's values since it was loaded or saved
	 */
	public ModelValueHistory getValueHistory()
	{
		final Set<String> changed = new LinkedHashSet<>(dirty);
		for (final Set<String> qualifiers : dirtyLocalized.values())
		{
			changed.addAll(qualifiers);
		}
		return new ModelValueHistory(changed, originals);
	}
}
