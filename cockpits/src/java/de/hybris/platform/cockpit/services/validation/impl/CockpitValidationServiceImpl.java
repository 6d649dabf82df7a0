/*
 * Turns the platform validation service's constraint violations for a model into cockpit
 * validation messages, one per violation in the order returned. Each message is about the property
 * its qualifier names within the model's item type.
 */
package de.hybris.platform.cockpit.services.validation.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.validation.CockpitValidationService;
import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.services.ValidationService;

import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Validates models through the platform's validation service: each violated constraint becomes a message of its
 * severity (error 3, warning 2, info 0) about the property it names.
 */
public class CockpitValidationServiceImpl implements CockpitValidationService
{
	private ValidationService validationService;
	private TypeService cockpitTypeService;

	@Override
	public Set<CockpitValidationDescriptor> validateModel(final ItemModel model)
	{
		final Set<CockpitValidationDescriptor> descriptors = new LinkedHashSet<CockpitValidationDescriptor>();
		for (final HybrisConstraintViolation violation : validationService.validate(model))
		{
			// A violation without a qualifier gets a null property, which makes it a message about
			// the model as a whole. Otherwise the property is looked up as item type, dot,
			// qualifier, such as Product.code.
			final PropertyDescriptor property = violation.getQualifier() == null ? null : cockpitTypeService
					.getPropertyDescriptor(model.getItemtype() + "." + violation.getQualifier());
			// The component id is left null, so the message names no component.
			descriptors.add(new CockpitValidationDescriptor(property, level(violation.getViolationSeverity()), violation
					.getLocalizedMessage(), null));
		}
		return descriptors;
	}

	/**
	 * A missing severity counts as an error, the highest level. Any severity other than ERROR or
	 * WARN falls to 0.
	 */
	private static int level(final Severity severity)
	{
		if (severity == null || Severity.ERROR.equals(severity))
		{
			return 3;
		}
		return Severity.WARN.equals(severity) ? 2 : 0;
	}

	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}
}
