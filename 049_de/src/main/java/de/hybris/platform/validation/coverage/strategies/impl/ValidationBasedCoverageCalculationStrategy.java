package de.hybris.platform.validation.coverage.strategies.impl;

import de.hybris.platform.cockpit.model.CoverageConstraintGroupModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.coverage.CoverageInfo;
import de.hybris.platform.validation.coverage.CoverageInfo.CoveragePropertyInfoMessage;
import de.hybris.platform.validation.coverage.daos.CoverageConstraintGroupDao;
import de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategy;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;
import de.hybris.platform.validation.services.ValidationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.ValidationException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Calculator strategy for measuring the coverage for a {@link ItemModel} based on validation constraints. The strategy
 * uses the {@link CoverageConstraintGroupModel}s that are filtered by domain ID (this is the configured
 * constraintGroupID).
 * 
 */
public class ValidationBasedCoverageCalculationStrategy implements CoverageCalculationStrategy
{
	private static final Logger LOG = Logger.getLogger(ValidationBasedCoverageCalculationStrategy.class);

	/** The coverage domain ID to search for */
	private String constraintGroupID = CoverageConstraintGroupDao.DEFAULT_DOMAIN_ID;

	private ValidationService validationService;
	private TypeService typeService;
	private CoverageConstraintGroupDao coverageConstraintGroupDao;
	private boolean sortProperties = false;
	private boolean groupAttributeConstraints = true;

	/**
	 * This method performs the following steps as fallback:
	 * <ol>
	 * <li>For the given domain ID ({@link #constraintGroupID}) and type of the item, get all
	 * {@link CoverageConstraintGroupModel}s.</li>
	 * <li>If the result is empty, get all {@link CoverageConstraintGroupModel}s for the default domain.</li>
	 * <li>If the result is empty, return <code>null</code> otherwise return the first {@link CoverageConstraintGroupModel}.
	 * </li>
	 * </ol>
	 * 
	 * @param item
	 *           the item to test
	 * @return the constraintgroup to test
	 */
	private ConstraintGroupModel getConstraintGroup(final ItemModel item)
	{
		// Throws if the item's type code is unknown. The exception is not caught here.
		final ComposedTypeModel composedType = typeService.getComposedTypeForCode(item.getItemtype());
		Collection<CoverageConstraintGroupModel> groups = coverageConstraintGroupDao.findGroupsForDomainAndType(constraintGroupID,
				composedType);
		// Falls back to the default-domain groups regardless of type, so a group not linked to
		// this type may be used.
		if (CollectionUtils.isEmpty(groups))
		{
			groups = coverageConstraintGroupDao.findGroupsForDefaultDomain();
		}
		// Only the first group is used, and the DAO query fixes no order.
		return CollectionUtils.isEmpty(groups) ? null : groups.iterator().next();

	}

