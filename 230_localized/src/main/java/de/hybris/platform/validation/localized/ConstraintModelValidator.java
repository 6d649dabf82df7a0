package de.hybris.platform.validation.localized;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.ReflectionUtils;


/**
 * Decides whether a constraint item can be loaded into the validation engine. An active constraint that cannot (no
 * target, no annotation, or an attribute the target has no accessor for) is deactivated, so that it no longer breaks the
 * loading of the others.
 */
public class ConstraintModelValidator
{
	private static final Logger LOG = Logger.getLogger(ConstraintModelValidator.class);

	private ModelService modelService;

	/**
	 * @return whether the constraint is active and can be loaded; an invalid active constraint is saved inactive
	 */
	public boolean checkAndDisableInvalidConstraints(final AbstractConstraintModel constraint)
	{
		if (!constraint.isActive())
		{
			return false;
		}
		final String problem = findProblem(constraint);
		if (problem == null)
		{
			return true;
		}
		LOG.warn("Disabling constraint " + constraint.getId() + ": " + problem);
		constraint.setActive(false);
		try
		{
			modelService.save(constraint);
		}
		catch (final RuntimeException e)
		{
			LOG.warn("Could not save constraint " + constraint.getId() + " inactive: " + e.getMessage());
		}
		return false;
	}

	/**
	 * @return why the constraint cannot be loaded, or null if it can
	 */
	public String findProblem(final AbstractConstraintModel constraint)
	{
		if (constraint.getTarget() == null)
		{
			return "it has no target";
		}
		if (constraint.getAnnotation() == null || !constraint.getAnnotation().isAnnotation())
		{
			return "it names no annotation";
		}
		if (constraint instanceof AttributeConstraintModel)
		{
			final String qualifier = ((AttributeConstraintModel) constraint).getQualifier();
			if (StringUtils.isEmpty(qualifier))
			{
				return "it names no attribute";
			}
			final String name = StringUtils.capitalize(qualifier);
			if (ReflectionUtils.findMethod(constraint.getTarget(), "get" + name) == null
					&& ReflectionUtils.findMethod(constraint.getTarget(), "is" + name) == null
					&& ReflectionUtils.findField(constraint.getTarget(), qualifier) == null)
			{
				return constraint.getTarget().getName() + " has no accessor for " + qualifier;
			}
		}
		return null;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
