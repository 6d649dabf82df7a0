/*
 * Turns an attribute constraint into a bean mapping that ties the constraint to either a field or
 * a getter of the target class. The base class builds the bean and the constraint entry. This
 * class picks the member kind by looking for a declared field named after the qualifier. It then
 * hands the member entry to the injected field or getter converter.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.BeanType;
import de.hybris.platform.validation.internal.xml.binding.ConstraintType;
import de.hybris.platform.validation.internal.xml.binding.FieldType;
import de.hybris.platform.validation.internal.xml.binding.GetterType;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Creates a {@link BeanType} based on a {@link AttributeConstraintModel}
 */
public class AttributeConstraintToBeanTypeConverter extends AbstractConstraintToBeanTypeConverter<AttributeConstraintModel>
{

	private static final Logger LOG = Logger.getLogger(AttributeConstraintToBeanTypeConverter.class.getName());

	private ConstraintConverter<AttributeConstraintModel, GetterType> getterConverter;
	private ConstraintConverter<AttributeConstraintModel, FieldType> fieldConverter;

	/**
	 * Both member converters must be injected before the first call. For example, qualifier "code"
	 * on a class that itself declares a non-static field "code" gives a field entry. If that field
	 * is only inherited or absent, the getter converter is used, and it may throw a
	 * ValidationException.
	 */
	@Override
	public BeanType convert(final AttributeConstraintModel source)
	{
		final BeanType beanType = createBeanType(source);
		final ConstraintType constraint = createConstrainType(source);
		// The type argument is null, so only the name is matched, and a null qualifier makes
		// findField throw.
		final boolean containsField = findField(source.getTarget(), source.getQualifier(), null) != null;

		if (!containsField)
		{
			final GetterType getterType = getterConverter.convert(source);
			getterType.getConstraint().add(constraint);
			beanType.getGetter().add(getterType);
		}
		else
		{
			final FieldType fieldType = fieldConverter.convert(source);
			fieldType.getConstraint().add(constraint);
			beanType.getField().add(fieldType);
		}
		return beanType;
	}

	/**
	 * Scans only the fields declared by clazz itself and skips static ones. Returns the first
	 * field that matches each criterion that is not null, or null when none matches. At least one
	 * of name or type must be given.
	 */
	protected Field findField(final Class<?> clazz, final String name, final Class<?> type)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("clazz", clazz);

		if (name == null && type == null)
		{
			throw new IllegalArgumentException("Either name or type of the field must be specified");
		}

		Class<?> searchType = clazz;
			Field[] fields = searchType.getDeclaredFields();
			for (final Field field : fields)
			{
				if (!Modifier.isStatic(field.getModifiers())
						&& (name == null || name.equals(field.getName()))
						&& (type == null || type.equals(field.getType())))
				{
					return field;
				}
			}

		return null;
	}

	/**
	 * @param getterConverter
	 * 		the getterConverter to set
	 */
	@Required
	public void setGetterConverter(final ConstraintConverter<AttributeConstraintModel, GetterType> getterConverter)
	{
		this.getterConverter = getterConverter;
	}

	/**
	 * @param fieldConverter
	 * 		the fieldConverter to set
	 */
	@Required
	public void setFieldConverter(final ConstraintConverter<AttributeConstraintModel, FieldType> fieldConverter)
	{
		this.fieldConverter = fieldConverter;
	}
}
