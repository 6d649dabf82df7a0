package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.services.ValidationService;

import org.springframework.beans.factory.annotation.Required;

/**
 * Validates {@link AbstractConstraintModel} instances.<br/>
 * Note that the default constraint group can not be attached to any constraint
 */
public class AbstractConstraintValidator implements ValidateInterceptor
{

	/**
	 * Supplies the default group that no constraint may list. It is set through the required
	 * setter.
	 */
	private ValidationService validationService;


	/**
	 * The {@link #onValidate(Object, InterceptorContext)} checks that noone is using the declared
	 * {@link ValidationService#getDefaultConstraintGroup()}
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof AbstractConstraintModel)
		{
			final AbstractConstraintModel constraint = (AbstractConstraintModel) model;
			// A null group collection counts as no groups and passes. The default group is
			// rejected even when other groups are listed with it.
			if (constraint.getConstraintGroups() != null
					&& constraint.getConstraintGroups().contains(validationService.getDefaultConstraintGroup()))
			{
				throw new InterceptorException("The default constraint group can not be set to any constraint!");
			}
		}
	}

	/**
	 * Sets the {@link ValidationService}
	 * 
	 * @param validationService
	 */
	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}

}