	/**
	 * Creates the coverage info for a given item. This method tests all active constraints that can be assigned to the
	 * given item's class and compares the count of these constraints against the number of tests that passed. If some
	 * properties are offending violations, a list of {@link CoveragePropertyInfoMessage} will be returned; if sorting is
	 * enabled, the result is sorted by the qualifier of the offending property so that property qualifiers are kept
	 * together.
	 * 
	 * @param item
	 *           the item to test
	 * @return the calculated coverage info
	 */
	@Override
	public CoverageInfo calculate(final ItemModel item)
	{
		if (StringUtils.isNotEmpty(constraintGroupID))
		{
			final ConstraintGroupModel coverageConstraintGroup = getConstraintGroup(item);
			// No group, or a group without a constraints collection, gives null.
			if (coverageConstraintGroup != null && coverageConstraintGroup.getConstraints() != null)
			{
				final List<CoveragePropertyInfoMessage> infoMsgs = new ArrayList<>();
				int numberOfActiveConstraints = 0;
				// With grouping, all applicable constraints on one attribute descriptor count as
				// one, while other constraints count individually. E.g. 3 constraints on one
				// attribute, 1 on another and 1 type constraint count as 3.
				if (isGroupAttributeConstraints())
				{
					final Set<AttributeDescriptorModel> coveredAttributes = new HashSet<>();
					int numberOfNonAttributeConstraints = 0;
					for (final AbstractConstraintModel constraint : coverageConstraintGroup.getConstraints())
					{
						// A constraint counts only if it is active and its target is the item's
						// class or a supertype of it.
						if (constraint.isActive() && constraint.getTarget().isAssignableFrom(item.getClass()))
						{
							if (constraint instanceof AttributeConstraintModel)
							{
								coveredAttributes.add(((AttributeConstraintModel) constraint).getDescriptor());
							}
							else
							{
								numberOfNonAttributeConstraints++;
							}
						}
					}
					numberOfActiveConstraints = numberOfNonAttributeConstraints + coveredAttributes.size();
				}
				else
				{
					for (final AbstractConstraintModel constraint : coverageConstraintGroup.getConstraints())
					{
						if (constraint.isActive() && constraint.getTarget().isAssignableFrom(item.getClass()))
						{
							numberOfActiveConstraints++;
						}
					}
				}

				Set<HybrisConstraintViolation> violations = null;
				try
				{
					// Validates against this single group only.
					violations = validationService.validate(item, Collections.singleton(coverageConstraintGroup));
				}
				catch (final IllegalArgumentException e)
				{
					LOG.error(new StringBuilder("Could not calculate coverage for item '").append(item).append("', reason was: ")
							.toString(), e);
				}
				catch (final ValidationException e)
				{
					LOG.error(new StringBuilder("Could not calculate coverage for item '").append(item).append("', reason was: ")
							.toString(), e);
				}

				if (violations != null)
				{
					int notPassed = 0;
					if (isGroupAttributeConstraints())
					{
						// Violations on the same attribute count once toward notPassed, but each
						// violation still adds a message. Messages can therefore outnumber failed
						// constraints.
						final Set<AttributeDescriptorModel> attributes = new HashSet<>();
						for (final HybrisConstraintViolation hybrisConstraintViolation : violations)
						{
							final AbstractConstraintModel constraintModel = hybrisConstraintViolation.getConstraintModel();
							if (constraintModel instanceof AttributeConstraintModel)
							{
								attributes.add(((AttributeConstraintModel) constraintModel).getDescriptor());
							}
							else
							{
								notPassed++;
							}
							infoMsgs.add(new CoveragePropertyInfoMessage(
									hybrisConstraintViolation.getConstraintModel() instanceof TypeConstraintModel ? null
											: hybrisConstraintViolation.getQualifier(), hybrisConstraintViolation.getLocalizedMessage()));
						}
						notPassed += attributes.size();
					}
					else
					{
						notPassed = violations.size();
						for (final HybrisConstraintViolation hybrisConstraintViolation : violations)
						{
							infoMsgs.add(new CoveragePropertyInfoMessage(
									hybrisConstraintViolation.getConstraintModel() instanceof TypeConstraintModel ? null
											: hybrisConstraintViolation.getQualifier(), hybrisConstraintViolation.getLocalizedMessage()));
						}
					}

					// Nothing applicable and nothing failed gives null instead of an index.
					if (numberOfActiveConstraints == 0 && notPassed == 0)
					{
						return null;//NOPMD
					}

					// E.g. 4 counted constraints with 1 failed gives 3 / 4.0 = 0.75. Multiplying
					// by 1.0d forces floating division; integer division would give 0. If no
					// constraints were counted but violations exist, the index is 1.0.
					final int nrFilled = numberOfActiveConstraints - notPassed;
					final CoverageInfo coverageInfo = new CoverageInfo(numberOfActiveConstraints == 0 ? 1.0d
							: nrFilled == 0 ? 0.0d : nrFilled / (numberOfActiveConstraints * 1.0d));
					// Ordering is by the case-sensitive String.compareTo on qualifiers. Without
					// sorting, messages keep the iteration order of the violation set.
					if (sortProperties)
					{
						// messages without a property qualifier come first
						Collections.sort(infoMsgs, new Comparator<CoveragePropertyInfoMessage>()
						{

							@Override
							public int compare(final CoveragePropertyInfoMessage o1, final CoveragePropertyInfoMessage o2)
							{
								return o1.getPropertyQualifier() == null ? (o2.getPropertyQualifier() == null ? 0 : -1)
										: o2.getPropertyQualifier() == null ? 1 : o1
										.getPropertyQualifier().compareTo(o2.getPropertyQualifier());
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
			}
		}
		return null;//NOPMD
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
		coverageConstraintGroupDao = constraintGroupDao;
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

	public void setGroupAttributeConstraints(final boolean groupAttributeConstraints)
	{
		this.groupAttributeConstraints = groupAttributeConstraints;
	}

	public boolean isGroupAttributeConstraints()
	{
		return groupAttributeConstraints;
	}
}
