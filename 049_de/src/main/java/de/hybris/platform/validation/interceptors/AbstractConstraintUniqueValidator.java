/*
 * Rejects saving a type or attribute constraint when the ConstraintService reports it as
 * duplicated. The InterceptorException it throws names the constraint's id, target class,
 * annotation class and groups. Any model that is a TypeConstraintModel takes only the first
 * branch. The attribute branch is reached only for other models, and every remaining model type
 * passes unchecked.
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
 * Validates that no type or attribute constraint is duplicated, as decided by the {@link ConstraintService}.
 */
public class AbstractConstraintUniqueValidator implements ValidateInterceptor
{

	/**
	 * Injected through the required setter. onValidate dereferences it without a null check, so it
	 * must be set before any validation runs.
	 */
	private ConstraintService constraintService;

	/**
	 * Sets the {@link ConstraintService}
	 * 
	 * @param constraintService
	 */
	@Required
	public void setConstraintService(final ConstraintService constraintService)
	{
		this.constraintService = constraintService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.servicelayer.interceptor .ValidateInterceptor#onValidate(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof TypeConstraintModel)
		{
			final TypeConstraintModel modelImpl = (TypeConstraintModel) model;
			// Deciding what counts as a duplicate is left entirely to the service. This branch
			// only builds the message, and it needs a non-null target and annotation to do so.
			if (constraintService.isConstraintDuplicated(modelImpl))
			{
				throw new InterceptorException(new StringBuilder(//
						" Duplicated constrainted violation for a type constraint id: ") //
						.append(modelImpl.getId()) //
						.append(" [").append(modelImpl.getTarget().getName()).append(" ]") //
						.append(" @").append(modelImpl.getAnnotation().getName()) //
						.append(" groups: [").append(modelImpl.getConstraintGroups()).append("] ") //
						.toString());
			}
		}
		else
		{
			if (model instanceof AttributeConstraintModel)
			{
				final AttributeConstraintModel modelImpl = (AttributeConstraintModel) model;
				// For attributes, the qualifier is appended after the target class name. For
				// example, a target class named x.Product with qualifier code yields
				// "[x.Product.code ]" in the message.
				if (constraintService.isConstraintDuplicated(modelImpl))
				{
					throw new InterceptorException(new StringBuilder(//
							" Duplicated constrainted violation for an attribute constraint id: ") //
							.append(modelImpl.getId()) //
							.append(" [").append(modelImpl.getTarget().getName()).append(".").append(modelImpl.getQualifier())
							.append(" ]")//
							.append(" @").append(modelImpl.getAnnotation().getName()) //
							.append(" groups [").append(modelImpl.getConstraintGroups()).append("] ") //
							.toString());
				}
			}
		}
	}
}
