/*
 * Builds and saves a new item of the template's base type from the values gathered in an
 * ObjectValueContainer, and pre-fills such a container with the type's declared defaults.
 * createNewItem creates a model and sets on it each non-null value of an item attribute. It then
 * saves the model and returns it wrapped by the cockpit type service. Localized values are set
 * while the session locale is switched to the value's language, and the locale is restored after
 * the one set call. Failures to set a value or to save are rethrown as ValueHandlerException.
 * setDefaultValues only changes the container and saves nothing.
 */
package de.hybris.platform.cockpit.services.impl;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.NewItemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Required;


/**
 * Creates an item of the template's base type with the current values of the container's item attributes (localized
 * ones in the language of their value) and saves it.
 */
public class NewItemServiceImpl implements NewItemService
{
	private ModelService modelService;
	private TypeService cockpitTypeService;
	private CommonI18NService commonI18NService;
	private I18NService i18nService;
	private de.hybris.platform.servicelayer.type.TypeService platformTypeService;

	@Override
	public TypedObject createNewItem(final ObjectValueContainer container, final ObjectTemplate template)
			throws ValueHandlerException
	{
		// The model exists only in memory until the save below, so a failure while setting values
		// stores nothing.
		final Object model = getModelService().create(template.getBaseType().getCode());
		for (final ObjectValueContainer.ObjectValueHolder holder : container.getAllValues())
		{
			final PropertyDescriptor descriptor = holder.getPropertyDescriptor();
			// Other kinds of properties, and values that are null, are skipped, so the model keeps
			// its own initial value for them.
			if (descriptor instanceof ItemAttributePropertyDescriptor && holder.getCurrentValue() != null)
			{
				final String qualifier = ((ItemAttributePropertyDescriptor) descriptor).getAttributeQualifier();
				final Object value = TypeTools.container2Item(getCockpitTypeService(), holder.getCurrentValue());
				try
				{
					// The locale is switched only around this one set call so the value goes in
					// under the holder's language; a localized value without a language ISO is set
					// in whatever locale is current.
					if (descriptor.isLocalized() && holder.getLanguageIso() != null)
					{
						final Locale backup = getI18nService().getCurrentLocale();
						try
						{
							getI18nService().setCurrentLocale(getCommonI18NService().getLocaleForLanguage(
									getCommonI18NService().getLanguage(holder.getLanguageIso())));
							getModelService().setAttributeValue(model, qualifier, value);
						}
						finally
						{
							// Restoring in finally means a failing set doesn't leave the session
							// in the other language.
							getI18nService().setCurrentLocale(backup);
						}
					}
					else
					{
						getModelService().setAttributeValue(model, qualifier, value);
					}
				}
				catch (final IllegalArgumentException e)
				{
					throw new ValueHandlerException("the value of " + descriptor.getQualifier() + " can't be set: " + e.getMessage(),
							e);
				}
			}
		}
		try
		{
			// One save after every value is set, so the item is stored with all its values at
			// once.
			getModelService().save(model);
		}
		catch (final ModelSavingException e)
		{
			throw new ValueHandlerException("the new " + template.getBaseType().getCode() + " can't be saved: " + e.getMessage(),
					e);
		}
		return getCockpitTypeService().wrapItem(model);
	}

	/**
	 * Fills the empty values with the default values that the template type's attributes declare.
	 */
	@Override
	public void setDefaultValues(final ObjectValueContainer container, final ObjectTemplate template)
	{
		final String typeCode = template.getBaseType().getCode();
		for (final ObjectValueContainer.ObjectValueHolder holder : container.getAllValues())
		{
			final Object current = holder.getCurrentValue();
			// Only non-localized item attributes whose value is null or the empty string get a
			// default. Example: a text attribute holding "" whose declared default is "draft"
			// becomes "draft".
			if (holder.getPropertyDescriptor() instanceof ItemAttributePropertyDescriptor
					&& !holder.getPropertyDescriptor().isLocalized() && (current == null || "".equals(current)))
			{
				final Object defaultValue = getPlatformTypeService().getAttributeDescriptor(typeCode,
						((ItemAttributePropertyDescriptor) holder.getPropertyDescriptor()).getAttributeQualifier()).getDefaultValue();
				// A type without a declared default leaves the holder untouched.
				if (defaultValue != null)
				{
					// The default is converted to the model layer before it goes into the holder.
					holder.setLocalValue(getModelService().toModelLayer(defaultValue));
					holder.stored();
				}
			}
		}
	}

	protected de.hybris.platform.servicelayer.type.TypeService getPlatformTypeService()
	{
		return platformTypeService;
	}

	@Required
	public void setPlatformTypeService(final de.hybris.platform.servicelayer.type.TypeService platformTypeService)
	{
		this.platformTypeService = platformTypeService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	protected I18NService getI18nService()
	{
		return i18nService;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
