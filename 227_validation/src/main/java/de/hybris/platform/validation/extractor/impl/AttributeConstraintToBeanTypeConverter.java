/*
 * Converts an attribute constraint model into a bean mapping entry that holds one constraint,
 * attached either to a field or to a getter. convert builds the bean and the constraint with
 * inherited helpers. It then checks by reflection whether the target class itself declares a
 * non-static field named like the qualifier, and adds language payloads when the constraint has
 * languages. Finally it hands the model to the field or getter converter and adds the constraint
 * to the result. The language payload service must be present before a localized constraint is
 * converted; afterPropertiesSet takes it from the application context when Spring wiring left it
 * unset.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.BeanType;
import de.hybris.platform.validation.internal.xml.binding.ConstraintType;
import de.hybris.platform.validation.internal.xml.binding.FieldType;
import de.hybris.platform.validation.internal.xml.binding.GetterType;
import de.hybris.platform.validation.internal.xml.binding.PayloadType;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.services.LanguagePayloadService;
import de.hybris.platform.validation.services.impl.DefaultLanguagePayloadService;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Converts {@link AttributeConstraintModel}s into {@link BeanType}s. The constraint is placed on the field if the target
 * class declares a non-static field with the qualifier's name, otherwise on the getter. Localized constraints get a
 * language payload for each of their languages.
 */
public class AttributeConstraintToBeanTypeConverter extends AbstractConstraintToBeanTypeConverter<AttributeConstraintModel>
		implements InitializingBean, ApplicationContextAware
{
	private static final Logger LOG = Logger.getLogger(AttributeConstraintToBeanTypeConverter.class.getName());

	private ConstraintConverter<AttributeConstraintModel, GetterType> getterConverter;
	private ConstraintConverter<AttributeConstraintModel, FieldType> fieldConverter;
	private LanguagePayloadService languagePayloadService;
	/**
	 * Used only by the fallback lookup in afterPropertiesSet.
	 */
	private ApplicationContext context;

	@Override
	public BeanType convert(final AttributeConstraintModel source)
	{
		final BeanType beanType = createBeanType(source);
		final ConstraintType constraint = createConstrainType(source);
		// findField looks only at fields declared directly on the target, not inherited ones, and
		// a null type means it matches by name alone. So a qualifier "code" whose field lives in a
		// superclass takes the getter branch.
		final boolean containsField = findField(source.getTarget(), source.getQualifier(), null) != null;

		if (isLocalized(source))
		{
			// The constraint object is already created, so these payloads travel with it into
			// whichever field or getter entry receives it below.
			addLanguagePayloads(constraint, source.getLanguages());
		}

		if (!containsField)
		{
			// The getter converter throws ValidationException when the target has no get- or
			// is-accessor either, so a qualifier with neither a declared field nor an accessor
			// fails here.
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
	 * Requires a non-null class and at least one of name or type. It returns the first non-static
	 * field declared on that class alone that matches every non-null criterion, or null when none
	 * does.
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
			if (!Modifier.isStatic(field.getModifiers())
					&& (name == null || name.equals(field.getName()))
					&& (type == null || type.equals(field.getType())))
			{
				return field;
			}
		}

		return null;
	}

	protected boolean isLocalized(final AttributeConstraintModel source)
	{
		return CollectionUtils.isNotEmpty(source.getLanguages());
	}

	protected void addLanguagePayloads(final ConstraintType constraint, final Set<LanguageModel> languages)
	{
		// Each language is mapped to the interface class the payload service returns and then to
		// its name. Collecting into a set drops repeated names.
		final Set<String> languagePayloads = languages.stream()
				.map(languagePayloadService::getOrGenerateInterface)
				.map(Class::getName)
				.collect(Collectors.toSet());

		// The holder is created only when absent, so payload values already present are kept and
		// the language names are appended.
		if (constraint.getPayload() == null)
		{
			constraint.setPayload(new PayloadType());
		}

		constraint.getPayload().getValue().addAll(languagePayloads);
	}

	@Required
	public void setGetterConverter(
			final ConstraintConverter<AttributeConstraintModel, GetterType> getterConverter)
	{
		this.getterConverter = getterConverter;
	}

	@Required
	public void setFieldConverter(final ConstraintConverter<AttributeConstraintModel, FieldType> fieldConverter)
	{
		this.fieldConverter = fieldConverter;
	}

	public void setLanguagePayloadService(final LanguagePayloadService languagePayloadService)
	{
		this.languagePayloadService = languagePayloadService;
	}

	@Override
	public void setApplicationContext(final ApplicationContext context)
	{
		this.context = context;
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		// This fallback runs once at bean initialisation. It logs a warning and then fetches the
		// bean named languagePayloadService, which must be a DefaultLanguagePayloadService.
		if (this.languagePayloadService == null)
		{
			LOG.warn("Found missing languagePayloadService dependency for bean " + this
					+ ", please adjust spring configuration");
			this.languagePayloadService = (LanguagePayloadService)context
					.getBean("languagePayloadService", DefaultLanguagePayloadService.class);
		}
	}
}
