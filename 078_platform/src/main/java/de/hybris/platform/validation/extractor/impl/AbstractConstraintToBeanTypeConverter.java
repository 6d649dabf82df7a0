package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.extractor.ConstraintConverter;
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
import org.hibernate.validator.internal.xml.binding.BeanType;
import org.hibernate.validator.internal.xml.binding.ConstraintType;
import org.hibernate.validator.internal.xml.binding.ElementType;
import org.hibernate.validator.internal.xml.binding.GroupsType;
import org.hibernate.validator.internal.xml.binding.PayloadType;
import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract implementation of the converter from an {@link AbstractConstraintModel} to the JSR303 XML {@link BeanType}.
 */
public abstract class AbstractConstraintToBeanTypeConverter<SOURCE extends AbstractConstraintModel> implements
		ConstraintConverter<SOURCE, BeanType>
{
	private static final Logger LOG = Logger.getLogger(AbstractConstraintToBeanTypeConverter.class.getName());
	/**
	 * Starts as an empty set so that every annotation method is converted when nothing is
	 * configured.
	 */
	private Set<String> ignoredAnnotationMethods = Collections.emptySet();

	private ConstraintConverter<Set<ConstraintGroupModel>, GroupsType> groupsConverter;
	private ConstraintConverter<Severity, PayloadType> severityConverter;

	/**
	 * Creates the {@link BeanType} and initializes it with the fields of the source.
	 * 
	 * @param source
	 *           the source to extract the data from {@link AbstractConstraintModel#getTarget()}
	 * @return the new definition
	 */
	protected BeanType createBeanType(final SOURCE source)
	{
		final BeanType beanType = new BeanType();
		beanType.setClazz(source.getTarget().getName());
		// False keeps the annotations declared on the target class in effect next to the
		// XML-defined constraints.
		beanType.setIgnoreAnnotations(Boolean.FALSE);

		return beanType;
	}

	/**
	 * Created the {@link ConstraintType} and initializes it with the fields of the source.
	 * 
	 * @param source
	 *           the source to extract the data from {@link AbstractConstraintModel#getAnnotation()} and
	 *           {@link AbstractConstraintModel#getConstraintGroups()}
	 * @return the new definition
	 */
	protected ConstraintType createConstrainType(final SOURCE source)
	{
		final ConstraintType constraint = new ConstraintType();
		// Groups and severity are optional. Each is converted only when the model has a value, and
		// an empty group set still yields an empty groups element.
		constraint.setAnnotation(source.getAnnotation().getName());

		// add groups
		if (source.getConstraintGroups() != null)
		{
			// convert groups
			constraint.setGroups(groupsConverter.convert(source.getConstraintGroups()));
		}

		// attach severity if any
		if (source.getSeverity() != null)
		{
			constraint.setPayload(severityConverter.convert(source.getSeverity()));
		}

		// add an element for each annotation method
		constraint.getElement().addAll(createElementTypeFromAnnotation(source));

		// Points the message at the annotation's resource key. For
		// javax.validation.constraints.NotNull this is
		// "{javax.validation.constraints.NotNull.message}".
		constraint.setMessage(String.format("{%s.%s}", source.getAnnotation().getName(), "message"));
		return constraint;
	}

	private List<ElementType> createElementTypeFromAnnotation(final AbstractConstraintModel singleDefintion)
	{
		Class annotationClazz = null;

		final List<ElementType> elements = new ArrayList<ElementType>();

		annotationClazz = singleDefintion.getAnnotation();
		// The declared methods of an annotation type are its attributes, such as value or regexp.
		// Their order is unspecified, so element order in the output may vary.
		for (final Method singleOne : filterAnnotationMethod(annotationClazz.getDeclaredMethods()))
		{
			final Serializable content = extractContent(singleDefintion, singleOne);
			// Attributes with neither a model value nor an annotation default are left out of the
			// constraint.
			if (content != null)
			{
				final ElementType element = new ElementType();
				element.setName(singleOne.getName());
				element.getContent().add(content);
				elements.add(element);

				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder("Added element ").append(element.getName()).append(" with content ")
							.append(element.getContent()).toString());
				}
			}
			else
			{
				LOG.warn(new StringBuilder("Skipped element ").append(singleOne.getName()).append(" because of null content.").toString());
			}
		}

		return elements;
	}


	/**
	 * Reads the model property named like the annotation attribute, falling back to the
	 * attribute's declared default.
	 */
	private Serializable extractContent(final AbstractConstraintModel constraint, final Method method)
	{
		Serializable result = null;

		try
		{
			// BeanUtils converts the property value to a String.
			result = BeanUtils.getProperty(constraint, method.getName());
		}
		catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e)
		{
			// target has no access to annotation field
		}

		if (result == null)
		{
			// let's try for the default value
			return extractDefaultContent(constraint, method);
		}

		return result;
	}

	private Serializable extractDefaultContent(final AbstractConstraintModel constraint, final Method method)
	{
		// getDefaultValue returns null when the attribute declares no default.
		final Serializable serializableValue = getSerializableValue(method.getDefaultValue());
		if (serializableValue == null)
		{
			// didn't find the neither.
			LOG.warn(new StringBuilder("Could not load '").append(method.getName()).append("' for '").append(constraint.getId())
					.append("'constraint! Default value can't be found.").toString());
			return null;
		}

		LOG.warn(new StringBuilder("Could not load '").append(method.getName()).append("' for '").append(constraint.getId())
				.append("' constraint! Using ").append(serializableValue).toString());
		return serializableValue;
	}

	private Serializable getSerializableValue(final Object value)
	{
		if (value == null)
		{
			return null;
		}
		// String defaults are used unchanged.
		if (value instanceof String)
		{
			return (Serializable) value;
		}
		else if (value instanceof Serializable)
		{
			if (ClassUtils.wrapperToPrimitive(value.getClass()) != null)
			{
				return (Serializable) value;
			}
		}
		return null;
	}

	/**
	 * Removes the ignored annotation methods.
	 */
	private List<Method> filterAnnotationMethod(final Method[] allMethods)
	{
		final List<Method> allowedMethods = new ArrayList<Method>(allMethods.length);
		for (final Method method : allMethods)
		{
			if (!ignoredAnnotationMethods.contains(method.getName()))
			{
				allowedMethods.add(method);
			}
		}
		return allowedMethods;
	}


	/**
	 * Sets a set of names of the annotation methods which should be not taken into account during the conversion.
	 * 
	 * @param ignoredAnnotationMethods
	 *           the ignored annotation methods
	 */
	public void setIgnoredAnnotationMethods(final Set<String> ignoredAnnotationMethods)
	{
		// Must not be null, since filterAnnotationMethod calls contains on this set.
		this.ignoredAnnotationMethods = ignoredAnnotationMethods;
	}


	@Required
	public void setGroupsConverter(final ConstraintConverter<Set<ConstraintGroupModel>, GroupsType> groupsConverter)
	{
		this.groupsConverter = groupsConverter;
	}


	@Required
	public void setSeverityConverter(final ConstraintConverter<Severity, PayloadType> severityConverter)
	{
		this.severityConverter = severityConverter;
	}
}
