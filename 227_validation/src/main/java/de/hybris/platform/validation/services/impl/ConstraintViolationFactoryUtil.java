/*
 * Turns a bean validation ConstraintViolation into a localized message and finds the platform
 * constraint models that match it. Candidate constraints come from the type system: either from
 * the composed type of the root bean class, or, for an item model leaf, from the attribute
 * descriptors of its type and its supertypes. The candidates are then filtered by annotation
 * class, qualifier, severity and language payloads. The message is the matched model's localized
 * text with {placeholder} substitution; otherwise the violation's {key} template is resolved from
 * a resource bundle. Language payloads are mapped to language PKs by LanguagePayloadService, which
 * afterPropertiesSet fetches from the application context when no constructor supplied it.
 */
package de.hybris.platform.validation.services.impl;

import com.google.common.collect.Maps;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.messages.ResourceBundleProvider;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.payloads.Info;
import de.hybris.platform.validation.payloads.Warn;
import de.hybris.platform.validation.payloads.language.Language;
import de.hybris.platform.validation.services.LanguagePayloadService;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.MessageInterpolator;
import javax.validation.Path;
import javax.validation.Payload;
import javax.validation.ValidationException;
import javax.validation.metadata.ConstraintDescriptor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrSubstitutor;
import org.apache.log4j.Logger;
import org.hibernate.validator.messageinterpolation.ResourceBundleMessageInterpolator;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Helper that combines a message template and message parameters to a human readable message and looks up the
 * constraint models matching a violation.
 */
class ConstraintViolationFactoryUtil implements InitializingBean, ApplicationContextAware
{
	private static final Logger LOG = Logger.getLogger(ConstraintViolationFactoryUtil.class);

	// placeholder delimiters, e.g. {attribute}
	static final String PREFIX = "{";
	static final String SUFFIX = "}";

	private final ModelService modelService;
	private final TypeService typeService;
	private final ResourceBundleProvider bundleProvider;
	/**
	 * The lambda calls getBundleProvider only at interpolation time. This matters because field
	 * initializers run before the constructor body assigns bundleProvider.
	 */
	private final MessageInterpolator interpolator = new ResourceBundleMessageInterpolator(
			locale -> getBundleProvider().getResourceBundle(locale));
	private final I18NService i18nService;
	/**
	 * Not final: the deprecated constructor leaves this null, and afterPropertiesSet fills it in
	 * later.
	 */
	private LanguagePayloadService languagePayloadService;
	/**
	 * Read only by afterPropertiesSet, to look up the fallback LanguagePayloadService.
	 */
	private ApplicationContext context;

	/**
	 * @deprecated Use {@link #ConstraintViolationFactoryUtil(ModelService, TypeService, ResourceBundleProvider, I18NService, LanguagePayloadService)}
	 */
	@Deprecated(since = "2211.18", forRemoval = true)
	ConstraintViolationFactoryUtil(final ModelService modelService, final TypeService typeService,
			final ResourceBundleProvider bundleProvider, final I18NService i18nService)
	{
		this.modelService = modelService;
		this.typeService = typeService;
		this.bundleProvider = bundleProvider;
		this.i18nService = i18nService;
	}

