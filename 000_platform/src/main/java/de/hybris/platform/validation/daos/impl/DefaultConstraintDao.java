/*
 * Answers constraint queries for the validation layer: two flexible searches fetch constraint
 * items ordered by primary key, and the list of constrained types and the duplicate check are
 * built in memory from the full list that getAllConstraints returns. Each call runs a fresh
 * search, so nothing is cached between calls. The group interface lookup is handed to the injected
 * interface generator. Both collaborators come in through setters and must be set before any
 * method is used.
 */
package de.hybris.platform.validation.daos.impl;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.validation.daos.ConstraintDao;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;
import de.hybris.platform.validation.services.InterfaceGenerator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the constraints through the flexible search; compares duplicates in memory, since targets and annotations are
 * stored as classes.
 */
public class DefaultConstraintDao implements ConstraintDao
{
	/**
	 * Runs every query here; injected by Spring through the setter below.
	 */
	private FlexibleSearchService flexibleSearchService;
	private InterfaceGenerator interfaceGenerator;

	@Override
	public List<AbstractConstraintModel> getAllConstraints()
	{
		// Ordering by pk gives a stable order, which the lists built from this result inherit.
		return flexibleSearchService.<AbstractConstraintModel> search("SELECT {pk} FROM {AbstractConstraint} ORDER BY {pk}")
				.getResult();
	}

	@Override
	public List<ComposedTypeModel> getConstraintedComposedTypes()
	{
		// The LinkedHashSet drops repeated types but keeps first-seen order; e.g. constraints on
		// types A, none, A, B yield [A, B].
		final Set<ComposedTypeModel> types = new LinkedHashSet<>();
		for (final AbstractConstraintModel constraint : getAllConstraints())
		{
			// Constraints without a type belong to plain Java classes and are skipped.
			if (constraint.getType() != null)
			{
				types.add(constraint.getType());
			}
		}
		return new ArrayList<>(types);
	}

	@Override
	public List<AbstractConstraintModel> getPojoRelatedConstraints()
	{
		return flexibleSearchService
				.<AbstractConstraintModel> search("SELECT {pk} FROM {AbstractConstraint} WHERE {type} IS NULL ORDER BY {pk}")
				.getResult();
	}

	@Override
	public List<AbstractConstraintModel> getConstraintDuplicates(final AbstractConstraintModel constraint)
	{
		final List<AbstractConstraintModel> duplicates = new ArrayList<>();
		for (final AbstractConstraintModel other : getAllConstraints())
		{
			// Every test must hold: not equal to the argument, active, the same concrete model
			// class, then equal target, annotation, severity and group set. The class check must
			// come before sameAttribute, because that is what keeps its casts from failing. The
			// argument's own active flag is not consulted.
			if (!other.equals(constraint) && other.isActive() && other.getClass().equals(constraint.getClass())
					&& Objects.equals(other.getTarget(), constraint.getTarget())
					&& Objects.equals(other.getAnnotation(), constraint.getAnnotation())
					&& Objects.equals(other.getSeverity(), constraint.getSeverity())
					&& Objects.equals(groups(other), groups(constraint)) && sameAttribute(other, constraint))
			{
				duplicates.add(other);
			}
		}
		return duplicates;
	}

	/**
	 * Compares groups as sets, so order and repeats don't matter; null counts as empty, so a null
	 * set and an empty set match.
	 */
	private static Set<ConstraintGroupModel> groups(final AbstractConstraintModel constraint)
	{
		return constraint.getConstraintGroups() == null ? Set.of() : Set.copyOf(constraint.getConstraintGroups());
	}

	private static boolean sameAttribute(final AbstractConstraintModel other, final AbstractConstraintModel constraint)
	{
		// Only attribute constraints carry a qualifier and languages; for any other constraint
		// this test passes.
		if (!(constraint instanceof AttributeConstraintModel))
		{
			return true;
		}
		// The cast holds because the caller has already required other to have the same class as
		// constraint.
		final AttributeConstraintModel first = (AttributeConstraintModel) other;
		final AttributeConstraintModel second = (AttributeConstraintModel) constraint;
		// Needs an equal qualifier and equal language sets, with null read as empty; e.g.
		// languages {en, de} match {de, en}.
		return Objects.equals(first.getQualifier(), second.getQualifier())
				&& Objects.equals(first.getLanguages() == null ? Set.of() : Set.copyOf(first.getLanguages()),
						second.getLanguages() == null ? Set.of() : Set.copyOf(second.getLanguages()));
	}

	@Override
	public Class<?> getTargetClass(final ConstraintGroupModel group)
	{
		// Passes the group's interface name on; a null group fails here with a
		// NullPointerException.
		return interfaceGenerator.getOrGenerateInterface(group.getInterfaceName(), null);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setInterfaceGenerator(final InterfaceGenerator interfaceGenerator)
	{
		this.interfaceGenerator = interfaceGenerator;
	}
}
