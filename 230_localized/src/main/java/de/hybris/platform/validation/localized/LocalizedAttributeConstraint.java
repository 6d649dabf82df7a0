/*
 * Captures an attribute constraint's target type name, attribute qualifier, severity code,
 * annotation class name, group interface names and locales, then answers two validation questions:
 * whether the constraint applies to the requested validation groups, and whether a reported
 * violation came from it. Group matching counts a constraint with no groups as a Default-group
 * member. Violation matching compares the property name first and then the annotation type name.
 */
package de.hybris.platform.validation.localized;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.groups.Default;
import javax.validation.metadata.ConstraintDescriptor;

/**
 * Decorator class for AttributeConstraintModel that provides helper methods for localized constraints.
 */
public class LocalizedAttributeConstraint
{
	private final String target;
	private final String attribute;
	private final String severity;
	private final String annotation;
	private final List<Locale> languages;
	/**
	 * Canonical names of the constraint's group interfaces; an empty set means no explicit group
	 * was assigned.
	 */
	private final Set<String> groupInterfaces;

	/**
	 * @deprecated Use constructor with languages parameter
	 */
	@Deprecated
	public LocalizedAttributeConstraint(final AttributeConstraintModel constraint)
	{
		target = constraint.getTarget().getName();
		attribute = constraint.getQualifier();
		severity = constraint.getSeverity().getCode();
		annotation = constraint.getAnnotation().getName();
		languages = new ArrayList<>();
		groupInterfaces = constraint.getConstraintGroups().stream().map(i -> i.getInterfaceName()).collect(Collectors.toSet());

		for (final LanguageModel lang : constraint.getLanguages())
		{
			// Only the ISO code is used as the language, so "de" gives a Locale with no country
			// part.
			final Locale l = new Locale(lang.getIsocode());
			languages.add(l);
		}
	}

	public LocalizedAttributeConstraint(final AttributeConstraintModel constraint, final List<Locale> languages)
	{
		target = constraint.getTarget().getName();
		attribute = constraint.getQualifier();
		severity = constraint.getSeverity().getCode();
		annotation = constraint.getAnnotation().getName();
		// The passed list is stored as given, not copied, so later changes by the caller show
		// through getLanguages.
		this.languages = languages;
		groupInterfaces = constraint.getConstraintGroups().stream().map(i -> i.getInterfaceName()).collect(Collectors.toSet());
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
		// Example: called with no classes and a constraint with no groups, this returns true; with
		// only a custom group, matching falls through to the loop below.
		if (defaultGroupExpected(classes) && definedForDefaultGroup())
		{
			return true;
		}

		for (final Class clazz : classes)
		{
			if (groupInterfaces.contains(clazz.getCanonicalName()))
			{
				return true;
			}
		}
		return false;
	}

	private boolean defaultGroupExpected(final Class<?>[] classes)
	{
		if (classes.length == 0)
		{
			return true;
		}
		return Arrays.asList(classes).stream().anyMatch(c -> c.equals(Default.class));
	}

	private boolean definedForDefaultGroup()
	{
		// A non-empty group set that lacks Default keeps the constraint out of Default-group
		// validation.
		if (!groupInterfaces.isEmpty() && !groupInterfaces.contains(Default.class.getCanonicalName()))
		{
			return false;
		}
		return true;
	}

	public boolean matchesNonLocalizedViolation(final HybrisConstraintViolation violation)
	{
		if (!attribute.equals(violation.getProperty()))
		{
			return false;
		}

		final ConstraintDescriptor constraintDescriptor = violation.getConstraintViolation().getConstraintDescriptor();
		// Runtime annotation instances are proxies, so the annotation type is found among the
		// proxy class's interfaces and compared by canonical name.
		final Class[] proxyInterfaces = constraintDescriptor.getAnnotation().getClass().getInterfaces();
		return Arrays.asList(proxyInterfaces).stream().anyMatch((final Class i) -> i.getCanonicalName().equals(annotation));
	}
}
