package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import org.springframework.beans.factory.annotation.Required;

/**
 * Prepares {@link AttributeConstraintModel} instances, make sure that you create an attribute constraint via the
 * descriptor attribute. The reason is that you always have the qualifier and the type populated against the attribute
 * even for an additional refactoring.
 */
public class AttributeConstraintPreparer implements PrepareInterceptor
{


	private ModelService modelService;

	/**
	 * This method sets the {@link AttributeConstraintModel#getType()}, {@link AttributeConstraintModel#getQualifier()}
	 * and target attributes based on the corresponding {@link AttributeDescriptorModel#getEnclosingType()} and
	 * {@link AttributeDescriptorModel#getQualifier()}
	 */
	@Override
	public void onPrepare(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof AttributeConstraintModel)
		{
			final AttributeConstraintModel constraint = (AttributeConstraintModel) model;
			//Filling the attribute part
			final AttributeDescriptorModel attrDesc = constraint.getDescriptor();
			Object modelInstance = null;
			// With no descriptor the constraint is left as given. This is the POJO case, where the
			// caller sets the type, qualifier and target.
			if (attrDesc != null)
			{
				constraint.setType(attrDesc.getEnclosingType());
				constraint.setQualifier(attrDesc.getQualifier());
				//we suppose the existence of a model adapted to the enclosing type
				try
				{
					// The model class for the target comes from a new instance of the enclosing
					// type, created only for this lookup.
					modelInstance = modelService.create(attrDesc.getEnclosingType().getCode());
					constraint.setTarget(modelInstance.getClass());
				}
				finally
				{
					// The temporary instance is detached even if setting the target throws. This
					// keeps it out of the model context for a later save.
					if (modelInstance != null)
					{
						modelService.detach(modelInstance);
					}
				}
			}
		}
	}

	/**
	 * Sets the {@link ModelService}
	 * 
	 * @param modelService
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

}
