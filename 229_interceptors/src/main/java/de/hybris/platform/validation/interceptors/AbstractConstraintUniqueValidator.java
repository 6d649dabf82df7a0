/*
 * Rejects a type or attribute constraint model during validation when the constraint service
 * reports it as duplicated, building a message from its id, target, annotation and groups. Models
 * of other classes pass through untouched, and any NullPointerException raised while checking or
 * building the message becomes a generic InterceptorException.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;
import de.hybris.platform.validation.services.ConstraintService;

import org.springframework.beans.factory.annotation.Required;

public class AbstractConstraintUniqueValidator implements ValidateInterceptor
{

	/**
	 * Injected service that decides duplication; onValidate dereferences it with no null check, so
	 * it has to be set before the interceptor runs.
	 */
	private ConstraintService constraintService;


	@Required
	public void setConstraintService(final ConstraintService constraintService)
	{
		this.constraintService = constraintService;
	}


	/**
	 * Validates whether the given constraint is duplicated within system or not, if so an InterceptorException is thrown, indicating
	 * the non unique state.
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		try
		{
			// Each branch casts to the concrete class so the matching isConstraintDuplicated
			// overload is picked at compile time.
			if (model instanceof TypeConstraintModel)
			{
				final TypeConstraintModel modelImpl = (TypeConstraintModel) model;
				if (this.constraintService.isConstraintDuplicated(modelImpl))
				{
					// Building this message reads target and annotation; if either is null the
					// resulting NullPointerException is caught below and replaced.
					throw new InterceptorException(new StringBuilder(" Duplicated constrainted violation for a type constraint id: ")
							.append(modelImpl.getId()).append(" [").append(modelImpl.getTarget().getName()).append(" ] @")
							.append(modelImpl.getAnnotation().getName()).append(" groups: [").append(modelImpl.getConstraintGroups())
							.append("] ").toString());
				}
			}
			else if (model instanceof AttributeConstraintModel)
			{
				final AttributeConstraintModel modelImpl = (AttributeConstraintModel) model;
				if (this.constraintService.isConstraintDuplicated(modelImpl))
				{
					// Same layout as the type branch, but the target is written as class name,
					// dot, qualifier, e.g. target com.x.Foo with qualifier code gives
					// "[com.x.Foo.code ]".
					throw new InterceptorException(new StringBuilder(
							" Duplicated constrainted violation for an attribute constraint id: ").append(modelImpl.getId())
							.append(" [").append(modelImpl.getTarget().getName()).append(".").append(modelImpl.getQualifier()).append(" ] @")
							.append(modelImpl.getAnnotation().getName()).append(" groups [").append(modelImpl.getConstraintGroups())
							.append("] ").toString());
				}
			}
		}
		catch (final NullPointerException ex)
		{
			// Any NullPointerException from the service call or from the message building ends
			// here; the original exception is not attached as a cause.
			throw new InterceptorException(
					" Could not perform constraint uniqueness check (most probably due to missing required attributes). ");
		}
	}
}
