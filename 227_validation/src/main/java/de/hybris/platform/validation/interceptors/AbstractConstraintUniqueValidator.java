/*
 * Validate interceptor that rejects a constraint model the constraint service reports as
 * duplicated. Type constraints and attribute constraints are each checked with the matching
 * service overload; any other model passes untouched. A NullPointerException raised during the
 * check, or while the error message is being built from target, annotation and groups, is turned
 * into a generic InterceptorException. This covers constraints that lack required values.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;
import de.hybris.platform.validation.services.ConstraintService;

import org.springframework.beans.factory.annotation.Required;

/**
 * InterceptorValidator for constraint models. Rejects a {@link TypeConstraintModel} or an
 * {@link AttributeConstraintModel} that the {@link ConstraintService} reports as duplicated.
 */
public class AbstractConstraintUniqueValidator implements ValidateInterceptor
{

	private ConstraintService constraintService;

	@Required
	public void setConstraintService(final ConstraintService constraintService)
	{
		this.constraintService = constraintService;
	}

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		try
		{
			if (model instanceof TypeConstraintModel typeConstraint)
			{
				if (constraintService.isConstraintDuplicated(typeConstraint))
				{
					throw new InterceptorException(
							" Duplicated constrainted violation for a type constraint id: " + typeConstraint.getId() + " ["
									+ typeConstraint.getTarget().getName() + " ] @" + typeConstraint.getAnnotation().getName()
									+ " groups: [" + typeConstraint.getConstraintGroups() + "] ");
				}
			}
			else if (model instanceof AttributeConstraintModel attributeConstraint)
			{
				// Beyond what the type constraint message shows, this message also carries the
				// qualifier, rendered as target.qualifier.
				if (constraintService.isConstraintDuplicated(attributeConstraint))
				{
					throw new InterceptorException(" Duplicated constrainted violation for an attribute constraint id: "
							+ attributeConstraint.getId() + " [" + attributeConstraint.getTarget().getName() + "."
							+ attributeConstraint.getQualifier() + " ] @" + attributeConstraint.getAnnotation().getName() + " groups ["
							+ attributeConstraint.getConstraintGroups() + "] ");
				}
			}
		}
		catch (final NullPointerException n) //handle constraints with missing required attributes
		{
			// The new exception does not carry the caught one, so its message is the only detail a
			// caller sees.
			throw new InterceptorException(" Could not perform constraint uniqueness check (most probably due to "
					+ "missing required attributes). ");
		}

	}

}
