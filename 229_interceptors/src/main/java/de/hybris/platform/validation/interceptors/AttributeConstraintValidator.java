/*
 * Validates attribute constraints: a non-empty qualifier, type and descriptor both set or both
 * null, a bean property with a getter or setter for the qualifier on the target class, and an
 * annotation suited to that property's type. Its onValidate replaces the inherited one and does
 * not call it. Suitability is decided by looking up the annotation class name in a lazily built
 * map from annotation names to accepted type names, where the property type comes from the type
 * service for model attributes or from the getter's return type otherwise.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.MapTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidationConfigurationException;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;

/**
 * validate if annotation is a valid for its accessor types
 */
public class AttributeConstraintValidator extends TypeConstraintValidator
{
	/**
	 * Optional, unlike in the sibling interceptors: when unset, getFieldType uses the getter's
	 * return type even for model attributes.
	 */
	private TypeService typeService;
	/**
	 * Annotation class name to accepted field type names; null until the first
	 * isConstraintValidForAccessor call builds it.
	 */
	private Map<String, Collection<String>> mapping;

	@Override
	public void onValidate(final AbstractConstraintModel model, final InterceptorContext ctx) throws InterceptorException
	{
		// Constraint models of any other class pass without a single check.
		if (model instanceof AttributeConstraintModel)
		{
			final AttributeConstraintModel constraint = (AttributeConstraintModel) model;
			final PropertyDescriptor propertyForQualifier;

			if (null == constraint.getQualifier() || constraint.getQualifier().isEmpty())
			{
				throw new InterceptorException(new StringBuilder("the qualifier of the constraint ").append(constraint.getId())
						.append(" is empty!").toString());
			}

			final ComposedTypeModel type = constraint.getType();
			final AttributeDescriptorModel attrDesc = constraint.getDescriptor();
			// XOR fails when exactly one is null: type set with a null descriptor throws, while
			// both null (plain class) or both set passes.
			if ((type == null) ^ (attrDesc == null))
			{
				throw new InterceptorException(
						"Attribute type and descriptor must both be filled (ItemModel) or must both be null (POJO)");
			}

			// Spring's BeanUtils treats the qualifier as a JavaBean property name, so qualifier
			// code needs getCode or setCode on the target class.
			propertyForQualifier = BeanUtils.getPropertyDescriptor(constraint.getTarget(), constraint.getQualifier());
			if (propertyForQualifier == null
					|| (propertyForQualifier.getReadMethod() == null && propertyForQualifier.getWriteMethod() == null))
			{
				// Only the wording differs: a null type marks a plain class target, a set type a
				// model target.
				if (constraint.getType() == null)
				{
					throw new InterceptorException(new StringBuilder("Unable to find method ").append(constraint.getQualifier())
							.append("  for an POJO type ").append(constraint.getTarget()).toString());
				}
				else
				{
					throw new InterceptorException(new StringBuilder("Unable to find method ").append(constraint.getQualifier())
							.append("  for an Model type ").append(constraint.getTarget()).toString());
				}
			}

			if (!isConstraintValidForAccessor(constraint))
			{
				// This failure is a ValidationConfigurationException rather than an
				// InterceptorException; the message names the type model when present and the
				// target class otherwise.
				throw new ValidationConfigurationException(new StringBuilder("Invalid constraint class: ")
						.append(constraint.getAnnotation().getName()).append(" for attribute: ").append(constraint.getQualifier())
						.append(" in type: ")
						.append((constraint.getType() == null) ? constraint.getTarget() : (constraint.getType())).toString(),
						null, this);
			}
		}
	}


