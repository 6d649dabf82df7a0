/*
 * Validates any model on save against the currently active constraint groups and throws a
 * ValidationViolationException when the threshold checker finds a violation of a relevant
 * severity; otherwise violations are let through. Problems in constraint declarations, definitions
 * or groups surface as ValidationConfigurationException instead.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.servicelayer.interceptor.ValidationConfigurationException;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.exceptions.ValidationViolationException;
import de.hybris.platform.validation.services.SeverityThresholdAwareChecker;
import de.hybris.platform.validation.services.ValidationService;

import java.util.Set;

import javax.validation.ConstraintDeclarationException;
import javax.validation.ConstraintDefinitionException;
import javax.validation.GroupDefinitionException;

import org.springframework.beans.factory.annotation.Required;

/**
 * Run coarse validation for item models against the active constraint groups. Only violations accepted by the severity
 * threshold checker will be reacted upon.
 */
public class ValidationInterceptor implements ValidateInterceptor
{

	private ValidationService validationService;
	/**
	 * Set through setThresholdChecker, so for bean wiring the property name is thresholdChecker,
	 * not thresholdFilter.
	 */
	private SeverityThresholdAwareChecker thresholdFilter;


	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		final Set<HybrisConstraintViolation> constraintViolations;
		try
		{
			// The active groups are fetched from the service on every call rather than cached
			// here.
			constraintViolations = this.validationService.validate(model, validationService.getActiveConstraintGroups());
		}
		catch (final ConstraintDeclarationException | ConstraintDefinitionException | GroupDefinitionException e)
		{
			throw new ValidationConfigurationException("Validation configuration exception", e, this);
		}
		// Once any violation meets the threshold, the whole set is thrown, lower-severity
		// violations included.
		if (thresholdFilter.containsViolationsOfSeverity(constraintViolations))
		{
			throw new ValidationViolationException(constraintViolations);
		}
	}


	@Required
	public void setThresholdChecker(final SeverityThresholdAwareChecker thresholdChecker)
	{
		this.thresholdFilter = thresholdChecker;
	}


	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}

}
