/*
 * Stores edited values into an item and saves it. Each holder of the container that is modified
 * and describes an item attribute has its value set on the container's object through the model
 * service. A value that has a language is set while the current locale is switched to that
 * language. The object is saved once, after every value is set. A failure to set a value or to
 * save the object is rethrown as a ValueHandlerException.
 */
package de.hybris.platform.cockpit.services.values.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ObjectValueHandler;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Required;


/**
 * Stores the modified values of item attributes into the container's item (localized ones in the language of their
 * value) and saves it.
 */
public class ItemAttributeValueHandler implements ObjectValueHandler
{
	private ModelService modelService;
	private TypeService cockpitTypeService;
	private CommonI18NService commonI18NService;
	private I18NService i18nService;

	@Override
	public void storeValues(final ObjectValueContainer container) throws ValueHandlerException
	{
		final Object model = container.getObject();
		for (final ObjectValueContainer.ObjectValueHolder holder : container.getAllValues())
		{
			final PropertyDescriptor descriptor = holder.getPropertyDescriptor();
			if (holder.isModified() && descriptor instanceof ItemAttributePropertyDescriptor)
			{
				final String qualifier = ((ItemAttributePropertyDescriptor) descriptor).getAttributeQualifier();
				// The holder's current value goes through TypeTools.container2Item with the
				// cockpit type service before the model service sets it.
				final Object value = TypeTools.container2Item(cockpitTypeService, holder.getCurrentValue());
				try
				{
					// A localized attribute whose holder has no language ISO code is set in
					// whatever locale is current, like an unlocalized one.
					if (descriptor.isLocalized() && holder.getLanguageIso() != null)
					{
						// The locale is restored in the finally block, so it goes back to its old
						// value even when setting the attribute throws.
						final Locale backup = i18nService.getCurrentLocale();
						try
						{
							i18nService.setCurrentLocale(commonI18NService.getLocaleForLanguage(commonI18NService
									.getLanguage(holder.getLanguageIso())));
							modelService.setAttributeValue(model, qualifier, value);
						}
						finally
						{
							i18nService.setCurrentLocale(backup);
						}
					}
					else
					{
						modelService.setAttributeValue(model, qualifier, value);
					}
				}
				catch (final IllegalArgumentException e)
				{
					// Values set earlier in the loop stay on the model but are not saved, because
					// the throw skips the save below.
					throw new ValueHandlerException("the value of " + descriptor.getQualifier() + " can't be set: " + e.getMessage(),
							e);
				}
			}
		}
		try
		{
			// A container with no modified item-attribute values still reaches this save.
			modelService.save(model);
		}
		catch (final ModelSavingException e)
		{
			throw new ValueHandlerException("the item can't be saved: " + e.getMessage(), e);
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}
}
