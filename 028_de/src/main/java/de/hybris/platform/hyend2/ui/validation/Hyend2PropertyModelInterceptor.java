/*
 * Gives each newly created property model the default attribute configuration that the attributes
 * service supplies, so the property starts with one in place.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2EndecaAttributeConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2PropertyModel;
import de.hybris.platform.hyend2.services.HyendAttributesService;
import de.hybris.platform.servicelayer.interceptor.InitDefaultsInterceptor;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;

/**
 * Sets default property configurations after creating Hyend2PropertyModel
 */
public class Hyend2PropertyModelInterceptor implements InitDefaultsInterceptor
{
	/**
	 * This is set through its setter and used for every property model, so it must be wired before
	 * a property is created.
	 */
	private HyendAttributesService hyendAttributesService;

	@Override
	public void onInitDefaults(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2PropertyModel))
		{
			return;
		}
		final Hyend2PropertyModel property = (Hyend2PropertyModel) model;

		// The property default is used here, not the dimension default that dimension and range
		// models get, and it replaces any configuration already set.
		final Hyend2EndecaAttributeConfigurationModel defaultConfig = hyendAttributesService.getDefaultPropertyConfiguration();
		property.setEndecaAttributeConfiguration(defaultConfig);
	}

	public void setHyendAttributesService(final HyendAttributesService hyendAttributesService)
	{
		this.hyendAttributesService = hyendAttributesService;
	}
}
