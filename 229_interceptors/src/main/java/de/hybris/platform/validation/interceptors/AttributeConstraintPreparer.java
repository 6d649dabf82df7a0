/*
 * Fills in the related fields of an attribute constraint before it is saved. When a descriptor is
 * set, type and qualifier are copied from it and the target becomes the class of a model created
 * for the enclosing type's code, which is then detached. Without a descriptor, a model target
 * class plus a non-blank qualifier are used to look up the composed type and attribute descriptor,
 * which then set descriptor and type; an unknown combination becomes an InterceptorException.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Aligns the target, type and qualifier. So if descriptor is set, the type and qualifier will also be set, otherwise a proper
 * exception is thrown.
 *
 */
public class AttributeConstraintPreparer implements PrepareInterceptor<AttributeConstraintModel>
{

	private ModelService modelService;
	private TypeService typeService;

	/**
	 * @see de.hybris.platform.servicelayer.interceptor.PrepareInterceptor#onPrepare(java.lang.Object,
	 *      de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onPrepare(final AttributeConstraintModel constraint, final InterceptorContext ctx) throws InterceptorException
	{
		final AttributeDescriptorModel attrDesc = constraint.getDescriptor();
		if (attrDesc != null)
		{
			// The descriptor wins: any type, qualifier or target already on the constraint is
			// overwritten from it.
			constraint.setType(attrDesc.getEnclosingType());
			constraint.setQualifier(attrDesc.getQualifier());

			Object modelInstance = null;
			try
			{
				// a temporary model instance is created only to obtain the model class of the enclosing type
				modelInstance = modelService.create(attrDesc.getEnclosingType().getCode());
				constraint.setTarget(modelInstance.getClass());
			}
			finally
			{
				// Detaching in finally keeps the throwaway instance out of the model context even
				// if reading its class fails; if create itself throws, modelInstance stays null
				// and nothing is detached.
				if (modelInstance != null)
				{
					modelService.detach(modelInstance);
				}
			}
		}
		else
		{
			assignDescriptorBasedOnTargetAndQualifier(constraint);
		}
	}

	private void assignDescriptorBasedOnTargetAndQualifier(final AttributeConstraintModel constraint)
			throws InterceptorException
	{
		// With a null target, a blank qualifier, or a target that is not an ItemModel subclass,
		// the constraint is left unchanged and no error is raised here.
		if (constraint.getTarget() != null && StringUtils.isNotBlank(constraint.getQualifier()))
		{
			final Class target = constraint.getTarget();
			if (ItemModel.class.isAssignableFrom(constraint.getTarget()))
			{
				final ComposedTypeModel composedType = typeService.getComposedTypeForClass(target);
				try
				{
					final AttributeDescriptorModel attributeDescriptor = typeService.getAttributeDescriptor(composedType,
							constraint.getQualifier());
					if (attributeDescriptor != null)
					{
						constraint.setDescriptor(attributeDescriptor);
						constraint.setType(attributeDescriptor.getEnclosingType());
					}
				}
				//Handling case where constraint has no attributeDescriptor and no proper combination of type and qualifier.
				catch (final UnknownIdentifierException e)
				{
					// The lookup failure is replaced by this message rather than chained, so the
					// unknown identifier itself is not reported.
					throw new InterceptorException("Specified no attribute descriptor or wrong composed type and qualifier");
				}
			}
		}
	}


	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

}
