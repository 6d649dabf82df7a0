/*
 * Rejects attribute constraint definitions that cannot apply to their target attribute, running as
 * a validate interceptor on AttributeConstraintModel. onValidate checks four things in order: the
 * qualifier is non-empty; type and descriptor are both set or both null; the target class has a
 * bean property of that name with a getter or setter; and isConstraintValidForAccessor accepts the
 * annotation. That last check gets a type name from getFieldType and looks up the annotation and
 * name pair in the annotation mapping registry. Both injected services are marked required.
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
 * Validates created AttributeConstraint constraints.
 * 
 */
public class AttributeConstraintValidator implements ValidateInterceptor<AttributeConstraintModel>
{
	/**
	 * Used only for constraints that have a type, to find the attribute's declared type.
	 */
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

		// type and descriptor must either both be set or both be null
		final ComposedTypeModel type = constraint.getType();
		final AttributeDescriptorModel attrDesc = constraint.getDescriptor();
		// The XOR is true when exactly one is null. For example, a type set with a null descriptor
		// fails here.
		if (type == null ^ attrDesc == null)
		{
			throw new InterceptorException(
					"Attribute type and descriptor must both be filled (ItemModel) or must both be null (POJO)");
		}

		/*
		 * check the qualifier
		 */
		final PropertyDescriptor propertyForQualifier = BeanUtils.getPropertyDescriptor(constraint.getTarget(),
				constraint.getQualifier());

		// A property with neither a getter nor a setter counts as missing. The two messages differ
		// only in whether the type is null.
		if (propertyForQualifier == null
				|| (propertyForQualifier.getReadMethod() == null && propertyForQualifier.getWriteMethod() == null))
		{
			// fail if method not found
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

		// Runs only after the property lookup above succeeded, so getFieldType's repeat of that
		// lookup finds a descriptor.
		if (!isConstraintValidForAccessor(constraint))
		{
			// The message names the composed type if one is set, and the target class otherwise.
			throw new ValidationConfigurationException("Invalid constraint class: " + constraint.getAnnotation().getName()
					+ " for attribute: " + constraint.getQualifier() + " in type: "
					+ (constraint.getType() == null ? constraint.getTarget() : constraint.getType()), null, this);
		}
	}

	/**
	 * Null and NotNull pass by class name alone. Any other annotation must be registered for the
	 * name from getFieldType, and a NoSuchFieldException makes the result false.
	 */
	protected boolean isConstraintValidForAccessor(final AttributeConstraintModel constraint)
	{
		final Class constraintAnnotation = constraint.getAnnotation();
		final String annotationClass = constraintAnnotation.getName();

		// Null and NotNull are valid for all fields of all types
		if (annotationClass.equals("javax.validation.constraints.Null")
				|| annotationClass.equals("javax.validation.constraints.NotNull"))
		{
			return true;
		}

		try
		{
			final String fieldType = getFieldType(constraint);
			return annotationsMappingRegistry.isAnnotationRegisteredForType(constraintAnnotation, fieldType);
		}
		catch (final NoSuchFieldException nsfe)
		{
			return false;
		}
	}

	/**
	 * Without a type, returns the getter's return class name, such as "java.lang.String", or "int"
	 * for a primitive. It returns null when the property has only a setter. With a type, returns
	 * the type code, or a fixed name for collections and maps.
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
				fieldTypeName = getter.getReturnType().getName();
			}
		}
		else
		{
			// Looks the descriptor up again by type code and qualifier instead of using
			// constraint.getDescriptor().
			final TypeModel type = typeService
					.getAttributeDescriptor(constraint.getType().getCode(), constraint.getQualifier()).getAttributeType();

			// Every collection type maps to one name, so a single registry entry covers all
			// collections; maps are handled the same way.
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
				fieldTypeName = type.getCode();
			}
		}
		return fieldTypeName;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	/**
	 * Must be set before validation, since getFieldType dereferences it for model types.
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * @param annotationsMappingRegistry
	 *           the annotationsMappingRegistry to set
	 */
	@Required
	public void setAnnotationsMappingRegistry(final AnnotationsMappingRegistry annotationsMappingRegistry)
	{
		this.annotationsMappingRegistry = annotationsMappingRegistry;
	}
}
