package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.BeanType;
import de.hybris.platform.validation.internal.xml.binding.ConstraintType;
import de.hybris.platform.validation.internal.xml.binding.ElementType;
import de.hybris.platform.validation.internal.xml.binding.GroupsType;
import de.hybris.platform.validation.internal.xml.binding.PayloadType;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.ClassUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract base class for all {@link ConstraintConverter} that convert {@link AbstractConstraintModel} of settings
 * <code>SOURCE</code> into a {@link BeanType}.
 *
 * @param <SOURCE>
 * 		the constraint model type to be converted
 */
public abstract class AbstractConstraintToBeanTypeConverter<SOURCE extends AbstractConstraintModel> implements
		ConstraintConverter<SOURCE, BeanType>
{
	private static final Logger LOG = Logger.getLogger(AbstractConstraintToBeanTypeConverter.class.getName());

	/**
	 * Empty by default, so every declared annotation member becomes an element unless a set is
	 * injected. Injecting null would make filtering throw.
	 */
	private Set<String> ignoredAnnotationMethods = Collections.EMPTY_SET;

	private ConstraintConverter<Set<ConstraintGroupModel>, GroupsType> groupsConverter;
	private ConstraintConverter<Severity, PayloadType> severityConverter;

	/**
	 * Create a {@link BeanType} from an {@link AbstractConstraintModel} of type <code>&lt;SOURCE&gt;</code>.
	 *
	 * @param source
	 * 		the setting to be converted to {@link BeanType}
	 * @return the resulting {@link BeanType}
	 */
	protected BeanType createBeanType(final SOURCE source)
	{
		final BeanType beanType = new BeanType();
		// The target's fully qualified class name. Keeping annotations enabled means annotations
		// on the class still apply alongside these XML rules.
		beanType.setClazz(source.getTarget().getName());
		beanType.setIgnoreAnnotations(Boolean.FALSE);
		return beanType;
	}

	/**
	 * Creates a {@link ConstraintType} from a {@link AbstractConstraintModel} of type <code>&lt;SOURCE&gt;</code>.
	 *
	 * @param source
	 * 		the transfer object to be converted to {@link ConstraintType}
	 * @return the resulting {@link ConstraintType}
	 */
	protected ConstraintType createConstrainType(final SOURCE source)
	{
		final ConstraintType constraint = new ConstraintType();
		constraint.setAnnotation(source.getAnnotation().getName());

		// Groups are only set when the model has them. Otherwise the constraint carries no groups
		// element.
		if (source.getConstraintGroups() != null)
		{
			constraint.setGroups(groupsConverter.convert(source.getConstraintGroups()));
		}

		// The severity payload is likewise only set when a severity exists.
		if (source.getSeverity() != null)
		{
			constraint.setPayload(severityConverter.convert(source.getSeverity()));
		}

		constraint.getElement().addAll(createElementTypeFromAnnotation(source));
		// The message is a resource bundle key built from the annotation's class name, for example
		// "{javax.validation.constraints.Size.message}".
		constraint.setMessage(String.format("{%s.%s}", source.getAnnotation().getName(), "message"));
		return constraint;
	}

	/**
	 * creates {@link ElementType} objects for the annotation methods, using the model's property values and falling
	 * back to Method.getDefaultValue()
	 *
	 * @param singleDefintion
	 * 		the setting to be converted to {@link ElementType}
	 * @return the result list of {@link ElementType}
	 */
	private List<ElementType> createElementTypeFromAnnotation(final AbstractConstraintModel singleDefintion)
	{
		Class annotationClazz = null;
		final List<ElementType> elements = new ArrayList<ElementType>();

		annotationClazz = singleDefintion.getAnnotation();

		// getDeclaredMethods has no guaranteed order, so element order may vary between runs.
		final List<Method> methods = filterAnnotationMethod(annotationClazz.getDeclaredMethods());
		for (final Method singleOne : methods)
		{
			final Serializable content = extractContent(singleDefintion, singleOne);
			if (content != null)
			{
				final ElementType element = new ElementType();
				element.setName(singleOne.getName());
				element.getContent().add(content);
				elements.add(element);

				if (LOG.isDebugEnabled())
				{
					LOG.debug("Added element " + element.getName() + " with content " + element.getContent());
				}

			}
			else
			{
				// A member with neither a model value nor a usable default is left out of the
				// constraint.
				LOG.warn("Skipped element " + singleOne.getName() + " because of null content.");
			}
		}

		return elements;
	}

	/**
	 * A model property named like the annotation member wins. BeanUtils.getProperty returns it as
	 * a String. A missing or inaccessible property, or a null value, falls back to the member's
	 * default.
	 */
	private Serializable extractContent(final AbstractConstraintModel constraint, final Method method)
	{
		Serializable result = null;
		try
		{
			result = BeanUtils.getProperty(constraint, method.getName());
		}
		catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e)
		{
			return extractDefaultContent(constraint, method);
		}

		if (result == null)
		{
			return extractDefaultContent(constraint, method);
		}

		return result;
	}

	/**
	 * Warns in both outcomes, and returns null when the member has no default that can be used.
	 */
	private Serializable extractDefaultContent(final AbstractConstraintModel constraint, final Method method)
	{
		final Serializable serializableValue = getSerializableValue(method.getDefaultValue());

		if (serializableValue == null)
		{
			LOG.warn("Could not load '" + method.getName() + "' for '" + constraint.getId() + "'" + "constraint! "
					+ "Default value can't be found.");
			return null;
		}

		LOG.warn("Could not load '" + method.getName() + "' for '" + constraint.getId() + "' constraint! Using "
				+ serializableValue);

		return serializableValue;
	}

	/**
	 * Only Strings and boxed primitives pass. An int default of 5 arrives as Integer 5 and is
	 * kept. Enum, Class or array defaults, such as the Class[] of groups, return null.
	 */
	private Serializable getSerializableValue(final Object value)
	{
		if (value == null)
		{
			return null;
		}
		else if (value instanceof String)
		{
			return (String) value;
		}
		else if (value instanceof Serializable)
		{
			// default values of primitive annotation members arrive boxed in their wrapper type
			if (ClassUtils.wrapperToPrimitive(value.getClass()) != null)
			{
				return (Serializable) value;
			}
			return null;
		}
		else
		{
			return null;
		}
	}


	/**
	 * filter the allMethods array and returns an List<Method> that's content are allowed as element in
	 * {@link ElementType} objects, by looking into {@link #ignoredAnnotationMethods}
	 *
	 * @param allMethods
	 * @return only element that are allowed to circulate
	 */
	private List<Method> filterAnnotationMethod(final Method[] allMethods)
	{
		final List<Method> allowedMethods = new ArrayList<Method>(allMethods.length);
		for (final Method m : allMethods)
		{
			if (!ignoredAnnotationMethods.contains(m.getName()))
			{
				allowedMethods.add(m);
			}
		}
		return allowedMethods;
	}

	/**
	 * @param ignoredAnnotationMethods
	 * 		the ignoredAnnotationMethods to set
	 */
	public void setIgnoredAnnotationMethods(final Set<String> ignoredAnnotationMethods)
	{
		this.ignoredAnnotationMethods = ignoredAnnotationMethods;
	}

	/**
	 * Sets the constraint converter used for converting a set of {@link ConstraintGroupModel ConstraintGroupModels} into a {@link GroupsType}
	 *
	 * @param groupsConverter
	 */
	@Required
	public void setGroupsConverter(final ConstraintConverter<Set<ConstraintGroupModel>, GroupsType> groupsConverter)
	{
		this.groupsConverter = groupsConverter;
	}

	/**
	 * Sets the converter to convert Constraint severity settings into {@link PayloadType}s
	 *
	 * @param severityConverter
	 */
	@Required
	public void setSeverityConverter(final ConstraintConverter<Severity, PayloadType> severityConverter)
	{
		this.severityConverter = severityConverter;
	}
}