	protected boolean isConstraintValidForAccessor(final AttributeConstraintModel constraint)
	{
		if (mapping == null)
		{
			mapping = createMapping();
		}

		final String annotationClass = constraint.getAnnotation().getName();
		// Null and NotNull fit any property type, so they are accepted before the map is
		// consulted.
		if (annotationClass.equals("javax.validation.constraints.Null")
				|| annotationClass.equals("javax.validation.constraints.NotNull"))
		{
			return true;
		}

		// An annotation absent from the map, such as a custom constraint annotation, is always
		// rejected.
		if (mapping.containsKey(annotationClass))
		{
			try
			{
				// getFieldType can return null, e.g. for a plain class property with only a
				// setter; no list contains null, so the check fails.
				return mapping.get(annotationClass).contains(getFieldType(constraint));
			}
			catch (final NoSuchFieldException e) //NOSONAR
			{
				return false;
			}
		}
		else
		{
			return false;
		}

	}


	private String getFieldType(final AttributeConstraintModel constraint) throws NoSuchFieldException
	{
		String fieldTypeName = null;
		if (typeService != null && constraint.getType() != null)
		{
			// For model attributes the descriptor's attribute type decides: collection and map
			// types collapse to the markers collectionType and mapType, any other type yields its
			// code for comparison with the list names.
			final TypeModel type = typeService
					.getAttributeDescriptor(constraint.getType().getCode(), constraint.getQualifier()).getAttributeType();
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
		else
		{
			// For plain classes the getter's return class name is used, e.g. a getter returning
			// int gives int, which the Min list accepts.
			final Method getter = BeanUtils.getPropertyDescriptor(constraint.getTarget(), constraint.getQualifier())
					.getReadMethod();
			if (getter != null)
			{
				fieldTypeName = getter.getReturnType().getName();
			}
		}

		return fieldTypeName;
	}

	private Map<String, Collection<String>> createMapping()
	{
		final Map<String, Collection<String>> result = new HashMap<String, Collection<String>>();
		// Names are matched exactly, so primitive and wrapper spellings are listed separately; the
		// localized, collectionType and mapType entries match names produced by getFieldType.
		final List<String> booleanList = Collections
				.unmodifiableList(Arrays.asList("java.lang.Boolean", "boolean"));
		final List<String> numbersList = Collections
				.unmodifiableList(Arrays.asList("java.math.BigDecimal", "java.math.BigInteger", "java.lang.String", "java.lang.Byte",
						"java.lang.Short", "java.lang.Integer", "java.lang.Long", "java.lang.Double", "byte", "short", "int", "long",
						"double"));
		final List<String> dateTimeList = Collections.unmodifiableList(Arrays.asList("java.util.Date", "java.util.Calendar"));
		final List<String> stringList = Collections
				.unmodifiableList(Arrays.asList("java.lang.String", "localized:java.lang.String", "mapType", "collectionType"));
		final List<String> sizeList = Collections.unmodifiableList(Arrays.asList("java.lang.String", "localized:java.lang.String",
				"java.util.Collection", "java.util.Map", "collectionType", "mapType"));

		result.put("javax.validation.constraints.AssertFalse", booleanList);
		result.put("javax.validation.constraints.AssertTrue", booleanList);
		result.put("javax.validation.constraints.DecimalMax", numbersList);
		result.put("javax.validation.constraints.DecimalMin", numbersList);
		result.put("javax.validation.constraints.Digits", numbersList);
		result.put("javax.validation.constraints.Future", dateTimeList);
		result.put("javax.validation.constraints.Size", sizeList);
		result.put("javax.validation.constraints.Max", numbersList);
		result.put("javax.validation.constraints.Min", numbersList);
		result.put("javax.validation.constraints.Past", dateTimeList);
		result.put("javax.validation.constraints.Pattern", stringList);
		result.put("javax.validation.constraints.Size", sizeList);
		result.put("org.hibernate.validator.constraints.NotEmpty", sizeList);
		result.put("de.hybris.platform.validation.annotations.HybrisDecimalMax", numbersList);
		result.put("de.hybris.platform.validation.annotations.HybrisDecimalMin", numbersList);
		result.put("de.hybris.platform.validation.annotations.NotBlank", sizeList);

		return result;
	}

	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
