package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanUtils;

/**
 * Validates {@link AttributeConstraintModel} instances: the qualifier must be filled, type and descriptor must both be
 * set or both be null, and the target class must have a readable or writable property for the qualifier.
 */
public class AttributeConstraintValidator extends TypeConstraintValidator
{

	/**
	 * Only the attribute checks run here. This override does not call the inherited type checks.
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof AttributeConstraintModel)
		{
			final AttributeConstraintModel constraint = (AttributeConstraintModel) model;
			// An empty qualifier is treated the same as a missing one.
			if (constraint.getQualifier() == null || constraint.getQualifier().isEmpty())
			{
				throw new InterceptorException(new StringBuilder(//
						"the qualifier of the constraint ") //
						.append(constraint.getId()) //
						.append(" is empty!").toString());
			}
			final ComposedTypeModel type = constraint.getType();
			final AttributeDescriptorModel attrDesc = constraint.getDescriptor();
			// This XOR fails when exactly one of the two is set. Both set means an item model
			// prepared from a descriptor. Both null means a plain Java class.
			if ((type == null) ^ (attrDesc == null))
			{
				throw new InterceptorException(//
						"Attribute type and descriptor must both be filled (ItemModel) or must both be null (POJO)");
			}
			//checking that the qualifier exists against a readable or writable method within the target class
			final PropertyDescriptor propertyForQualifier = BeanUtils.getPropertyDescriptor(constraint.getTarget(),
					constraint.getQualifier());
			// A property with neither a getter nor a setter counts as absent. The message says
			// POJO or Model depending on whether a type is set.
			if (propertyForQualifier == null
					|| (propertyForQualifier.getReadMethod() == null && propertyForQualifier.getWriteMethod() == null))
			{
				if (constraint.getType() == null)
				{
					throw new InterceptorException(new StringBuilder("Unable to find method ").append(constraint.getQualifier())
							.append("  for an POJO type ").append(constraint.getTarget()).toString());
				}
				throw new InterceptorException(new StringBuilder("Unable to find method ").append(constraint.getQualifier())
						.append("  for an Model type ").append(constraint.getTarget()).toString());
			}
		}
	}
}
