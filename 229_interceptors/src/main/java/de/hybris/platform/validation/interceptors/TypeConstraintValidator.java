/*
 * Runs the basic checks on a constraint model before saving: the annotation must be set and be an
 * annotation type, the target class must be set, a model target needs a type, and a set type must
 * match the target. Each failure throws an InterceptorException naming the constraint id or the
 * classes involved.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import org.springframework.beans.factory.annotation.Required;

/**
 * basic validation of type constraint
 */
public class TypeConstraintValidator implements ValidateInterceptor<AbstractConstraintModel>
{

	private ModelService modelService;


	@Override
	public void onValidate(final AbstractConstraintModel constraint, final InterceptorContext ctx) throws InterceptorException
	{
		final Class annotationClass = constraint.getAnnotation();
		if (annotationClass == null)
		{
			throw new InterceptorException(
					new StringBuilder("Constraint ").append(constraint.getId()).append(" does not contain an annotation.")
							.toString());
		}
		if (!annotationClass.isAnnotation())
		{
			throw new InterceptorException(
					new StringBuilder("Defined annotation class ").append(annotationClass).append(" is not an annotation.")
							.toString());
		}
		if (constraint.getTarget() == null)
		{
			throw new InterceptorException(new StringBuilder(
					"The constraint target is empty! Cannot create constraint ").append(constraint.getId()).toString());
		}

		// A plain class target may have a null type; only ItemModel subclasses require one.
		if ((constraint.getType() == null) && ItemModel.class.isAssignableFrom(constraint.getTarget()))
		{
			throw new InterceptorException("The constraint target is a model but there is no constraint type given!");
		}
		else if (constraint.getType() != null
				&& !modelService.getModelTypeClass(constraint.getTarget()).equals(constraint.getType().getJaloclass()))
		{
			// Compatibility is exact equality between the model service's type class for the
			// target and the type's jalo class, so any mismatch fails even between related
			// classes.
			throw new InterceptorException(new StringBuilder("Assigned target class ")
					.append(constraint.getTarget().getName()).append(" not compatible with constraint reference type ")
					.append(constraint.getType().getJaloclass()).toString());
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
