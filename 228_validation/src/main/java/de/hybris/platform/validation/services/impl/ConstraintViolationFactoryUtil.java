/*
 * Finds the persisted constraint models that correspond to a bean validation violation and builds
 * the violation's display message. buildLocalizedMessage takes a given constraint model, or else
 * the first one found through the composed type of the root bean class. It then uses that model's
 * message for the current locale, falling back to the violation's message template resolved
 * through a resource bundle. In both cases it substitutes {name} placeholders from the constraint
 * attributes plus "field" and "type". Constraints are matched on annotation class, property
 * qualifier and severity, and the severity is derived from the constraint's payload.
 * tryBuildConstraint picks the lookup by the kind of bean: it walks the supertype chain for item
 * model leaf beans, uses the root-class lookup for item model roots, and returns an empty set for
 * POJOs. All services are fixed in the constructor.
 */
package de.hybris.platform.validation.services.impl;

import com.google.common.collect.Maps;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.messages.ResourceBundleProvider;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.payloads.Info;
import de.hybris.platform.validation.payloads.Warn;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Path;
import javax.validation.Payload;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrSubstitutor;

/*
 * Helper that finds the constraint models matching a violation and builds the localized message for it
 */
class ConstraintViolationFactoryUtil
{
	/**
	 * Placeholder delimiters for StrSubstitutor, so a message such as "{field} must not be empty"
	 * has {field} replaced.
	 */
	static final String PREFIX = "{";
	static final String SUFFIX = "}";

	private final ModelService modelService;
	private final TypeService typeService;
	private final ResourceBundleProvider bundleProvider;
	private final I18NService i18nService;

	ConstraintViolationFactoryUtil(final ModelService modelService, final TypeService typeService,
								   final ResourceBundleProvider bundleProvider, final I18NService i18nService)
	{
		this.modelService = modelService;
		this.typeService = typeService;
		this.bundleProvider = bundleProvider;
		this.i18nService = i18nService;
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
		final AbstractConstraintModel constraintModelForLocMsg;
		if (null == constraintModel)
		{
			// The matches come back in a HashSet, so when several constraints match, which one
			// findFirst picks is not defined. With no match the result is null.
			constraintModelForLocMsg = buildConstraintModelForLocalizedMessage(constraintViolation).stream().findFirst()
					.orElse(null);
		}
		else
		{
			constraintModelForLocMsg = constraintModel;
		}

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
		// Descriptor attributes such as "min" or "max" become placeholders available to the
		// message.
		attributes.putAll(constraintDescriptors);

		// "field" prefers the attribute descriptor's name and falls back to the violation's
		// property path object when the model has no descriptor or the name is empty.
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

		// "type" is the simple name of the root bean class, for example "ProductModel" for a
		// product model root.
		attributes.put("type", constraintViolation.getRootBeanClass().getSimpleName());

		String result = constraintModelForLocMsg != null ? constraintModelForLocMsg.getMessage(i18nService.getCurrentLocale())
				: null;

		// A null or blank model message falls through to the violation's own message template.
		if ((result != null) && !StringUtils.isBlank(result))
		{
			result = replacePlaceholders(result, attributes);
		}
		else
		{
			result = constraintViolation.getMessageTemplate();

			// Only a template fully wrapped in braces is treated as a bundle key. For example,
			// "{my.key}" becomes key "my.key", which is looked up and substituted. Any other
			// template is returned unchanged, with no substitution.
			if (result.charAt(0) == '{' && result.charAt(result.length() - 1) == '}')
			{
				result = result.substring(1, result.length() - 1);

				result = getLocalizedString(result, i18nService.getCurrentLocale(), attributes);
			}
		}

		return result;
	}

