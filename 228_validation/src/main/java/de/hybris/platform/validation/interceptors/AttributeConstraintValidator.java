/*
 * Checks a persisted attribute constraint before it is saved, for both model attributes and plain
 * bean properties. It requires a qualifier, and requires that the composed type and attribute
 * descriptor be either both set (model attribute) or both null (POJO property). It then requires
 * that the target class expose a getter or setter for the qualifier. Finally it resolves the
 * attribute's type name, from the type system or from the getter's return type, and asks the
 * annotations mapping registry whether the constraint annotation may be applied to that type.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.MapTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.servicelayer.interceptor.ValidationConfigurationException;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.annotations.mapping.AnnotationsMappingRegistry;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Required;

public class AttributeConstraintValidator implements ValidateInterceptor<AttributeConstraintModel>
{
	private TypeService typeService;
	private AnnotationsMappingRegistry annotationsMappingRegistry;

	@Override
	public void onValidate(final AttributeConstraintModel constraint, final InterceptorContext context) throws InterceptorException
	{
		if (StringUtils.isEmpty(constraint.getQualifier())) // NOSONAR
		{
			throw new InterceptorException("the qualifier of the constraint " + constraint.getId() + " is empty!");
		}

		final ComposedTypeModel type = constraint.getType();
		final AttributeDescriptorModel attrDesc = constraint.getDescriptor();

		// XOR is true only when exactly one side is null. For example, a set type with a null
		// descriptor gives true ^ false = true and is rejected.
		if ((type == null) ^ (attrDesc == null)) // NOSONAR
		{
			throw new InterceptorException(
					"Attribute type and descriptor must both be filled (ItemModel) or must both be null (POJO)");
		}
		final PropertyDescriptor propertyForQualifier = BeanUtils.getPropertyDescriptor(constraint.getTarget(),
				constraint.getQualifier());
		// The property must exist on the target class and have at least one accessor. A write-only
		// property passes here, but it later yields a null field type in getFieldType.
		if (propertyForQualifier == null || (propertyForQualifier.getReadMethod() == null
				&& propertyForQualifier.getWriteMethod() == null)) // NOSONAR
		{
			// The two messages differ only in saying POJO or Model, chosen by whether a composed
			// type is set.
			if (constraint.getType() == null) // NOSONAR
			{
				throw new InterceptorException(
						"Unable to find method " + constraint.getQualifier() + "  for an POJO type " + constraint.getTarget());
			}
			else
			{
				throw new InterceptorException(
						"Unable to find method " + constraint.getQualifier() + "  for an Model type " + constraint.getTarget());
			}
		} else
		{
			if (!isConstraintValidForAccessor(constraint))
			{
				// The type part of the message shows the target class for POJOs and the composed
				// type for models.
				throw new ValidationConfigurationException("Invalid constraint class: " + constraint.getAnnotation().getName()
						+ " for attribute: " + constraint.getQualifier() + " in type: "
						+ ((constraint.getType() == null) ? constraint.getTarget() : constraint.getType()), null, this);
			}
		}
	}

	/**
	 * Returns true when the annotation is allowed for the attribute's resolved type. It relies on
	 * onValidate having already confirmed that the property descriptor exists.
	 */
	protected boolean isConstraintValidForAccessor(final AttributeConstraintModel constraint)
	{
		final Class constraintAnnotation = constraint.getAnnotation();
		final String annotationClass = constraintAnnotation.getName();
		// Null and NotNull are accepted for every attribute type without consulting the registry.
		if (annotationClass.equals("javax.validation.constraints.Null")
				|| annotationClass.equals("javax.validation.constraints.NotNull"))
		{
			return true;
		}
		try
		{
			final String fieldType = getFieldType(constraint);
			// A null field type, from a setter-only POJO property, is passed to the registry as
			// is.
			return annotationsMappingRegistry.isAnnotationRegisteredForType(constraintAnnotation, fieldType);
		}
		catch (final NoSuchFieldException e)
		{
			return false;
		}
	}

	/**
	 * For POJOs the name is the getter's return class, for example "java.lang.String". For models
	 * it comes from the type system. The result is null when a POJO property has no getter.
	 */
	private String getFieldType(final AttributeConstraintModel constraint) throws NoSuchFieldException
	{
		String fieldTypeName = null;
		if (constraint.getType() == null)
		{
			final Method getter = BeanUtils.getPropertyDescriptor(constraint.getTarget(), constraint.getQualifier())
					.getReadMethod();
			if (getter != null)
			{
				//getting result type from method, and ignoring if something is in the way
				fieldTypeName = getter.getReturnType().getName();
			}
		}
		else
		{
			fieldTypeName = getModelAttributeTypeName(constraint);
		}
		return fieldTypeName;
	}

	private String getModelAttributeTypeName(final AttributeConstraintModel constraint)
	{
		// The descriptor is looked up by type code and qualifier through the type service, not
		// taken from the constraint's own descriptor field.
		final AttributeDescriptorModel attributeDescriptor = typeService.getAttributeDescriptor(constraint.getType().getCode(),
				constraint.getQualifier());
		final TypeModel type = attributeDescriptor.getAttributeType();
		String fieldTypeName;
		// Collections and non-localized maps map to the fixed names "collectionType" and
		// "mapType", so the registry can register annotations for them as groups. Other types use
		// their type code.
		if (type instanceof CollectionTypeModel)
		{
			fieldTypeName = "collectionType";
		}
		else if (type instanceof MapTypeModel)
		{
			//localized maps are checked against the type of their values
			if (attributeDescriptor.getLocalized())
			{
				fieldTypeName = ((MapTypeModel) type).getReturntype().getCode();
			}
			else
			{
				fieldTypeName = "mapType";
			}
		}
		else
		{
			fieldTypeName = type.getCode();
		}
		return fieldTypeName;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Required
	public void setAnnotationsMappingRegistry(final AnnotationsMappingRegistry annotationsMappingRegistry)
	{
		this.annotationsMappingRegistry = annotationsMappingRegistry;
	}
}
