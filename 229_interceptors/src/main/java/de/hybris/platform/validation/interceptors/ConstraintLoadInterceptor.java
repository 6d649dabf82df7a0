/*
 * Marks a constraint model as needing reload when it is loaded, if the validation service says the
 * validation engine must be reloaded for it, by setting its needReload property to true. Other
 * models and the false case leave the model untouched.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.LoadInterceptor;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.services.ValidationService;

import org.springframework.beans.factory.annotation.Required;

/**
 * load the needreload flag from the service and if set up at any abstrtactconstraintmodel
 */
public class ConstraintLoadInterceptor implements LoadInterceptor
{
	private ValidationService validationService;

	@Override
	public void onLoad(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof AbstractConstraintModel)
		{
			final AbstractConstraintModel abstConst = (AbstractConstraintModel) model;
			final boolean needReload = validationService.needReloadOfValidationEngine(abstConst);
			if (needReload)
			{
				abstConst.isNeedReload(); // hack for loading flag
				// Written by attribute name through setProperty rather than a typed setter; this
				// method only ever raises the flag and never clears it.
				abstConst.setProperty("needReload", Boolean.TRUE);
			}
		}
	}

	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}
}
