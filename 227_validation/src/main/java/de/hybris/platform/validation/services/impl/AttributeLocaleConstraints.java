/*
 * Holds the localized constraints of a single attribute, grouped by locale and built from a
 * locale-to-constraints map. The constructor turns each map entry into a nested LocaleConstraints
 * pair. Lookups scan those pairs by locale, and the getters return unmodifiable copies, so callers
 * cannot change the stored sets through them.
 */
package de.hybris.platform.validation.services.impl;

import static java.util.Objects.requireNonNull;

import de.hybris.platform.validation.localized.LocalizedAttributeConstraint;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * This class represents localized attribute constraints - a collection of {@link LocalizedAttributeConstraint}s per
 * attribute and locale.
 */
public class AttributeLocaleConstraints
{
	private final String attribute;
	private final Set<LocaleConstraints> localeConstraints;

	public AttributeLocaleConstraints(final String attribute,
			final Map<Locale, Set<LocalizedAttributeConstraint>> localizedConstraints)
	{
		this.attribute = requireNonNull(attribute, "attribute cannot be null");
		// Each map entry becomes one LocaleConstraints. Map keys are distinct, so each locale
		// occurs at most once, and the findFirst lookup below never has to choose between
		// duplicates. A null map throws NullPointerException before streaming starts.
		this.localeConstraints = requireNonNull(localizedConstraints, "localizedConstraints cannot be null").entrySet().stream()
				.map(e -> new LocaleConstraints(e.getKey(), e.getValue())).collect(Collectors.toSet());
	}

	public String getAttribute()
	{
		return attribute;
	}

	public Set<LocaleConstraints> getLocaleConstraints()
	{
		return Set.copyOf(localeConstraints);
	}

	public Set<LocalizedAttributeConstraint> getConstraintsForLocale(final Locale locale)
	{
		requireNonNull(locale, "locale cannot be null");
		// The lookup is a linear scan using Locale.equals, so en and en_US are different entries.
		// A locale with no entry yields an immutable empty set, never null.
		return localeConstraints.stream().filter(localeConstraint -> localeConstraint.getLocale().equals(locale)).findFirst()
				.map(LocaleConstraints::getConstraints).orElse(Collections.emptySet());
	}

	public Set<Locale> getLocales()
	{
		return localeConstraints.stream().map(LocaleConstraints::getLocale).collect(Collectors.toSet());
	}

	protected static class LocaleConstraints
	{
		private final Locale locale;
		private final Set<LocalizedAttributeConstraint> constraints;

		protected LocaleConstraints(final Locale locale, final Set<LocalizedAttributeConstraint> constraints)
		{
			this.locale = requireNonNull(locale, "locale cannot be null");
			this.constraints = requireNonNull(constraints, "constraints cannot be null");
		}

		protected Locale getLocale()
		{
			return locale;
		}

		protected Set<LocalizedAttributeConstraint> getConstraints()
		{
			// Set.copyOf rejects null elements, so a constraint set holding a null fails here and
			// not in the constructor.
			return Set.copyOf(constraints);
		}
	}
}
