/*
 * Rejects saving a CAS/EAC configuration model in two cases: when the index schema service reports
 * that such a configuration already exists, or when the model lists no available languages. Models
 * of any other type pass untouched.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.services.IndexSchemaService;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.collections.CollectionUtils;

public class Hyend2CasEacConfigurationValidationInterceptor implements ValidateInterceptor
{

	private IndexSchemaService indexSchemaService;

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2CasEacConfigurationModel))
		{
			return;
		}

		final Hyend2CasEacConfigurationModel casEacConfig = (Hyend2CasEacConfigurationModel) model;
		// The service alone decides uniqueness. Because this check runs first, a duplicate that
		// also has no languages reports the name error.
		if (indexSchemaService.checkIfEacConfigurationExists(casEacConfig))
		{
			throw new HyendValidationException("Name must be unique !");
		}

		// CollectionUtils.isEmpty counts both a null and an empty collection as no languages.
		if (CollectionUtils.isEmpty(casEacConfig.getAvailableLanguages()))
		{
			throw new HyendValidationException("'Available languages' must contain at least one language");
		}
	}

	public void setIndexSchemaService(final IndexSchemaService indexSchemaService)
	{
		this.indexSchemaService = indexSchemaService;
	}
}
