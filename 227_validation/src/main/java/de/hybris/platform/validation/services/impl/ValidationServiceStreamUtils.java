package de.hybris.platform.validation.services.impl;

import de.hybris.platform.validation.localized.LocalizedAttributeConstraint;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/**
 * Groups localized attributes for validation.
 */
final class ValidationServiceStreamUtils
{

	private ValidationServiceStreamUtils()
	{
		// private, only static util-methods here
	}

	/**
	 * Returns one entry per attribute. For example, constraint A on "name" for en and de, plus
	 * constraint B on "name" for en, gives name -> {en: {A, B}, de: {A}}. Empty input gives an
	 * empty set.
	 */
	public static Set<AttributeLocaleConstraints> groupByAttributeAndLocale(
			final Collection<LocalizedAttributeConstraint> localizedConstraints)
	{
		return localizedConstraints.stream()
								   .collect(groupByAttribute()) // <Attribute,Constraint> entry set
								   .entrySet()
								   .stream()
								   .collect(groupByLocale()) // <Attribute,<Locale,Constraint> entry set
								   .entrySet()
								   .stream()
								   .map(entry -> new AttributeLocaleConstraints(entry.getKey(), entry.getValue()))
								   .collect(Collectors.toSet()); // Set<AttributeLocaleConstraints>
	}

	/**
	 * Collector that will group attribute constraints by attribute
	 */
	private static Collector<LocalizedAttributeConstraint, ?, Map<String, Set<LocalizedAttributeConstraint>>> groupByAttribute()
	{
		return Collectors.groupingBy(LocalizedAttributeConstraint::getAttribute, Collectors.toSet());
	}

	/**
	 * Collector that will group constraints per locale per attribute and map it per attribute
	 */
	private static Collector<Map.Entry<String, Set<LocalizedAttributeConstraint>>, ?, Map<String, Map<Locale, Set<LocalizedAttributeConstraint>>>> groupByLocale()
	{
		// Keys come from a groupingBy map and are already unique, so toMap never meets a duplicate
		// key here.
		return Collectors.toMap(getAttribute(), mapToLocalizedConstraintPerLocale());
	}

	/**
	 * Function, that takes a set of localized attribute constraints and transforms them into map of per locale constraints
	 */

	private static Function<Map.Entry<String, Set<LocalizedAttributeConstraint>>, Map<Locale, Set<LocalizedAttributeConstraint>>> mapToLocalizedConstraintPerLocale()
	{
		return entry ->
		{
			final Set<LocalizedAttributeConstraint> constraints = entry.getValue();
			// A constraint with no languages adds nothing, so an attribute whose constraints all
			// lack languages maps to an empty locale map.
			return constraints.stream()
							  .map(getMapLocaleToConstraint()) // mapped locale and constraint
							  .map(Map::entrySet)
							  .flatMap(Collection::stream)
							  .collect(Collectors.groupingBy(getLocale(), getLocaleConstraints()));
		};
	}

	/**
	 * Maps constraint to new Map&lt;locale,constraint&gt; so that later we can retrieve the locale :)
	 */
	private static Function<LocalizedAttributeConstraint, Map<Locale, LocalizedAttributeConstraint>> getMapLocaleToConstraint()
	{
		// A locale repeated in getLanguages() makes toMap throw IllegalStateException.
		return constraint -> constraint.getLanguages().stream().collect(Collectors.toMap(Function.identity(), locale -> constraint));
	}

	/**
	 * Returns collector for set of localized constraints for specific locale.
	 */
	private static Collector<Map.Entry<Locale, LocalizedAttributeConstraint>, ?, Set<LocalizedAttributeConstraint>> getLocaleConstraints()
	{
		// Constraints that are equal by equals/hashCode collapse into one entry per locale.
		return Collectors.mapping(Map.Entry::getValue, Collectors.toSet());
	}

	/**
	 * Accessor method for attribute (i.e. key of first entry <code>&lt;ATTRIBUTE&gt;=&lt;Map&lt;Locale,Constraint&gt;</code>)
	 */
	private static Function<Map.Entry<String, Set<LocalizedAttributeConstraint>>, String> getAttribute()
	{
		return Map.Entry::getKey;
	}

	/**
	 * Accessor method for locale per constraint (i.e. key of first entry <code>&lt;LOCALE&gt;=&lt;Constraint&gt;</code>)
	 */
	private static Function<Map.Entry<Locale, LocalizedAttributeConstraint>, Locale> getLocale()
	{
		return Map.Entry::getKey;
	}
}
