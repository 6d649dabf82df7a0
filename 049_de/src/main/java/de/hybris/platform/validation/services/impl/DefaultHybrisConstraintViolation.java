/*
 * Wraps one bean validation ConstraintViolation, which setConstraintViolation must supply before
 * any getter is used. From it the class derives platform-level details: the property path, the
 * root class name without a trailing "Model", a severity read from the payload, the matching
 * constraint model and a localized message. The constraint model is found by walking the leaf
 * item's composed type and its supertypes through ModelService and TypeService, then picking a
 * constraint whose annotation class equals the violated one. The message comes from that model's
 * own text or, failing that, from a resource bundle key in the template. Model and message are
 * cached once a non-null value is built.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.exceptions.ConfigurableHybrisConstraintViolation;
import de.hybris.platform.validation.messages.ResourceBundleProvider;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.payloads.Info;
import de.hybris.platform.validation.payloads.Warn;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Matcher;

import javax.validation.ConstraintViolation;
import javax.validation.Path;
import javax.validation.Payload;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultHybrisConstraintViolation implements ConfigurableHybrisConstraintViolation
{
	/**
	 * Source violation; every getter reads it, so it must be set first.
	 */
	private ConstraintViolation constraintViolation;
	/**
	 * Filled lazily by getConstraintModel; while no matching model is found it stays null and is
	 * looked up again on each call.
	 */
	private AbstractConstraintModel constraintModel;
	/**
	 * Lazily built localized text, cached after the first non-null result.
	 */
	private String localizeMessage;

	private ModelService modelService;
	private TypeService typeService;
	private ResourceBundleProvider bundleProvider;
	private I18NService i18nService;

	@Override
	public ConstraintViolation getConstraintViolation()
	{
		return this.constraintViolation;
	}

	@Override
	public String getProperty()
	{
		return this.constraintViolation.getPropertyPath().toString();
	}

	@Override
	public String getModelName()
	{
		return this.constraintViolation.getRootBeanClass().getSimpleName();
	}

	@Override
	public String getTypeName()
	{
		final String name = getModelName();

		// Strips a trailing "Model" only when something remains, so ProductModel gives Product
		// while a class named just Model stays Model.
		if (name.length() > 5 && name.endsWith("Model"))
		{
			return name.substring(0, name.length() - 5);
		}
		else
		{
			return getModelName();
		}
	}

	@Override
	public String getQualifier()
	{
		final String property = getProperty();

		// An empty path, as for a type-level constraint, yields just the type name; otherwise the
		// result looks like Product.code.
		if (property.isEmpty())
		{
			return getTypeName();
		}
		else
		{
			return new StringBuilder(String.valueOf(getTypeName())).append(".").append(property).toString();
		}
	}

	@Override
	public String getMessageTemplate()
	{
		return this.constraintViolation.getMessageTemplate();
	}

	@Override
	public AbstractConstraintModel getConstraintModel()
	{
		if (this.constraintModel == null)
		{
			this.constraintModel = buildConstraintModel(this.constraintViolation);
		}
		return this.constraintModel;
	}

	@Override
	public String getLocalizedMessage()
	{
		if (this.localizeMessage == null)
		{
			this.localizeMessage = buildLocalizedMessage(this.constraintViolation);
		}
		return this.localizeMessage;
	}

	@Override
	public Severity getViolationSeverity()
	{
		// Info maps to INFO and Warn to WARN; Error, any other payload or no payload at all maps
		// to ERROR. When several payloads are present, the one returned first by the set's
		// iterator decides.
		final Set<Class<? extends Payload>> severities = this.constraintViolation.getConstraintDescriptor().getPayload();

		if (severities != null && !severities.isEmpty())
		{
			final Class<? extends Payload> severity = severities.iterator().next();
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
		else
		{
			return Severity.ERROR;
		}
	}

	/**
	 * Looks up the key in the bundle for the given locale and fills placeholders when a map is
	 * given; ResourceBundle.getString throws MissingResourceException for an unknown key.
	 */
	private String getLocalizedString(final String key, final Locale locale, final Map<String, Object> placeholders)
	{
		final ResourceBundle bundle = this.bundleProvider.getResourceBundle(locale);
		String result = bundle.getString(key);

		if (placeholders != null)
		{
			result = replacePlaceholders(result, placeholders);
		}

		return result;
	}

	/**
	 * For each entry, replaces every {key} occurrence with the value's toString. quoteReplacement
	 * makes $ or backslash in values appear literally. Example: "{field} must not be null" with
	 * field=code becomes "code must not be null".
	 */
	private String replacePlaceholders(final String value, final Map<String, Object> placeholders)
	{
		String result = value;
		for (final Iterator iterator = placeholders.entrySet().iterator(); iterator.hasNext();)
		{
			final Map.Entry ph = (Map.Entry) iterator.next();
			final String varKey = (String) ph.getKey();
			final Object varValue = ph.getValue();
			result = result.replaceAll(new StringBuilder("\\{").append(varKey).append("\\}").toString(),
					Matcher.quoteReplacement(varValue.toString()));
		}

		return result;
	}

	private String buildLocalizedMessage(final ConstraintViolation constraintViolation)
	{
		final AbstractConstraintModel constraintmodel = buildConstraintModel(constraintViolation);

		// Starts from the descriptor's annotation attributes, such as min or max, and adds field
		// and type so messages can refer to {field} and {type}.
		final Map attributes = new HashMap();
		attributes.putAll(constraintViolation.getConstraintDescriptor().getAttributes());
		// field is the attribute descriptor's name only for an attribute constraint with a named
		// descriptor; a null model or any other case falls back to the raw property path.
		if (!(constraintmodel instanceof AttributeConstraintModel)
				|| ((AttributeConstraintModel) constraintmodel).getDescriptor() == null
				|| StringUtils.isEmpty(((AttributeConstraintModel) constraintmodel).getDescriptor().getName()))
		{
			attributes.put("field", constraintViolation.getPropertyPath());
		}
		else
		{
			attributes.put("field", ((AttributeConstraintModel) constraintmodel).getDescriptor().getName());
		}
		attributes.put("type", constraintViolation.getRootBeanClass().getSimpleName());

		// A non-blank message on the constraint model wins and only gets its placeholders filled.
		String result = constraintmodel != null ? constraintmodel.getMessage() : null;
		if (!(result != null && !StringUtils.isBlank(result)))
		{
			result = constraintViolation.getMessageTemplate();

			// A template wrapped in braces, e.g. {javax.validation.constraints.NotNull.message},
			// is looked up as a bundle key in the current locale. Any other template is returned
			// unchanged, with no placeholder substitution.
			if (result.charAt(0) == '{' && result.charAt(result.length() - 1) == '}')
			{
				result = result.substring(1, result.length() - 1);
				result = getLocalizedString(result, this.i18nService.getCurrentLocale(), attributes);
			}
		}
		else
		{
			result = replacePlaceholders(result, attributes);
		}

		return result;
	}

	private AbstractConstraintModel buildConstraintModel(final ConstraintViolation constraintViolation)
	{
		AbstractConstraintModel result = null;
		// Only item models are resolved; for POJOs and other beans the result stays null.
		final Object model = constraintViolation.getLeafBean();
		if (model instanceof ItemModel)
		{
			final String type = this.modelService.getModelType(model);
			final TypeModel typeModel = this.typeService.getType(type);

			if (typeModel instanceof ComposedTypeModel)
			{
				ComposedTypeModel compTypeModel = (ComposedTypeModel) typeModel;

				// the last node of the property path names the validated attribute
				Iterator it = constraintViolation.getPropertyPath().iterator();
				Path.Node node = (Path.Node) it.next();
				while (it.hasNext())
				{
					node = (Path.Node) it.next();
				}

				// A null name on the last node selects the type-level branch below instead of the
				// attribute search.
				String qualifier = node.getName();

				final Annotation anno = constraintViolation.getConstraintDescriptor().getAnnotation();
				final Class annotationClass = anno.annotationType();

				final Collection<AbstractConstraintModel> constraints = new HashSet();
				if (qualifier != null)
				{
					// A leading underscore is dropped, so a path node named _code looks up the
					// attribute code.
					if (qualifier.charAt(0) == '_')
					{
						qualifier = qualifier.substring(1);
					}
					// Gathers the attribute's constraints on this type and then on each supertype.
					// The walk stops at the root or at the first type where TypeService reports
					// the qualifier as unknown.
					while (compTypeModel != null)
					{
						try
						{
							final AttributeDescriptorModel attribute = this.typeService.getAttributeDescriptor(compTypeModel,
									qualifier);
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
					// Without a qualifier, the type-level constraints of the type and all its
					// supertypes are gathered.
					while (compTypeModel != null)
					{
						constraints.addAll(compTypeModel.getConstraints());
						compTypeModel = compTypeModel.getSuperType();
					}
				}

				// Returns the first collected constraint whose annotation class equals the
				// violated annotation; HashSet iteration order decides which one when several
				// match.
				for (final Iterator iterator = constraints.iterator(); iterator.hasNext();)
				{
					final AbstractConstraintModel attribConstraintModel = (AbstractConstraintModel) iterator.next();
					if (attribConstraintModel.getAnnotation().equals(annotationClass))
					{
						result = attribConstraintModel;
						break;
					}

				}

			}

		}

		return result;
	}

	@Override
	public void setConstraintViolation(final ConstraintViolation constraintViolation)
	{
		this.constraintViolation = constraintViolation;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Required
	public void setBundleProvider(final ResourceBundleProvider bundleProvider)
	{
		this.bundleProvider = bundleProvider;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}


	@Override
	public String toString()
	{
		// Produces e.g. "[ERROR] Product.code: must not be null", which triggers the lazy model
		// and message lookups.
		return new StringBuilder("[").append(getViolationSeverity()).append("] ").append(getQualifier()).append(": ")
				.append(getLocalizedMessage()).toString();
	}
}
