/*
 * Holds a localized attribute constraint's target type name, attribute qualifier, severity code,
 * annotation type name, constraint group interface names and the languages it applies to, all read
 * from the model at construction. definedForGroups decides whether the constraint belongs to the
 * requested validation groups: an empty request or one naming Default counts as the default group,
 * and a constraint with no groups belongs to it. matchesNonLocalizedViolation ties a violation
 * back to this constraint by property name and annotation type.
 */
package de.hybris.platform.validation.localized;

import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.groups.Default;
import javax.validation.metadata.ConstraintDescriptor;

public class LocalizedAttributeConstraint
{
	private final String target;
	private final String attribute;
	private final String severity;
	private final String annotation;
	private final List<Locale> languages;
	private final Set<String> groupInterfaces;

	public LocalizedAttributeConstraint(final AttributeConstraintModel constraint, final List<Locale> languages)
	{
		this.target = constraint.getTarget().getName();
		this.attribute = constraint.getQualifier();
		this.severity = constraint.getSeverity().getCode();
		this.annotation = constraint.getAnnotation().getName();
		this.languages = languages;
		// Group names become a set of interface names, so duplicates collapse; they are later
		// compared with canonical class names.
		this.groupInterfaces = constraint.getConstraintGroups().stream().map(ConstraintGroupModel::getInterfaceName).collect(Collectors.toSet());
	}

	public String getSeverity()
	{
		return severity;
	}

	public String getAttribute()
	{
		return attribute;
	}

	public List<Locale> getLanguages()
	{
		return Collections.unmodifiableList(languages);
	}

	public boolean definedForGroups(final Class<?>... classes)
	{
		// Example: calling with no arguments on a constraint with no groups gives true here, since
		// both checks pass.
		if (defaultGroupExpected(classes) && definedForDefaultGroup())
		{
			return true;
		}
		for (final Class clazz : classes)
		{
			if(groupInterfaces.contains(clazz.getCanonicalName()))
			{
				return true;
			}
		}
		return false;
	}

	private boolean defaultGroupExpected(final Class<?>[] classes)
	{
		if(classes.length == 0)
		{
			return true;
		}
		return Arrays.asList(classes).stream().anyMatch(c -> c.equals(Default.class));
	}

	private boolean definedForDefaultGroup()
	{
		// An empty group set counts as the default group; a set of only custom groups does not.
		if(!groupInterfaces.isEmpty() && !groupInterfaces.contains(Default.class.getCanonicalName()))
		{
			return false;
		}
		return true;
	}

	public boolean matchesNonLocalizedViolation(final HybrisConstraintViolation violation)
	{
		if(!attribute.equals(violation.getProperty()))
		{
			return false;
		}

		final ConstraintDescriptor constraintDescriptor = violation.getConstraintViolation().getConstraintDescriptor();
		// The annotation object's class implements the annotation interface, so its interfaces are
		// searched for one whose canonical name equals the stored annotation name.
		final Class[] proxyInterfaces = constraintDescriptor.getAnnotation().getClass().getInterfaces();
		return Arrays.asList(proxyInterfaces).stream().anyMatch((i) -> i.getCanonicalName().equals(annotation));
	}
}
