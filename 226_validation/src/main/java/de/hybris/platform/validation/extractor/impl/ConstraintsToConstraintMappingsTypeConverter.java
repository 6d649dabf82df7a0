package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.BeanType;
import de.hybris.platform.validation.internal.xml.binding.ConstraintMappingsType;
import de.hybris.platform.validation.internal.xml.binding.FieldType;
import de.hybris.platform.validation.internal.xml.binding.GetterType;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.GenericTypeResolver;

/**
 * Converts List&lt;{@link AbstractConstraintModel}&gt; into a single {@link ConstraintMappingsType}.
 */
public class ConstraintsToConstraintMappingsTypeConverter implements ConstraintConverter<List<AbstractConstraintModel>, ConstraintMappingsType>
{
	private static final Logger LOG = Logger.getLogger(ConstraintsToConstraintMappingsTypeConverter.class.getName());

	private static final String CONSTRAINT_MAPPINGS_VERSION = "2.0";

	private List<ConstraintConverter<? extends AbstractConstraintModel, BeanType>> converters;

	/**
	 * <code>skipOnError</code> -  if true,  in case of mapping exception skip this constraint when generating final XML,
	 * otherwise the exception is just propagated.
	 */
	private boolean skipOnError;


	/**
	 * Builds one mapping document at version 2.0. Each constraint is merged into the bean for its
	 * class, so several constraints on one class share a single bean element.
	 */
	@Override
	public ConstraintMappingsType convert(final List<AbstractConstraintModel> constraints)
	{
		final ConstraintMappingsType mapping = new ConstraintMappingsType();
		mapping.setVersion(CONSTRAINT_MAPPINGS_VERSION);
		for (final AbstractConstraintModel constraint : constraints)
		{
			try
			{
				convertSingleConstraint(mapping, constraint);
			}
			catch (final RuntimeException e)
			{
				// With skipOnError set, the failure is logged and the remaining constraints are
				// still converted. Otherwise the first failure aborts the whole conversion.
				if (isSkipOnError())
				{
					LOG.error("Error loading constraint " + toLogString(constraint) + " - skipping it", e);
				}
				else
				{
					throw e;
				}
			}
		}
		return mapping;
	}

	/**
	 * Must accept null because it is called from the catch block in convert. A null constraint
	 * already fails in getConverter with a NullPointerException.
	 */
	protected String toLogString(final AbstractConstraintModel constraint)
	{
		if (constraint != null)
		{
			final StringBuilder sb = new StringBuilder();
			sb.append(constraint.getId());
			sb.append(" for ").append(constraint.getTarget() != null ? constraint.getTarget().getName() : "n/a");
			return sb.toString();
		}
		return "NULL";
	}

	/**
	 * Converts single <code>constraint</code> into beanType and adds it to a <code>mapping</code>
	 *
	 * @param mapping
	 * 		target mapping
	 * @param constraint
	 * 		source constraint
	 */
	protected void convertSingleConstraint(final ConstraintMappingsType mapping, final AbstractConstraintModel constraint)
	{
		final AbstractConstraintModel target = constraint;
		// Conversion happens before the mapping is touched, so a converter that throws leaves the
		// mapping unchanged.
		final BeanType beanType = getConverter(target).convert(target);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("Loading constraint " + toLogString(target));
		}