	/**
	 * Tries to access proper constraint model related to given constraint violation
	 *
	 * @param constraintViolation
	 * 		input constraintViolation that contains original message
	 * @return empty set if not found
	 */
	protected Set<AbstractConstraintModel> buildConstraintModelForLocalizedMessage(
			final ConstraintViolation constraintViolation)
	{

		try
		{
			// The root bean class may have no registered composed type, in which case the lookup
			// throws and an empty set is returned.
			final ComposedTypeModel composedType = getComposedTypeForClass(constraintViolation);

			return buildConstraintModelForLocalizedMessage(composedType, constraintViolation);
		}
		catch (final UnknownIdentifierException e) //NOSONAR
		{
			// can be thrown if bean has no registered composed type
		}

		return new HashSet<>();
	}

	protected Set<AbstractConstraintModel> buildConstraintModelForLocalizedMessage(final ComposedTypeModel composedType,
			final ConstraintViolation constraintViolation)
	{
		// The property path string, such as "name", is compared against constraint qualifiers. It
		// is null when the violation has no path.
		final String qualifier = constraintViolation.getPropertyPath() != null ? constraintViolation.getPropertyPath().toString()
				: null;

		//try to look for constraint that has given input attributes
		return constraintForComposedType(composedType, extractClass(constraintViolation), qualifier,
				extractSeverity(constraintViolation));
	}

	protected ComposedTypeModel getComposedTypeForClass(final ConstraintViolation constraintViolation)
	{
		return typeService.getComposedTypeForClass(constraintViolation.getRootBeanClass());
	}

	/**
	 * Returns the constraints of the given type that match the violation's annotation, qualifier and severity
	 *
	 * @param composedType
	 * 		type where constraint are taken from (passed in separate var because of polymorphism)
	 * @param qualifier
	 * 		propery path in dot notation
	 * @param severity
	 * 		severity the constraints must have
	 * @return matching constraints, empty if there is no such constraint
	 */
	private Set<AbstractConstraintModel> constraintForComposedType(final ComposedTypeModel composedType,
			final Class annotationClass, final String qualifier, final Severity severity)
	{
		// Only the constraints attached to this composed type are searched here. Supertypes are
		// not walked, unlike constraintForItemModel.
		final Set<AbstractConstraintModel> constraints = composedType.getConstraints();
		return findMatchingConstraint(constraints, annotationClass, qualifier, severity);
	}

	private Class extractClass(final ConstraintViolation constraintViolation)
	{
		final Annotation anno = constraintViolation.getConstraintDescriptor().getAnnotation();
		return anno.annotationType();
	}

	/**
	 * Maps the first payload of the violated constraint to a {@link Severity} as used by db persistent constraints (like
	 * {@link AbstractConstraintModel} ), defaulting to ERROR
	 *
	 * @param constraintViolation
	 * 		the ConstraintViolationImpl instance
	 */
	Severity extractSeverity(final ConstraintViolation constraintViolation)
	{
		// Only the first payload in the set's iteration order decides the severity. No payload, or
		// any payload other than Info or Warn, gives ERROR.
		final Set<Class<? extends Payload>> payloadSeverities = constraintViolation.getConstraintDescriptor().getPayload();
		if ((payloadSeverities == null) || payloadSeverities.isEmpty())
		{
			return Severity.ERROR;
		}

		final Class<? extends Payload> severity = payloadSeverities.iterator().next();
		if (severity.equals(Info.class))
		{
			return Severity.INFO;
		}
		else if (severity.equals(Warn.class))
		{
			return Severity.WARN;
		}
		else
		{
			return Severity.ERROR;
		}
	}

	private Set<AbstractConstraintModel> findMatchingConstraint(final Collection<AbstractConstraintModel> constraints,
			final Class annotationClass,
			final String qualifier, final Severity severity)
	{
		// A constraint matches when its annotation class and severity are equal to the
		// violation's. Its qualifier must also equal the given qualifier, unless it is not an
		// attribute constraint, in which case it matches any qualifier. A null qualifier therefore
		// matches only non-attribute constraints, because equals(null) is false.
		final Set<AbstractConstraintModel> matchingConstraints = new HashSet<>();
		for (final AbstractConstraintModel attribConstraintModel : constraints)
		{
			String constraintQualifier;
			if (attribConstraintModel instanceof AttributeConstraintModel)
			{
				constraintQualifier = ((AttributeConstraintModel) attribConstraintModel).getQualifier();
			}
			else
			{
				constraintQualifier = null;
			}
			if (attribConstraintModel.getAnnotation().equals(annotationClass) &&
					(constraintQualifier == null || constraintQualifier.equals(qualifier))
					&& severity == attribConstraintModel.getSeverity())
			{
				matchingConstraints.add(attribConstraintModel);
			}
		}
		return matchingConstraints;
	}


