/*
 * Validate interceptor for attribute constraints. It runs four checks in order, each throwing on
 * failure: the qualifier is non-empty; type and descriptor are both set or both null; the target
 * class has a JavaBeans property with a read or write method for the qualifier; and the annotation
 * is registered for the attribute's type. For that last check a type name is derived, from the
 * getter's return type for plain Java targets or from the type service's attribute descriptor for
 * model targets, and passed to the annotations mapping registry. Null and NotNull skip the
 * registry.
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
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * InterceptorValidator for attribute constraints.
 * Verifies that the qualifier is set, that type and descriptor are either both set or both empty, that the target
 * has an accessor for the qualifier and that the annotation is allowed for the attribute's type.
 */
public class AttributeConstraintValidator implements ValidateInterceptor<AttributeConstraintModel>
{

	/**
	 * Used only for model targets, to look up the attribute descriptor by type code and qualifier.
	 */
	private TypeService typeService;
	/**
	 * Decides which annotation classes are allowed for a given attribute type name.
	 */
	private AnnotationsMappingRegistry annotationsMappingRegistry;

	@Override
	public void onValidate(final AttributeConstraintModel constraint, final InterceptorContext ctx) throws InterceptorException
	{
		if (StringUtils.isEmpty(constraint.getQualifier()))
		{
			throw new InterceptorException("the qualifier of the constraint " + constraint.getId() + " is empty!");
		}

		final ComposedTypeModel type = constraint.getType();
		final AttributeDescriptorModel attrDesc = constraint.getDescriptor();
		// The XOR is true when exactly one is null. For example, a type with no descriptor is
		// rejected, while two nulls mark a plain Java target.
		if (type == null ^ attrDesc == null)
		{
			throw new InterceptorException(
					"Attribute type and descriptor must both be filled (ItemModel) or must both be null (POJO)");
		}

		// Spring's JavaBeans introspection is used here, so qualifier "name" needs getName,
		// setName or, for booleans, isName on the target.
		final PropertyDescriptor propertyForQualifier = BeanUtils.getPropertyDescriptor(constraint.getTarget(),
				constraint.getQualifier());
		//Check whether attribute or method exist in target javaClass
		if (propertyForQualifier == null || (propertyForQualifier.getReadMethod() == null && propertyForQualifier.getWriteMethod() == null))
		{
			// A null type only selects the wording of the message; both branches reject the
			// constraint.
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

		//Check if it is legal to specify particular annotation for given attribute (it is always legal for @Null and @NotNull)
		if (!isConstraintValidForAccessor(constraint))
		{
			// This check fails with ValidationConfigurationException rather than
			// InterceptorException. The message names the model type when one is set and otherwise
			// the target class.
			throw new ValidationConfigurationException(
					"Invalid constraint class: " + constraint.getAnnotation().getName() + " for attribute: " + constraint.getQualifier()
							+ " in type: " + ((constraint.getType() == null) ? constraint.getTarget() : constraint.getType()),
					null, this);
		}
	}

	/**
	 * Annotations are compared by fully qualified name. For every other annotation the allowed set
	 * comes from the registry, and a NoSuchFieldException from the type lookup counts as not
	 * allowed.
	 */
	protected boolean isConstraintValidForAccessor(final AttributeConstraintModel constraint)
	{
		final Class constraintAnnotation = constraint.getAnnotation();
		final String annotationClass = constraintAnnotation.getName();
		if (!annotationClass.equals("javax.validation.constraints.Null")
				&& !annotationClass.equals("javax.validation.constraints.NotNull"))
		{
			try
			{
				// For a plain Java property with only a write method this is null, and that value
				// is passed on to the registry.
				String fieldType = getFieldType(constraint);
				return annotationsMappingRegistry.isAnnotationRegisteredForType(constraintAnnotation, fieldType);
			}
			catch (final NoSuchFieldException e)
			{
				return false;
			}
		}
		else
		{
			// @Null and @NotNull are valid for any attribute type
			return true;
		}
	}

	/**
	 * For plain Java targets the descriptor is known to exist, because onValidate rejected missing
	 * properties earlier. The type name is the getter's return type, or null when there is no
	 * getter.
	 */
	private String getFieldType(final AttributeConstraintModel constraint) throws NoSuchFieldException
	{
		String fieldTypeName = null;
		if (constraint.getType() == null)
		{
			final PropertyDescriptor propertyDescriptor = Objects.requireNonNull(
					BeanUtils.getPropertyDescriptor(constraint.getTarget(), constraint.getQualifier()),
					"Property descriptor cannot be null");
			final Method getter = propertyDescriptor.getReadMethod();
			if (getter != null)
			{
				fieldTypeName = getter.getReturnType().getName();
			}
		}
		else
		{
			fieldTypeName = getModelAttributeTypeName(constraint);
		}
		return fieldTypeName;
	}

	/**
	 * Collection attributes yield "collectionType" and non-localized maps yield "mapType". A
	 * localized attribute yields the code of its map's value type; for example, a map whose return
	 * type code is java.lang.String gives java.lang.String. Every other attribute yields its own
	 * type code.
	 */
	private String getModelAttributeTypeName(final AttributeConstraintModel constraint)
	{
		final AttributeDescriptorModel attributeDescriptor = typeService.getAttributeDescriptor(constraint.getType().getCode(),
				constraint.getQualifier());
		final TypeModel type = attributeDescriptor.getAttributeType();

		final String fieldTypeName;
		if (type instanceof CollectionTypeModel)
		{
			fieldTypeName = "collectionType";
		}
		else if (type instanceof MapTypeModel)
		{
			// localized attributes are checked against the type of their values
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

	/**
	 * @return the typeService
	 */
	public TypeService getTypeService()
	{
		return typeService;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Required
	public void setAnnotationsMappingRegistry(AnnotationsMappingRegistry annotationsMappingRegistry) {
		this.annotationsMappingRegistry = annotationsMappingRegistry;
	}
}
