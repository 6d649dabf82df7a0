package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.mobileservices.text.engine.AggregatorSettingsDTO;
import de.hybris.platform.mobileservices.text.engine.SMSEngine;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.mobileservices.text.processing.MessageScheduler;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collection;

import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.annotation.Required;

/**
 * A base/skeleton implementation of an SMS engine. Sub-classes take care of implementing the sending details, while
 * scaffolding is handled by this class.
 */
public abstract class AbstractSMSEngine implements SMSEngine, BeanNameAware
{
	/**
	 * Configuration key for the startup delay in seconds.
	 */
	public static final String STARTUP_DELAY_PARAMETER = "text.smpp.startup.delay";
	/**
	 * The model service.
	 */
	protected ModelService modelService;
	/**
	 * The phone number service.
	 */
	protected PhoneNumberService phoneNumberService;
	/**
	 * The message scheduler.
	 */
	protected MessageScheduler messageScheduler;

	/**
	 * Filled in by Spring through BeanNameAware. Renaming the bean therefore changes the engine
	 * id.
	 */
	private String beanName;

	@Override
	public void setBeanName(final String name)
	{
		this.beanName = name;
	}

	@Override
	public String getEngineId()
	{
		// Returns null if the engine was created outside Spring and setBeanName was never called.
		return beanName;
	}

	/**
	 * Default implementation assumes that availability is always true.
	 *
	 * @param engineSpecificParams ignored
	 *
	 * @return {@code true}
	 */
	@Override
	public boolean isAvailable(final AggregatorSettingsDTO engineSpecificParams)
	{
		// Engines that can lose their connection must override this, otherwise callers always see
		// them as ready.
		return true;
	}

	/**
	 * Set model service.
	 *
	 * @param modelService model service to be used
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * Set the {@code PhoneNumberService} object.
	 *
	 * @param phoneNumberHelper the {@code PhoneNumberService} object
	 */
	@Required
	public void setPhoneNumberService(final PhoneNumberService phoneNumberHelper)
	{
		this.phoneNumberService = phoneNumberHelper;
	}

	/**
	 * Set the {@code MessageScheduler} object.
	 *
	 * @param messageScheduler the {@code MessageScheduler} object
	 */
	@Required
	public void setMessageScheduler(final MessageScheduler messageScheduler)
	{
		this.messageScheduler = messageScheduler;
	}

	/**
	 * The lifecycle hooks do nothing here; engines holding connections or threads override them.
	 */
	@Override
	public void startup(final Collection<AggregatorSettingsDTO> aggregatorSettings)
	{
		// default no-op implementation
	}

	@Override
	public void shutdown()
	{
		// default no-op implementation
	}

	@Override
	public void updateAggregators(final Collection<AggregatorSettingsDTO> aggregatorSettings)
	{
		// default no-op implementation
	}

	@Override
	public int getStartupDelaySeconds()
	{
		// The value is read from the current tenant's configuration on every call, so a tenant
		// must be active. It defaults to 10 seconds when the key is absent. The key applies to
		// every subclass, not only SMPP engines.
		return Registry.getCurrentTenant().getConfig().getInt(STARTUP_DELAY_PARAMETER, 10);
	}
}
