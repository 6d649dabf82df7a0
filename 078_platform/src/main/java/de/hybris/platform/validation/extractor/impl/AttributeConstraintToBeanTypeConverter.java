/*
 * Turns one attribute constraint into a JSR303 XML bean definition that holds a single constraint,
 * placed either on a field or on a getter. convert first builds the bean and the constraint
 * through the base class. It then looks for a non-static field declared directly on the target
 * class under the qualifier. If such a field exists, the injected field converter builds a field
 * element; otherwise the injected getter converter builds a getter element. The constraint is
 * attached to whichever element was built, and that element is added to the bean.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.apache.log4j.Logger;
import org.hibernate.validator.internal.xml.binding.BeanType;
import org.hibernate.validator.internal.xml.binding.ConstraintType;
import org.hibernate.validator.internal.xml.binding.FieldType;
import org.hibernate.validator.internal.xml.binding.GetterType;
import org.springframework.beans.factory.annotation.Required;

/**
 * Converter from an {@link AttributeConstraintModel} to a {@link BeanType}. The result will be the part of the JSR303
 * XML file where the constraints are defined.
 */
public class AttributeConstraintToBeanTypeConverter extends AbstractConstraintToBeanTypeConverter<AttributeConstraintModel>
{
	private static final Logger LOG = Logger.getLogger(AttributeConstraintToBeanTypeConverter.class.getName());
	private ConstraintConverter<AttributeConstraintModel, GetterType> getterConverter;
	private ConstraintConverter<AttributeConstraintModel, FieldType> fieldConverter;

	@Override
	public BeanType convert(final AttributeConstraintModel source)
	{
		final BeanType beanType = createBeanType(source);
		final ConstraintType constraint = createConstrainType(source);

		// check if the field we want to constraint is a getter or a field
		final boolean containsField = findField(source.getTarget(), source.getQualifier(), null) != null;

		// findField reads only the fields declared on the target class itself. A field inherited
		// from a superclass therefore counts as absent and the getter path is taken: a qualifier
		// "code" declared only in a parent class gives a getter element.
		if (!containsField)
		{
			// use getter constraint instead
			final GetterType getterType = getterConverter.convert(source);
			getterType.getConstraint().add(constraint);

			beanType.getGetter().add(getterType);
		}
		else
		{
			// add constraint to a field
			final FieldType fieldType = fieldConverter.convert(source);
			fieldType.getConstraint().add(constraint);

			beanType.getField().add(fieldType);

		}

		return beanType;

	}

	/**
	 * Returns the first non-static declared field that matches the name and, when given, exactly
	 * matches the type. A null name or a null type drops that criterion, but both null is rejected
	 * with an IllegalArgumentException. Returns null when nothing matches.
	 */
	protected Field findField(final Class<?> clazz, final String name, final Class<?> type)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("clazz", clazz);
		if (name == null && type == null)
		{
			throw new IllegalArgumentException("Either name or type of the field must be specified");
		}
		Class<?> searchType = clazz;
		final Field[] fields = searchType.getDeclaredFields();
		for (final Field field : fields)
		{
			// A static field with a matching name is not returned, so the loop moves on and may
			// end with null, which sends the caller down the getter path.
			if ((name == null || name.equals(field.getName())) && (type == null || type.equals(field.getType())))
			{
				// do not try to constraint static fields
				if (!Modifier.isStatic(field.getModifiers()))
				{
					return field;
				}
			}
		}
		return null;
	}

	@Required
	public void setGetterConverter(final ConstraintConverter<AttributeConstraintModel, GetterType> getterConverter)
	{
		this.getterConverter = getterConverter;
	}

	@Required
	public void setFieldConverter(final ConstraintConverter<AttributeConstraintModel, FieldType> fieldConverter)
	{
		this.fieldConverter = fieldConverter;
	}

}