	ConstraintViolationFactoryUtil(final ModelService modelService, final TypeService typeService,
			final ResourceBundleProvider bundleProvider, final I18NService i18nService, final LanguagePayloadService languagePayloadService)
	{
		this.modelService = modelService;
		this.typeService = typeService;
		this.bundleProvider = bundleProvider;
		this.i18nService = i18nService;
		this.languagePayloadService = languagePayloadService;
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	public ResourceBundleProvider getBundleProvider()
	{
		return bundleProvider;
	}

	public I18NService getI18nService()
	{
		return i18nService;
	}

	AbstractConstraintModel extractConstraintModel(final ConstraintViolation constraintViolation,
			final AbstractConstraintModel constraintModel)
	{
		// A model passed in by the caller wins. Otherwise the first element of a HashSet of
		// matches is taken, so the choice among several matches is not defined by order. The
		// result is null when nothing matches or the root class has no composed type.
		final AbstractConstraintModel constraintModelForLocMsg =
				constraintModel != null ? constraintModel :
						buildConstraintModelForLocalizedMessage(constraintViolation).stream().findFirst().orElse(null);
		return constraintModelForLocMsg;
	}

	String buildLocalizedMessage(final ConstraintViolation constraintViolation, final AbstractConstraintModel constraintModel)
	{
		final AbstractConstraintModel constraintModelForLocMsg = extractConstraintModel(constraintViolation, constraintModel);
		return buildLocalizedMessageWithConstraintModel(constraintViolation, constraintModelForLocMsg);
	}

	String buildLocalizedMessageWithConstraintModel(final ConstraintViolation constraintViolation,
			final AbstractConstraintModel constraintModelForLocMsg)
	{
		final Map<String, Object> constraintDescriptors = constraintViolation.getConstraintDescriptor().getAttributes();
		final Map<String, Object> attributes = Maps.newHashMapWithExpectedSize(constraintDescriptors.size() + 3);
		attributes.putAll(constraintDescriptors);

		// For attribute constraints with a named descriptor, {field} becomes that name. Otherwise
		// it becomes the violation's property Path, which StrSubstitutor substitutes through its
		// toString.
		if (constraintModelForLocMsg instanceof AttributeConstraintModel
				&& ((AttributeConstraintModel) constraintModelForLocMsg).getDescriptor() != null
				&& !StringUtils.isEmpty(((AttributeConstraintModel) constraintModelForLocMsg).getDescriptor().getName()))
		{
			attributes.put("field", ((AttributeConstraintModel) constraintModelForLocMsg).getDescriptor().getName());
		}
		else
		{
			attributes.put("field", constraintViolation.getPropertyPath());
		}
		// The root bean class's simple name, so a bean of class ProductModel gives {type} =
		// ProductModel.
		attributes.put("type", constraintViolation.getRootBeanClass().getSimpleName());

		// The model's message in the current locale takes precedence. A blank message counts as
		// absent.
		String result = constraintModelForLocMsg != null ?
				constraintModelForLocMsg.getMessage(i18nService.getCurrentLocale()) : null;
		if (result == null || StringUtils.isBlank(result))
		{
			// a template of the form {key} is resolved from the resource bundle and its placeholders are replaced
			result = constraintViolation.getMessageTemplate();
			// Only a template wrapped in braces is treated as a bundle key. For example,
			// {my.NotNull.message} becomes the key my.NotNull.message. Any other template is
			// returned as it is, without placeholder substitution.
			if (result.charAt(0) == '{' && result.charAt(result.length() - 1) == '}')
			{
				result = result.substring(1, result.length() - 1); // remove start and end
				result = getLocalizedString(result, i18nService.getCurrentLocale(), attributes, constraintViolation);
			}
		}
		else
		{
			result = replacePlaceholders(result, attributes);
		}
		return result;
	}

	/**
	 * An unknown root class yields an empty set instead of propagating UnknownIdentifierException.
	 */
	protected Set<AbstractConstraintModel> buildConstraintModelForLocalizedMessage(final ConstraintViolation constraintViolation)
	{
		try
		{
			final ComposedTypeModel composedType = getComposedTypeForClass(constraintViolation);
			return buildConstraintModelForLocalizedMessage(composedType, constraintViolation);
		}
		catch (final UnknownIdentifierException e)
		{
			return new HashSet<>();
		}
	}

	protected Set<AbstractConstraintModel> buildConstraintModelForLocalizedMessage(final ComposedTypeModel composedType,
			final ConstraintViolation constraintViolation)
	{
		// Only constraints attached directly to this composed type are considered. The qualifier
		// is the whole property path as text, for example name.
		final Set<AbstractConstraintModel> constraints = composedType.getConstraints();
		final String qualifier = constraintViolation.getPropertyPath() != null ?
				constraintViolation.getPropertyPath().toString() : null;
		return findMatchingConstraint(constraints, constraintViolation, qualifier);
	}

	protected ComposedTypeModel getComposedTypeForClass(final ConstraintViolation constraintViolation)
	{
		return typeService.getComposedTypeForClass(constraintViolation.getRootBeanClass());
	}

	/**
	 * The annotation type of the violated constraint, for example NotNull.class, which
	 * compareConstraintAndViolation checks against the model's annotation.
	 */
	private Class extractAnnotationClass(final ConstraintViolation constraintViolation)
	{
		final Annotation anno = constraintViolation.getConstraintDescriptor().getAnnotation();
		return anno.annotationType();
	}

	/**
	 * ERROR is returned when there are no payloads or none pass SeverityPayloadFilter. If several
	 * pass, one is taken from an unordered set. Info maps to INFO, Warn maps to WARN, and any
	 * other payload maps to ERROR.
	 */
	Severity extractSeverity(final ConstraintViolation constraintViolation)
	{
		@SuppressWarnings("unchecked")
		final Set<Class<? extends Payload>> payloads = constraintViolation.getConstraintDescriptor().getPayload();
		if (payloads == null)
		{
			return Severity.ERROR;
		}
		final Set<Class<? extends Payload>> payloadSeverities = payloads.stream()
				.filter(new SeverityPayloadFilter()).collect(Collectors.toSet());

		if (payloadSeverities.isEmpty())
		{
			return Severity.ERROR;
		}
		final Class<? extends Payload> severity = payloadSeverities.iterator().next();
		if (severity.equals(Info.class))
		{
			return Severity.INFO;
		}
		if (severity.equals(Warn.class))
		{
			return Severity.WARN;
		}
		return Severity.ERROR;
	}


	/**
	 * Collects every matching constraint, not just the first. With a null qualifier, any
	 * constraint carrying a qualifier is rejected by the comparison.
	 */
	private Set<AbstractConstraintModel> findMatchingConstraint(final Collection<AbstractConstraintModel> constraints,
			final ConstraintViolation<?> violation, final String qualifier)
	{
		final Set<AbstractConstraintModel> matchingConstraints = new HashSet<>();
		for (final AbstractConstraintModel constraint : constraints)
		{
			if (!compareConstraintAndViolation(constraint, violation, qualifier))
			{
				continue;
			}
			matchingConstraints.add(constraint);
		}
		return matchingConstraints;
	}

	private boolean compareConstraintAndViolation(final AbstractConstraintModel constraint, final ConstraintViolation<?> violation,
			final String qualifier)
	{
		final Class<?> violationAnnotation = extractAnnotationClass(violation);
		final Severity violationSeverity = extractSeverity(violation);
		final Class<?> constraintAnnotation = constraint.getAnnotation();
		final Severity constraintSeverity = constraint.getSeverity();
		final String constraintQualifier = getQualifier(constraint);

		if (!constraintAnnotation.equals(violationAnnotation))
		{
			return false;
		}
		if (constraintQualifier != null && !constraintQualifier.equals(qualifier))
		{
			return false;
		}
		if (violationSeverity != constraintSeverity)
		{
			return false;
		}
		return !(constraint instanceof AttributeConstraintModel attributeConstraintModel) ||
				compareLanguages(attributeConstraintModel, violation);
	}

	private static String getQualifier(final AbstractConstraintModel constraint)
	{
		return constraint instanceof AttributeConstraintModel attributeConstraintModel ?
				attributeConstraintModel.getQualifier() :
				null;
	}

	/**
	 * Requires the two PK sets to be equal, which is checked as same size plus containment. A
	 * constraint for {en, de} against a violation for {en} gives false; two empty sets give true.
	 */
	private boolean compareLanguages(final AttributeConstraintModel attributeConstraintModel,
			final ConstraintViolation<?> violation)
	{
		final Set<String> violationLanguagePKs = getLanguagePKs(violation);
		final Set<String> constraintLanguagePKs = getLanguagePKs(attributeConstraintModel);
		return constraintLanguagePKs.size() == violationLanguagePKs.size() && constraintLanguagePKs.containsAll(violationLanguagePKs);
	}

	/**
	 * Null languages count as no languages, so such a constraint matches only violations without
	 * Language payloads.
	 */
	private static Set<String> getLanguagePKs(final AttributeConstraintModel attributeConstraintModel)
	{
		final Set<LanguageModel> languages = attributeConstraintModel.getLanguages();
		if (languages == null)
		{
			return Collections.emptySet();
		}
		return languages.stream()
				.map(AbstractItemModel::getPk)
				.map(PK::toString)
				.collect(Collectors.toSet());
	}

	/**
	 * Only payloads assignable to Language, such as LanguageTest, are turned into PK strings. This
	 * needs languagePayloadService, so with the deprecated constructor afterPropertiesSet must run
	 * first.
	 */
	private Set<String> getLanguagePKs(final ConstraintViolation<?> constraintViolation)
	{
		@SuppressWarnings("unchecked")
		final Set<Class<? extends Payload>> payloads = constraintViolation.getConstraintDescriptor().getPayload();
		if (payloads == null)
		{
			return Collections.emptySet();
		}
		return payloads.stream()
				.filter(Language.class::isAssignableFrom)
				.map(asLanguage())
				.map(languagePayloadService::extractLanguagePk)
				.collect(Collectors.toSet());
	}

	/**
	 * The asSubclass cast cannot fail here, because the stream was already filtered with
	 * Language.class::isAssignableFrom.
	 */
	private static Function<Class<? extends Payload>, Class<? extends Language>> asLanguage()
	{
		return payload -> payload.asSubclass(Language.class);
	}

	private String getLocalizedString(final String key, final Locale locale, final Map<String, Object> placeholders,
			final ConstraintViolation<?> constraintViolation)
	{
		// ResourceBundle.getString throws MissingResourceException when the key is absent.
		final ResourceBundle bundle = bundleProvider.getResourceBundle(locale);
		// the engine's interpolator fills in the constraint's attributes ({value}) and expressions of them (${...})
		String result = interpolator.interpolate(bundle.getString(key), new MessageInterpolator.Context()
		{
			@Override
			public ConstraintDescriptor<?> getConstraintDescriptor()
			{
				return constraintViolation.getConstraintDescriptor();
			}

			@Override
			public Object getValidatedValue()
			{
				return constraintViolation.getInvalidValue();
			}

			// The interpolator gets no provider-specific context, so any unwrap request fails.
			@Override
			public <T> T unwrap(final Class<T> type)
			{
				throw new ValidationException("cannot unwrap the message context to " + type.getName());
			}
		}, locale);
		// Runs after interpolation, so {field} and {type}, which are not constraint attributes,
		// are filled in here.
		if (placeholders != null)
		{
			result = replacePlaceholders(result, placeholders);
		}
		return result;
	}

	/**
	 * Keys missing from the map are left untouched. Example: {field} must be set with field=name
	 * gives name must be set.
	 */
	String replacePlaceholders(final String value, final Map<String, Object> placeholders)
	{
		final StrSubstitutor sub = new StrSubstitutor(placeholders, PREFIX, SUFFIX);
		return sub.replace(value);
	}

	private Set<AbstractConstraintModel> constraintForItemModel(final ItemModel model,
			final ConstraintViolation<?> constraintViolation)
	{
		final String type = modelService.getModelType(model);
		final TypeModel typeModel = getTypeService().getTypeForCode(type);
		// The cast assumes the model's type code resolves to a composed type.
		ComposedTypeModel compTypeModel = (ComposedTypeModel) typeModel;

		//assuming, that terminal property path is attribute name
		final Iterator<Path.Node> nodeIter = constraintViolation.getPropertyPath().iterator();
		// Walks to the last path node. A path address.street gives the qualifier street.
		Path.Node node = nodeIter.next();
		while (nodeIter.hasNext())
		{
			node = nodeIter.next();
		}
		String qualifier = node.getName();

		final Collection<AbstractConstraintModel> constraints = new HashSet<>();
		if (qualifier != null)
		{
			// A leading underscore is dropped, so _name is looked up as name.
			if (qualifier.charAt(0) == '_')
			{
				qualifier = qualifier.substring(1);
			}
			// Climbs the supertype chain, collecting each level's attribute constraints. It stops
			// at the root, where the supertype is null, or at the first type that does not know
			// the attribute.
			while (compTypeModel != null)
			{
				try
				{
					final AttributeDescriptorModel attribute = getTypeService().getAttributeDescriptor(compTypeModel, qualifier);
					constraints.addAll(attribute.getConstraints());
					compTypeModel = compTypeModel.getSuperType();
				}
				catch (final UnknownIdentifierException e)
				{
					compTypeModel = null;
				}
			}
		}
		else
		{
			// With no attribute name, type-level constraints of the whole hierarchy are gathered
			// instead.
			while (compTypeModel != null)
			{
				constraints.addAll(compTypeModel.getConstraints());
				compTypeModel = compTypeModel.getSuperType();
			}
		}

		return findMatchingConstraint(constraints, constraintViolation, qualifier);
	}

	/**
	 * A leaf item model is matched through its attribute path. If only the root class is an item
	 * type, the root composed type's constraints are used. Anything else gives an immutable empty
	 * set.
	 */
	Set<AbstractConstraintModel> tryBuildConstraint(final ConstraintViolation constraintViolation)
	{
		final Object model = constraintViolation.getLeafBean();
		if (model instanceof ItemModel)
		{
			return constraintForItemModel((ItemModel) model, constraintViolation);
		}
		else if (ItemModel.class.isAssignableFrom(constraintViolation.getRootBeanClass()))
		{
			return buildConstraintModelForLocalizedMessage(constraintViolation);
		}
		return Set.of();
	}

	@Override
	public void setApplicationContext(final ApplicationContext context)
	{
		this.context = context;
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		// The fallback resolves the bean named languagePayloadService from the context. It needs
		// setApplicationContext to have run already.
		if (languagePayloadService == null)
		{
			LOG.warn("Found missing languagePayloadService dependency for bean " + this + ", please adjust spring configuration");
			languagePayloadService = (LanguagePayloadService) context.getBean("languagePayloadService", DefaultLanguagePayloadService.class);
		}
	}
}
