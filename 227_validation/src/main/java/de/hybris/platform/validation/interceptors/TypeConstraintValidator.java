package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import org.springframework.beans.factory.annotation.Required;

/**
 * InterceptorValidator for type-based constraints.
 * <ul>
 * <li>Verifies if the annotationClass attribute specifies an annotation class.</li>
 * <li>Verifies if a constraint target has been defined and if it is a hybris Item, then verifies if this class is equal
 * to the constraint's reference type class.</li>
 * </ul>
 */
public class TypeConstraintValidator implements ValidateInterceptor<AbstractConstraintModel>
{

	private ModelService modelService;

	@Override
	public void onValidate(final AbstractConstraintModel constraint, final InterceptorContext ctx)
			throws InterceptorException
	{
		final Class annotationClass = constraint.getAnnotation();
		// The null check must come before isAnnotation(), which would otherwise throw a
		// NullPointerException.
		if (annotationClass == null)
		{
			throw new InterceptorException("Constraint " + constraint.getId() + " does not contain an annotation.");
		}
		if (!annotationClass.isAnnotation())
		{
			throw new InterceptorException("Defined annotation class " + annotationClass + " is not an annotation.");
		}

		// The target is checked first because both later branches dereference it.
		if (constraint.getTarget() == null)
		{
			throw new InterceptorException(
					"The constraint target is empty! Cannot create constraint " + constraint.getId());
		}
		else if (constraint.getType() == null && ItemModel.class.isAssignableFrom(constraint.getTarget()))
		{
			throw new InterceptorException("The constraint target is a model but there is no constraint type given!");
		}
		else if (constraint.getType() != null && !modelService.getModelTypeClass(constraint.getTarget()).equals(constraint.getType().getJaloclass()))
		{
			throw new InterceptorException(
					"Assigned target class " + constraint.getTarget().getName() + " not compatible with constraint reference type "
							+ constraint.getType().getJaloclass());
		}
	}

	/**
	 * @param modelService the ModelService property to set
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
