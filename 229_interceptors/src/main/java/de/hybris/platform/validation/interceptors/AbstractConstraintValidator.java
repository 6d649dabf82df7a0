/*
 * Checks a constraint model before it is saved: it rejects any constraint whose groups include the
 * validation service's default group, then asks the service to validate the constraint and rewraps
 * a javax ValidationException as an InterceptorException that keeps the cause. Non-constraint
 * models are ignored.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.services.ValidationService;

import javax.validation.ValidationException;

import org.springframework.beans.factory.annotation.Required;

/**
 * initial validation of constraints
 */
public class AbstractConstraintValidator implements ValidateInterceptor
{

	private ValidationService validationService;


	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof AbstractConstraintModel)
		{
			final AbstractConstraintModel constraint = (AbstractConstraintModel) model;
			// A null group collection skips this test instead of failing; because it runs before
			// validateConstraint, a constraint carrying the default group never reaches the
			// service.
			if (constraint.getConstraintGroups() != null
					&& constraint.getConstraintGroups().contains(validationService.getDefaultConstraintGroup()))
			{
				throw new InterceptorException("The default constraint group can not be set to any constraint!");
			}
			try
			{
				validationService.validateConstraint((AbstractConstraintModel) model);
			}
			catch (final ValidationException e)
			{
				throw new InterceptorException(new StringBuilder("Error creating constraint - ").append(e.getMessage()).toString(),
						e);
			}
		}
	}

	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}
}
