/*
 * Validates an attribute constraint before it is saved, checking its parts in order and stopping
 * at the first failure. The qualifier must be non-empty. The composed type and the attribute
 * descriptor must both be set (item model) or both be null (POJO). The target class must have a
 * read or write accessor for the qualifier. Finally, the attribute's type name must belong to the
 * group that the annotations mapping registry maps the constraint annotation to. Both setters must
 * be called before any validation, since the checks use the type service and the registry.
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

/**
 * checks {@link AttributeConstraintModel} being ready to store in model
 */
public class AttributeConstraintValidator implements ValidateInterceptor<AttributeConstraintModel>
{

	private TypeService typeService;

	private AnnotationsMappingRegistry annotationsMappingRegistry;

	@Override
	public void onValidate(final AttributeConstraintModel constraint, final InterceptorContext ctx)
			throws InterceptorException
	{
		if (StringUtils.isEmpty(constraint.getQualifier()))
		{
			throw new InterceptorException("the qualifier of the constraint " + constraint.getId() + " is empty!");
		}
		final ComposedTypeModel type = constraint.getType();
		final AttributeDescriptorModel attrDesc = constraint.getDescriptor();
		// The XOR is true when exactly one side is null; for example, a set type with a null
		// descriptor is rejected here.
		if (type == null ^ attrDesc == null)
		{
			throw new InterceptorException(
					"Attribute type and descriptor must both be filled (ItemModel) or must both be null (POJO)");
		}
		// Spring resolves the qualifier as a bean property of the target class for both POJO and
		// item constraints, so item targets also need accessors.
		final PropertyDescriptor propertyForQualifier = BeanUtils.getPropertyDescriptor(constraint.getTarget(),
				constraint.getQualifier());
		if (propertyForQualifier == null
				|| (propertyForQualifier.getReadMethod() == null && propertyForQualifier.getWriteMethod() == null))
		{
			// The two messages differ only in naming the target as a POJO or a Model type, which
			// depends on whether the type is set.
			if (constraint.getType() == null)
			{
				throw new InterceptorException(
						"Unable to find method " + constraint.getQualifier() + "  for an POJO type " + constraint.getTarget());
			}
			else
			{
				throw new InterceptorException(
						"Unable to find method " + constraint.getQualifier() + "  for an Model type " + constraint.getTarget());
			}
		}

		if (!isConstraintValidForAccessor(constraint))
		{
			throw new ValidationConfigurationException(
					"Invalid constraint class: " + constraint.getAnnotation().getName() + " for attribute: "
							+ constraint.getQualifier() + " in type: "
							+ (constraint.getType() != null ? constraint.getType() : constraint.getTarget()),
					null, this);
		}
	}

	protected boolean isConstraintValidForAccessor(final AttributeConstraintModel constraint)
	{
		final Class constraintAnnotation = constraint.getAnnotation();
		final String annotationClass = constraintAnnotation.getName();
		// Null and NotNull are matched by class name and accepted for any attribute type, without
		// consulting the registry.
		if (annotationClass.equals("javax.validation.constraints.Null")
				|| annotationClass.equals("javax.validation.constraints.NotNull"))
		{
			return true;
		}

		try
		{
			final String fieldType = getFieldType(constraint);
			// Returns false when the annotation has no mapped group or its group does not list
			// this exact type name.
			return annotationsMappingRegistry.isAnnotationRegisteredForType(constraintAnnotation, fieldType);
		}
		catch (final NoSuchFieldException e)
		{
			return false;
		}
	}

	private String getFieldType(final AttributeConstraintModel constraint) throws NoSuchFieldException
	{
		String fieldTypeName = null;
		if (constraint.getType() == null)
		{
			// The descriptor is non-null here because onValidate has already rejected a missing
			// property, but a write-only property has no getter.
			final Method getter = BeanUtils.getPropertyDescriptor(constraint.getTarget(), constraint.getQualifier())
					.getReadMethod();
			if (getter != null)
			{
				// Class.getName yields "int" for a primitive getter and "java.lang.String" for a
				// String getter, so group entries must use these forms.
				fieldTypeName = getter.getReturnType().getName();
			}
		}
		else
		{
			final TypeModel type = this.typeService
					.getAttributeDescriptor(constraint.getType().getCode(), constraint.getQualifier()).getAttributeType();
			// collection and map types are reported under the group names collectionType and mapType
			if (type instanceof CollectionTypeModel)
			{
				fieldTypeName = "collectionType";
			}
			else if (type instanceof MapTypeModel)
			{
				fieldTypeName = "mapType";
			}
			else
			{
				// Other attribute types are matched by their type code.
				fieldTypeName = type.getCode();
			}
		}
		return fieldTypeName;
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
