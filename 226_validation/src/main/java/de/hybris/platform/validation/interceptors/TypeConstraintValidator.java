/*
 * Validates constraint models before save through a chain of checks where the first failure
 * throws. The annotation must be set and be an annotation type, and the target class must be set.
 * A target that is an ItemModel needs a composed type. When a type is given, the ModelService's
 * type class for the target must equal the type's jalo class. The ModelService must be injected
 * before validation runs.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import org.springframework.beans.factory.annotation.Required;


public class TypeConstraintValidator implements ValidateInterceptor<AbstractConstraintModel>
{
	private ModelService modelService;

	@Override
	public void onValidate(final AbstractConstraintModel constraint, final InterceptorContext iCtx) throws InterceptorException
	{
		// A missing annotation and a class that is not an annotation get separate messages.
		final Class annotationClass = constraint.getAnnotation();
		if (annotationClass == null)
		{
			throw new InterceptorException("Constraint " + constraint.getId() + " does not contain an annotation.");
		}
		else if (!annotationClass.isAnnotation())
		{
			throw new InterceptorException("Defined annotation class " + annotationClass + " is not an annotation.");
		}
		if (constraint.getTarget() == null)
		{
			throw new InterceptorException("The constraint target is empty! Cannot create constraint " + constraint.getId());
		}
		// A target that is not a model, such as a plain Java class, may have no type; a model
		// target must have one.
		if (constraint.getType() == null && ItemModel.class.isAssignableFrom(constraint.getTarget()))
		{
			throw new InterceptorException("The constraint target is a model but there is no constraint type given!");
		}
		// Once a type is set, the target is mapped through getModelTypeClass and compared with the
		// type's jalo class; any mismatch fails validation.
		if (constraint.getType() != null
				&& (!modelService.getModelTypeClass(constraint.getTarget()).equals(constraint.getType().getJaloclass())))
		{
			throw new InterceptorException("Assigned target class " + constraint.getTarget().getName()
					+ " not compatible with constraint reference type " + constraint.getType().getJaloclass());
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
