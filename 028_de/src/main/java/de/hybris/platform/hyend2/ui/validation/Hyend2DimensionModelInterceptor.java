/*
 * Gives each newly created dimension model the default dimension configuration that the attributes
 * service supplies, so the user does not have to pick one when creating it.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2DimensionModel;
import de.hybris.platform.hyend2.model.Hyend2EndecaDimensionConfigurationModel;
import de.hybris.platform.hyend2.services.HyendAttributesService;
import de.hybris.platform.servicelayer.interceptor.InitDefaultsInterceptor;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;

/**
 * Sets default dimension configurations after creating Hyend2DimensionModel
 */
public class Hyend2DimensionModelInterceptor implements InitDefaultsInterceptor
{
	/**
	 * This is set through its setter and dereferenced for every dimension model, so it must be
	 * wired before any model is created.
	 */
	private HyendAttributesService hyendAttributesService;

	@Override
	public void onInitDefaults(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2DimensionModel))
		{
			return;
		}
		final Hyend2DimensionModel property = (Hyend2DimensionModel) model;

		// The default replaces whatever configuration the model already holds, unlike the
		// blank-only defaults used for category dimensions.
		final Hyend2EndecaDimensionConfigurationModel defaultConfig = hyendAttributesService.getDefaultDimensionConfiguration();
		property.setEndecaDimensionConfiguration(defaultConfig);
	}

	public void setHyendAttributesService(final HyendAttributesService hyendAttributesService)
	{
		this.hyendAttributesService = hyendAttributesService;
	}
}