		// Beans are matched by class name, and the first match receives the merge.
		final BeanType bean = getBean(mapping.getBean(), beanType);
		if (bean == null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("adding bean class: " + beanType.getClazz());
			}
			mapping.getBean().add(beanType);
		}
		else
		{
			mergeBeanType(bean, beanType);
		}
	}

	/**
	 * Merges <code>beanToMerge</code> with the <code>original</code>
	 */
	protected void mergeBeanType(final BeanType original, final BeanType beanToMerge)
	{
		// bean -> clazz ok
		// bean -> class-level: only copy if not set
		if (original.getClassType() == null)
		{
			// Taken from beanToMerge only when original has none, so it stays null if neither bean
			// has one.
			original.setClassType(beanToMerge.getClassType());
		}
		else
		{
			// bean -> class-level -> constraint: just copy
			if (beanToMerge.getClassType() != null)
			{
				// Constraints are appended as they are; duplicates are not removed.
				original.getClassType().getConstraint().addAll(beanToMerge.getClassType().getConstraint());
			}
		}
		// bean -> property-level -> single-property
		for (final FieldType fieldType : beanToMerge.getField())
		{
			// Fields are matched by name, and a matching field gets the new constraints appended.
			final FieldType field = getField(original.getField(), fieldType);
			if (field == null)
			{
				// The field object of beanToMerge is added itself, so later merges into original
				// change that same object.
				original.getField().add(fieldType);
			}
			else
			{
				field.getConstraint().addAll(fieldType.getConstraint());
			}
		}
		// bean -> property-level -> getter-method
		for (final GetterType getterType : beanToMerge.getGetter())
		{
			final GetterType getter = getGetter(original.getGetter(), getterType);
			if (getter == null)
			{
				original.getGetter().add(getterType);
			}
			else
			{
				getter.getConstraint().addAll(getterType.getConstraint());
			}
		}
	}

	/**
	 * Retrieves element from {@code beans} List associated with {@code beanType} qualified name.
	 *
	 * @param beans
	 * 		list of beans to search
	 * @param beanType
	 * 		bean type qualified name to search element in a list
	 * @return the matching bean type, or null if none found
	 */
	protected BeanType getBean(final List<BeanType> beans, final BeanType beanType)
	{
		// Compares with equals on getClazz, so a bean in the list with a null class name throws
		// NullPointerException.
		for (final BeanType bean : beans)
		{
			if (bean.getClazz().equals(beanType.getClazz()))
			{
				return bean;
			}
		}
		return null;
	}

	protected FieldType getField(final List<FieldType> fields, final FieldType fieldType)
	{
		for (final FieldType field : fields)
		{
			if (field.getName().equals(fieldType.getName()))
			{
				return field;
			}
		}
		return null;
	}

	protected GetterType getGetter(final List<GetterType> getters, final GetterType getterType)
	{
		for (final GetterType getter : getters)
		{
			if (getter.getName().equals(getterType.getName()))
			{
				return getter;
			}
		}
		return null;
	}

	/**
	 * Returns the first active converter whose source type accepts the given source model.
	 *
	 * @return converter for specific type of source model
	 * @throws IllegalArgumentException
	 * 		if not supported type of a source model or proper converter not found
	 */
	protected ConstraintConverter<AbstractConstraintModel, BeanType> getConverter(final AbstractConstraintModel source)
	{
		// List order matters. The first converter whose declared source type accepts the runtime
		// class and that is active wins, so more specific converters must come before general
		// ones.
		for (final ConstraintConverter<? extends AbstractConstraintModel, BeanType> converter : converters)
		{
			// Converters whose generic type arguments cannot be resolved get null here and are
			// skipped.
			final Class[] typeArgs = GenericTypeResolver.resolveTypeArguments(converter.getClass(), ConstraintConverter.class);
			if (typeArgs != null && typeArgs.length > 1 && typeArgs[0].isAssignableFrom(source.getClass()))
			{
				// The isAssignableFrom check above ensures this converter's source type accepts
				// source.
				final ConstraintConverter<AbstractConstraintModel, BeanType> constraintConverter = (ConstraintConverter<AbstractConstraintModel, BeanType>) converter;
				if (constraintConverter.isActiveForConstraint(source))
				{
					return constraintConverter;
				}
			}
		}

		throw new IllegalArgumentException("Unsupported source model found with class:" + source.getClass().getName());
	}

	@Required
	public void setConverters(
			final List<ConstraintConverter<? extends AbstractConstraintModel, BeanType>> converters) {
		this.converters = converters;
	}

	public boolean isSkipOnError()
	{
		return skipOnError;
	}

	public void setSkipOnError(final boolean skipOnError)
	{
		this.skipOnError = skipOnError;
	}
}