	private String getLocalizedString(final String key, final Locale locale, final Map<String, Object> placeholders)
	{
		final ResourceBundle bundle = bundleProvider.getResourceBundle(locale);

		// ResourceBundle.getString throws MissingResourceException when the key is absent. This is
		// not caught here.
		String result = bundle.getString(key);

		if (placeholders != null)
		{
			result = replacePlaceholders(result, placeholders);
		}

		return result;
	}

	String replacePlaceholders(final String value, final Map<String, Object> placeholders)
	{
		// Placeholders with no entry in the map are left in the text unchanged.
		final StrSubstitutor sub = new StrSubstitutor(placeholders, PREFIX, SUFFIX);
		return sub.replace(value);
	}

	private Set<AbstractConstraintModel> constraintForItemModel(final ItemModel model, final Path path, final Class annotationClass,
			final Severity severity)
	{
		final String type = this.modelService.getModelType(model);
		final TypeModel typeModel = this.typeService.getTypeForCode(type);

		// The model's type is assumed to be composed, and the cast fails otherwise.
		ComposedTypeModel compTypeModel = (ComposedTypeModel) typeModel;

		// Only the last path node names the attribute. For example, a path "address.street" yields
		// qualifier "street". The path must have at least one node.
		final Iterator<Path.Node> nodeIter = path.iterator();
		Path.Node node = nodeIter.next();
		while (nodeIter.hasNext())
		{
			node = nodeIter.next();
		}
		String qualifier = node.getName();
		Collection<AbstractConstraintModel> constraints = new HashSet<>();

		if (qualifier != null)
		{
			// A leading underscore is dropped, so "_code" is looked up as attribute "code".
			if (qualifier.charAt(0) == '_')
			{
				qualifier = qualifier.substring(1);
			}
			// Collects attribute constraints from the type and each supertype. The walk stops at
			// the first type that does not know the attribute, or at the top of the hierarchy.
			while (compTypeModel != null)
			{
				try
				{
					final AttributeDescriptorModel attribute = this.typeService.getAttributeDescriptor(compTypeModel, qualifier);
					constraints.addAll(attribute.getConstraints());
					compTypeModel = compTypeModel.getSuperType();
				}
				catch (final UnknownIdentifierException e) //NOSONAR
				{
					compTypeModel = null;
				}
			}
		}
		else
		{
			// Without an attribute name, the type-level constraints of the whole supertype chain
			// are gathered instead.
			while (compTypeModel != null)
			{
				constraints.addAll(compTypeModel.getConstraints());
				compTypeModel = compTypeModel.getSuperType();
			}
		}

		return findMatchingConstraint(constraints, annotationClass, qualifier, severity);
	}

	Set<AbstractConstraintModel> tryBuildConstraint(final ConstraintViolation constraintViolation)
	{
		// The leaf bean is the object that owns the violating property. It can differ from the
		// root bean for nested paths.
		final Object model = constraintViolation.getLeafBean();
		if (model instanceof ItemModel)
		{
			return constraintForItemModel((ItemModel) model, constraintViolation.getPropertyPath(),
					extractClass(constraintViolation), extractSeverity(constraintViolation));
		} else if(ItemModel.class.isAssignableFrom(constraintViolation.getRootBeanClass())) {
			return buildConstraintModelForLocalizedMessage(constraintViolation);
		}
		// Beans outside the type system have no persisted constraints, so an immutable empty set
		// is returned.
		return Set.of(); // for POJOs
	}

}
