/*
 * Gives each newly created range model the default dimension configuration from the attributes
 * service, so ranges start with the same setting as dimension models.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2EndecaDimensionConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2RangeModel;
import de.hybris.platform.hyend2.services.HyendAttributesService;
import de.hybris.platform.servicelayer.interceptor.InitDefaultsInterceptor;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;

/**
 * Sets default range configurations after creating Hyend2RangeModel
 */
public class Hyend2RangeModelInterceptor implements InitDefaultsInterceptor
{
	/**
	 * This is set through its setter and dereferenced for every range model, so it must be wired
	 * before any range is created.
	 */
	private HyendAttributesService hyendAttributesService;


	@Override
	public void onInitDefaults(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2RangeModel))
		{
			return;
		}
		final Hyend2RangeModel range = (Hyend2RangeModel) model;

		// Ranges take the dimension configuration rather than the property one, and the default
		// replaces any value already present.
		final Hyend2EndecaDimensionConfigurationModel defaultConfig = hyendAttributesService.getDefaultDimensionConfiguration();
		range.setEndecaDimensionConfiguration(defaultConfig);
	}

	public void setHyendAttributesService(final HyendAttributesService hyendAttributesService)
	{
		this.hyendAttributesService = hyendAttributesService;
	}
}
