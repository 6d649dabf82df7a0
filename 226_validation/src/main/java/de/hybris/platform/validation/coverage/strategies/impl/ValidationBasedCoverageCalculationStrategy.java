package de.hybris.platform.validation.coverage.strategies.impl;

import de.hybris.platform.cockpit.model.CoverageConstraintGroupModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.coverage.CoverageInfo;
import de.hybris.platform.validation.coverage.daos.CoverageConstraintGroupDao;
import de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategy;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;
import de.hybris.platform.validation.services.ValidationService;
import de.hybris.platform.validation.services.impl.LocalizedHybrisConstraintViolation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.validation.ValidationException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Computes an item's coverage as the share of active constraints in its coverage constraint group
 * that the item passes. Returns null when there is no group ID, no group, no constraint set, a
 * validation failure, or nothing to count.
 */
public class ValidationBasedCoverageCalculationStrategy implements CoverageCalculationStrategy
{
	private static final Logger LOG = Logger.getLogger(ValidationBasedCoverageCalculationStrategy.class);

	private ValidationService validationService;
	private TypeService typeService;
	/**
	 * A null or empty value turns coverage off, because calculate then returns null before any
	 * lookup.
	 */
	private String constraintGroupID = "defaultDomain";
	private CoverageConstraintGroupDao coverageConstraintGroupDao;
	private boolean sortProperties = false;
	/**
	 * Indicating whether or not to group attribute constraints. If set to true for attributes that have multiple
	 * non-localized constraints, only one constraint is calculated. Localized attributes with multiple constraints for
	 * different locales will be calculated as one for each locale. Default is true.
	 */
	private boolean groupAttributeConstraints = true;

	/**
	 * Returns the first constraint group for a specific domain and item type. If none is found the default domain is
	 * searched.
	 * 
	 * @param item
	 *           Item for which the coverage should be done
	 */
	protected ConstraintGroupModel getConstraintGroup(final ItemModel item)
	{
		final ComposedTypeModel composedType = typeService.getComposedTypeForCode(item.getItemtype());

		Collection<CoverageConstraintGroupModel> groups = coverageConstraintGroupDao.findGroupsForDomainAndType(
				constraintGroupID, composedType);

		if (CollectionUtils.isEmpty(groups))
		{
			groups = coverageConstraintGroupDao.findGroupsForDefaultDomain();
		}

		// Only the first group in the DAO's iteration order is used. Null means neither the
		// type-specific lookup nor the default-domain lookup found a group.
		return CollectionUtils.isEmpty(groups) ? null : groups.iterator().next();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategy#calculate(de.hybris.platform.core
	 * .model.ItemModel)
	 */
	@Override
	public CoverageInfo calculate(final ItemModel item)
	{
		// The double negation is the same as StringUtils.isEmpty.
		if (!StringUtils.isNotEmpty(constraintGroupID))
		{
			return null;
		}
		final ConstraintGroupModel coverageConstraintGroup = getConstraintGroup(item);
		if (coverageConstraintGroup == null || coverageConstraintGroup.getConstraints() == null)
		{
			return null;
		}

		final List<CoverageInfo.CoveragePropertyInfoMessage> infoMsgs = new ArrayList<>();

		// The denominator comes from the group's constraints filtered by item class, not from the
		// validation result.
		final int numberOfActiveConstraints = getNumberOfActiveConstraints(item, coverageConstraintGroup);

		Set<HybrisConstraintViolation> violations = null;
		try
		{
			violations = validationService.validate(item, Collections.singleton(coverageConstraintGroup));
		}
		catch (final IllegalArgumentException | ValidationException e)
		{
			LOG.error(new StringBuilder().append("Could not calculate coverage for item '").append(item).append("', reason was: ")
					.toString(), e);
		}
		// A logged validation error ends here and gives null, the same as having no group.
		if (violations == null)
		{
			return null;
		}

		final int notPassed = getNotPassed(infoMsgs, violations);

		// Nothing to count and nothing violated gives no coverage info rather than 100%.
		if (numberOfActiveConstraints == 0 && notPassed == 0)
		{
			return null;
		}

		// With 5 active and 2 not passed, coverage is 3 / 5.0 = 0.6. Multiplying by 1d forces
		// floating-point division. With no active constraints the value is 1.0.
		final int nrFilled = numberOfActiveConstraints - notPassed;
		final CoverageInfo coverageInfo = new CoverageInfo(
				numberOfActiveConstraints == 0 ? 1d : nrFilled == 0 ? 0d : nrFilled / (numberOfActiveConstraints * 1d));
		// Sorting only reorders infoMsgs. Both branches attach the same list.
		if (sortProperties)
		{
			Collections.sort(infoMsgs, new Comparator<CoverageInfo.CoveragePropertyInfoMessage>()
			{
				@Override
				public int compare(final CoverageInfo.CoveragePropertyInfoMessage o1,
						final CoverageInfo.CoveragePropertyInfoMessage o2)
				{
					// A null qualifier, as set for type constraints, sorts first.
					return o1.getPropertyQualifier() == null ? -1 : o2.getPropertyQualifier() == null ? 1 : o1.getPropertyQualifier()
							.compareTo(o2.getPropertyQualifier());
				}
			});
			coverageInfo.setPropertyInfoMessages(infoMsgs);
		}
		else
		{
			coverageInfo.setPropertyInfoMessages(infoMsgs);
		}
		return coverageInfo;

	}

