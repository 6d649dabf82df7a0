/*
 * Before a type constraint is saved, sets its target class to the model class that the
 * ModelService produces for the constraint's composed type. It creates a throwaway model instance
 * from the type code only to read its runtime class, then detaches that instance. Constraints
 * without a type are left unchanged.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;

import org.springframework.beans.factory.annotation.Required;

/**
 * Interceptor adds item type class to TypeConstraint.
 */
public class TypeConstraintPreparer implements PrepareInterceptor
{

	private ModelService modelService;

	@Override
	public void onPrepare(final Object model, final InterceptorContext iCtx) throws InterceptorException
	{
		if (model instanceof TypeConstraintModel)
		{
			final TypeConstraintModel constraint = (TypeConstraintModel) model;
			// Without a type there is nothing to derive, so any existing target is kept.
			if (constraint.getType() != null)
			{
				final ComposedTypeModel ctypeModel = constraint.getType();
				Object modelInstance = null;
				try
				{
					modelInstance = modelService.create(ctypeModel.getCode());
					// The target becomes the concrete runtime class of the created instance.
					constraint.setTarget(modelInstance.getClass());
				}
				finally
				{
					// The finally block detaches the temporary model even if setting the target
					// fails; if create throws, modelInstance stays null and nothing is detached.
					if (modelInstance != null)
					{
						modelService.detach(modelInstance);
					}
				}
			}
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

}
