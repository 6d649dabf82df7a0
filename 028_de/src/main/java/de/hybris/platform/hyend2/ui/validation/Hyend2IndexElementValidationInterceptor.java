/*
 * Stops an index element model from being saved when the index schema service reports that an
 * element like it already exists. All other models pass through.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.services.IndexSchemaService;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

public class Hyend2IndexElementValidationInterceptor implements ValidateInterceptor
{

	private IndexSchemaService indexSchemaService;

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2IndexElementModel))
		{
			return;
		}

		final Hyend2IndexElementModel indexElement = (Hyend2IndexElementModel) model;
		// The service decides what counts as a clash. This validator only turns a true result into
		// the name-uniqueness error.
		if (indexSchemaService.checkIfIndexElementExists(indexElement))
		{
			throw new HyendValidationException("Name must be unique !");
		}
	}

	public void setIndexSchemaService(final IndexSchemaService indexSchemaService)
	{
		this.indexSchemaService = indexSchemaService;
	}
}