	/**
	 * Returns the number of violated attributes and other constraints. If
	 * {@link ValidationBasedCoverageCalculationStrategy#groupAttributeConstraints} is set, ATTRIBUTE (simple attributes)
	 * constraints will be grouped together (only one constraint is used) per attribute and language. This ensures that
	 * an item fills a single attribute only once but also only calculates once if that attribute is violated. If
	 * {@link ValidationBasedCoverageCalculationStrategy#groupAttributeConstraints} is not set, every ATTRIBUTE
	 * constraint for every language is calculated independently.
	 */
	private int getNotPassed(final List<CoverageInfo.CoveragePropertyInfoMessage> infoMsgs,
			final Set<HybrisConstraintViolation> violations)
	{
		// if we don't group attribute constraints - it's easy -> add all and return number of violations
		if (!isGroupAttributeConstraints())
		{
			// Without grouping, every violation counts once, including several on one attribute or
			// locale.
			for (final HybrisConstraintViolation hybrisConstraintViolation : violations)
			{
				infoMsgs.add(createCoveragePropertyInfoMessage(hybrisConstraintViolation));

			}
			return violations.size();
		}
		else
		{
			int notPassed = 0;
			// Attribute violations are keyed by descriptor and locale, with null for non-localized
			// ones. Two violations on name for de plus one non-localized violation on name count
			// as 2.
			final Set<Pair<AttributeDescriptorModel, Locale>> attributes = new HashSet<>();
			for (final HybrisConstraintViolation hybrisConstraintViolation : violations)
			{
				final AbstractConstraintModel constraintModel = hybrisConstraintViolation.getConstraintModel();
				if (constraintModel instanceof AttributeConstraintModel)
				{
					final AttributeDescriptorModel attrDesc = ((AttributeConstraintModel) constraintModel).getDescriptor();

					if (hybrisConstraintViolation instanceof LocalizedHybrisConstraintViolation)
					{
						// create a tuple of attribute and locale - e.g. <name, null>, <name, de>  would result in two different attributes
						attributes.add(Pair.of(attrDesc, ((LocalizedHybrisConstraintViolation) hybrisConstraintViolation)
								.getViolationLanguage()));
					}
					else
					{
						attributes.add(Pair.of(attrDesc, null));
					}

				}
				else
				{
					// Each non-attribute violation counts on its own.
					notPassed++;
				}
				// A message is added for every violation even when grouped, so there can be more
				// messages than the not-passed count.
				infoMsgs.add(createCoveragePropertyInfoMessage(hybrisConstraintViolation));
			}

			notPassed += attributes.size();

			return notPassed;
		}
	}

