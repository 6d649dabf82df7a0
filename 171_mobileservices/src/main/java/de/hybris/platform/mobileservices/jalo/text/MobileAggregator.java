package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.mobileservices.text.engine.SMSEngineRegistry;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * The jalo item of the type MobileAggregator: an account at an SMS aggregator, sent through the engine it names.
 */
public class MobileAggregator extends GeneratedMobileAggregator
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return whether the engine of the aggregator can send through it now
	 */
	@Override
	public Boolean isAvailable(final SessionContext ctx)
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final SMSEngineRegistry engines = (SMSEngineRegistry) Registry.getApplicationContext().getBean("smsEngineRegistry");
		return Boolean.valueOf(engines.isAvailable((MobileAggregatorModel) modelService.get(this)));
	}
}