	/**
	 * Counts the group's constraints that are active and whose target is the item's class or a
	 * supertype of it.
	 */
	private int getNumberOfActiveConstraints(final ItemModel item, final ConstraintGroupModel coverageConstraintGroup)
	{
		int numberOfActiveConstraints = 0;
		final Set<AbstractConstraintModel> constraints = findActiveConstraints(coverageConstraintGroup);
		// if grouping of attribute constraints is enabled, count attribute only once
		if (isGroupAttributeConstraints())
		{
			// When grouped, each descriptor counts once, and each attribute constraint adds one
			// more per language beyond the first. Two constraints on name, each with languages de
			// and en, give 1 + 1 + 1 = 3.
			final Set<AttributeDescriptorModel> coveredAttributes = new HashSet<>();

			int numberOfNonAttributeConstraints = 0;
			int numberOfAdditionalLocalizedConstraints = 0;

			for (final AbstractConstraintModel constraint : constraints)
			{
				if (constraint.isActive() && constraint.getTarget().isAssignableFrom(item.getClass()))
				{
					if (constraint instanceof AttributeConstraintModel)
					{
						final AttributeConstraintModel attrConstraint = (AttributeConstraintModel) constraint;
						coveredAttributes.add(attrConstraint.getDescriptor());
						numberOfAdditionalLocalizedConstraints += getAmountOfAddtionalLanguagesForContraint(attrConstraint);
					}
					else
					{
						numberOfNonAttributeConstraints++;
					}
				}
			}


			numberOfActiveConstraints = numberOfNonAttributeConstraints + coveredAttributes.size()
					+ numberOfAdditionalLocalizedConstraints;
		}
		else
		// attribute constraints are not grouped - so count every constraint
		{
			for (final AbstractConstraintModel constraint : constraints)
			{
				if (constraint.isActive() && constraint.getTarget().isAssignableFrom(item.getClass()))
				{
					numberOfActiveConstraints++;
					if (constraint instanceof AttributeConstraintModel)
					{
						numberOfActiveConstraints += getAmountOfAddtionalLanguagesForContraint((AttributeConstraintModel) constraint);
					}
				}
			}
		}
		return numberOfActiveConstraints;
	}

	/**
	 * Returns all constraints of the group. The caller applies the active and target checks, and
	 * subclasses may narrow the set here.
	 */
	protected Set<AbstractConstraintModel> findActiveConstraints(final ConstraintGroupModel coverageConstraintGroup)
	{
		return coverageConstraintGroup.getConstraints();
	}

	protected CoverageInfo.CoveragePropertyInfoMessage createCoveragePropertyInfoMessage(
			final HybrisConstraintViolation hybrisConstraintViolation)
	{
		// Type constraints get no qualifier, so their messages sort first when sorting is on.
		final String propertyQualifier = hybrisConstraintViolation.getConstraintModel() instanceof TypeConstraintModel ? null
				: createConstraintViolationQualifier(hybrisConstraintViolation);
		return new CoverageInfo.CoveragePropertyInfoMessage(propertyQualifier, hybrisConstraintViolation.getLocalizedMessage());
	}

	private String createConstraintViolationQualifier(final HybrisConstraintViolation hybrisConstraintViolation)
	{
		if (hybrisConstraintViolation instanceof LocalizedHybrisConstraintViolation)
		{
			// Localized qualifiers carry the language, e.g. "name[de]".
			return String.format("%s[%s]", hybrisConstraintViolation.getQualifier(),
					((LocalizedHybrisConstraintViolation) hybrisConstraintViolation).getViolationLanguage());
		}
		else
		{
			return hybrisConstraintViolation.getQualifier();
		}
	}

	private int getAmountOfAddtionalLanguagesForContraint(final AttributeConstraintModel attrConstraint)
	{
		// A constraint with n languages adds n - 1. A null or empty language set adds 0.
		return CollectionUtils.isNotEmpty(attrConstraint.getLanguages()) ? attrConstraint.getLanguages().size() - 1 : 0;
	}

	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}

	public void setConstraintGroupID(final String constraintGroupID)
	{
		this.constraintGroupID = constraintGroupID;
	}

	public String getConstraintGroupID()
	{
		return constraintGroupID;
	}

	@Required
	public void setCoverageConstraintGroupDao(final CoverageConstraintGroupDao constraintGroupDao)
	{
		this.coverageConstraintGroupDao = constraintGroupDao;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public void setSortProperties(final boolean sortProperties)
	{
		this.sortProperties = sortProperties;
	}

	/**
	 * Set this to group / ungroup the calculation of attribute constraints see the method description for calculation
	 * details
	 */
	public void setGroupAttributeConstraints(final boolean groupAttributeConstraints)
	{
		this.groupAttributeConstraints = groupAttributeConstraints;
	}

	public boolean isGroupAttributeConstraints()
	{
		return groupAttributeConstraints;
	}
}
