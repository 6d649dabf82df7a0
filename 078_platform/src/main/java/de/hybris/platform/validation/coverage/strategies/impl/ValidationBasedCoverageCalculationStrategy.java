/*
 * Works out how complete an item is and returns it as a CoverageInfo ratio. It picks one coverage
 * constraint group for the item's type and the configured domain, counts the active constraints
 * that apply to the item's class, and validates the item against that group alone. The ratio is
 * passed checks over applicable checks, and each violation also becomes a property info message,
 * optionally sorted by qualifier. When groupAttributeConstraints is set, constraints and failures
 * are counted per attribute and language instead of per constraint.
 */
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
import de.hybris.platform.validation.services.impl.LocalizedHybrisConstraintViolation;

import java.util.ArrayList;
import java.util.Arrays;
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

public class ValidationBasedCoverageCalculationStrategy implements CoverageCalculationStrategy
{
	private static final Logger LOG = Logger.getLogger(ValidationBasedCoverageCalculationStrategy.class);

	private ValidationService validationService;

	private TypeService typeService;

	/**
	 * Domain ID used for the group lookup; if it is null or empty, calculate returns null without
	 * querying.
	 */
	private String constraintGroupID = "defaultDomain";

	private CoverageConstraintGroupDao coverageConstraintGroupDao;

	/**
	 * Defaults to false, in which case messages keep the iteration order of the violation set.
	 */
	private boolean sortProperties = false;

	/**
	 * Defaults to true, so several constraints on one attribute count as a single check per
	 * language.
	 */
	private boolean groupAttributeConstraints = true;

	/**
	 * Finds the coverage group for the item's type in the configured domain, falling back to the default domain.
	 */
	private ConstraintGroupModel getConstraintGroup(final ItemModel item)
	{
		final ComposedTypeModel composedType = this.typeService.getComposedTypeForCode(item.getItemtype());
		// Only groups dedicated to this type or one of its super types count here. The
		// default-domain fallback does not filter by type at all.
		Collection<CoverageConstraintGroupModel> groups = this.coverageConstraintGroupDao.findGroupsForDomainAndType(
				this.constraintGroupID, composedType);
		if (CollectionUtils.isEmpty(groups))
		{
			groups = this.coverageConstraintGroupDao.findGroupsForDefaultDomain();
		}
		// When several groups match, only the first in the collection's iteration order is used
		// and the rest are ignored.
		return CollectionUtils.isEmpty(groups) ? null : groups.iterator().next();
	}

	@Override
	public CoverageInfo calculate(final ItemModel item)
	{
		if (StringUtils.isNotEmpty(this.constraintGroupID))
		{
			final ConstraintGroupModel coverageConstraintGroup = this.getConstraintGroup(item);
			// A null group or a group without a constraint collection yields a null result, not a
			// zero coverage.
			if (coverageConstraintGroup != null && coverageConstraintGroup.getConstraints() != null)
			{
				final List<CoveragePropertyInfoMessage> infoMsgs = new ArrayList<CoveragePropertyInfoMessage>();
				int numberOfActiveConstraints = 0;
				if (this.isGroupAttributeConstraints())
				{
					final Set<AttributeDescriptorModel> coveredAttributes = new HashSet<AttributeDescriptorModel>();
					int numberOfNonAttributeConstraints = 0;
					int numberOfAdditionalLocalizedConstraints = 0;

					for (final AbstractConstraintModel constraint : coverageConstraintGroup.getConstraints())
					{
						// A constraint applies when its target class is the item's class or a
						// supertype or interface of it. Inactive ones are skipped in both counting
						// modes.
						if (constraint.isActive() && constraint.getTarget().isAssignableFrom(item.getClass()))
						{
							if (constraint instanceof AttributeConstraintModel)
							{
								final AttributeConstraintModel attrConstraint = (AttributeConstraintModel) constraint;
								// Duplicates collapse in the set, so two constraints on the same
								// descriptor add 1. Each still adds its extra languages: two
								// constraints on one attribute, each with [en, de], give 1 + 1 + 1
								// = 3.
								coveredAttributes.add(attrConstraint.getDescriptor());
								//enumerate languages
								numberOfAdditionalLocalizedConstraints += this.getAmountOfAddtionalLanguagesForContraint(attrConstraint);
							}
							else
							{
								numberOfNonAttributeConstraints++;
							}
						}
					}
					//just sum it up
					numberOfActiveConstraints = numberOfNonAttributeConstraints + coveredAttributes.size()
							+ numberOfAdditionalLocalizedConstraints;
				}
				else
				{
					// Ungrouped mode counts each constraint once plus its extra languages, so the
					// same two constraints give 2 + 2 = 4.
					for (final AbstractConstraintModel constraint : coverageConstraintGroup.getConstraints())
					{
						if (constraint.isActive() && constraint.getTarget().isAssignableFrom(item.getClass()))
						{
							numberOfActiveConstraints++;
							if (constraint instanceof AttributeConstraintModel)
							{
								numberOfActiveConstraints += this.getAmountOfAddtionalLanguagesForContraint((AttributeConstraintModel) constraint);
							}
						}
					}
				}

				Set<HybrisConstraintViolation> violations = null;
				// Validation runs against only the chosen group. If it throws either of these
				// exceptions, violations stays null and calculate falls through to return null
				// after logging.
				try
				{
					violations = this.validationService.validate(item, Collections.singleton(coverageConstraintGroup));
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
					if (this.isGroupAttributeConstraints())
					{
						// Each failing attribute counts once per failing language, however many of its
						// constraints failed. Every violation still gets its own info message.
						final Set<List<Object>> attributes = new HashSet<List<Object>>();
						for (final HybrisConstraintViolation hybrisConstraintViolation : violations)
						{
							final AbstractConstraintModel constraintModel = hybrisConstraintViolation.getConstraintModel();
							if (constraintModel instanceof AttributeConstraintModel)
							{
								// The key is [descriptor, language]; non-localized violations use
								// null, so each attribute counts once. Two failing constraints on
								// name for en add 1.
								attributes.add(Arrays.<Object> asList(((AttributeConstraintModel) constraintModel).getDescriptor(),
										hybrisConstraintViolation instanceof LocalizedHybrisConstraintViolation
												? ((LocalizedHybrisConstraintViolation) hybrisConstraintViolation).getViolationLanguage() : null));
							}
							else
							{
								notPassed++;
							}
							infoMsgs.add(this.createCoveragePropertyInfoMessage(hybrisConstraintViolation));
						}
						notPassed += attributes.size();
					}
					else
					{
						notPassed = violations.size();
						for (final HybrisConstraintViolation hybrisConstraintViolation : violations)
						{
							infoMsgs.add(this.createCoveragePropertyInfoMessage(hybrisConstraintViolation));
						}
					}
					// No applicable constraints and no failures means there is nothing to measure,
					// so no coverage is reported.
					if (numberOfActiveConstraints == 0 && notPassed == 0)
					{
						return null;
					}
					// Example: 4 active constraints with 1 failure give nrFilled 3 and a coverage
					// of 3 / 4.0 = 0.75. With no active constraints but some failures, coverage is
					// 1.0.
					final int nrFilled = numberOfActiveConstraints - notPassed;
					final CoverageInfo coverageInfo = new CoverageInfo(numberOfActiveConstraints == 0 ? 1d
							: (nrFilled == 0 ? 0d : (nrFilled / (numberOfActiveConstraints * 1.0D))));

					if (this.sortProperties)
					{
						Collections.sort(infoMsgs, new Comparator<CoveragePropertyInfoMessage>()
						{
							@Override
							public int compare(final CoveragePropertyInfoMessage o1, final CoveragePropertyInfoMessage o2)
							{
								// Orders null qualifiers first, such as type constraint messages,
								// then the rest by natural String order of the qualifier.
								return o1.getPropertyQualifier() == null ? (o2.getPropertyQualifier() == null ? 0 : -1)
										: (o2.getPropertyQualifier() == null ? 1 : o1
										.getPropertyQualifier().compareTo(o2.getPropertyQualifier()));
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
		return null;
	}

	/**
	 * Creates the info message for a violation; violations of type constraints get no property qualifier.
	 *
	 * @param hybrisConstraintViolation
	 * @return <code>CoveragePropertyInfoMessage</code>
	 */
	protected CoveragePropertyInfoMessage createCoveragePropertyInfoMessage(
			final HybrisConstraintViolation hybrisConstraintViolation)
	{
		// For example, a localized violation on qualifier name in English gets the qualifier
		// "name[en]", while a type-constraint violation gets null.
		final String propertyQualifier = hybrisConstraintViolation.getConstraintModel() instanceof TypeConstraintModel ? null
				: this.createConstraintViolationQualifier(hybrisConstraintViolation);
		return new CoveragePropertyInfoMessage(propertyQualifier, hybrisConstraintViolation.getLocalizedMessage());
	}

	/**
	 * Returns the violation's qualifier, followed by the language in brackets for localized violations.
	 */
	private String createConstraintViolationQualifier(final HybrisConstraintViolation hybrisConstraintViolation)
	{
		if (hybrisConstraintViolation instanceof LocalizedHybrisConstraintViolation)
		{
			return String.format("%s[%s]", hybrisConstraintViolation.getQualifier(),
					((LocalizedHybrisConstraintViolation) hybrisConstraintViolation).getViolationLanguage());
		}
		else
		{
			return hybrisConstraintViolation.getQualifier();
		}
	}

	/**
	 * Returns the number of the constraint's languages beyond the first one, or 0 if it has none.
	 */
	private int getAmountOfAddtionalLanguagesForContraint(final AttributeConstraintModel attrConstraint)
	{
		// Matches the counting: for languages [en, de, fr] the result is 2, so the attribute
		// counts once for its first language plus once for each other one. A null or empty list
		// gives 0.
		return CollectionUtils.isNotEmpty(attrConstraint.getLanguages()) ? attrConstraint.getLanguages().size() - 1 : 0;
	}

	@Required
	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}


	/**
	 * @param coverageDomainID
	 *           the coverageDomainID to set
	 */
	public void setConstraintGroupID(final String coverageDomainID)
	{
		this.constraintGroupID = coverageDomainID;
	}

	public String getConstraintGroupID()
	{
		return this.constraintGroupID;
	}

	@Required
	public void setCoverageConstraintGroupDao(final CoverageConstraintGroupDao constraintGroupDao)
	{
		this.coverageConstraintGroupDao = constraintGroupDao;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * @param sortPropertyMessages
	 *           <code>true</code> if <code>CoveragePropertyInfoMessage</code> should be sorted using the propertyQualifier
	 *           <code>String</code>
	 */
	public void setSortProperties(final boolean sortPropertyMessages)
	{
		this.sortProperties = sortPropertyMessages;
	}

	/**
	 * @param groupAttributeConstraints
	 *           <code>true</code> if attribute constraint violations should be grouped by attribute
	 */
	public void setGroupAttributeConstraints(final boolean groupAttributeConstraints)
	{
		this.groupAttributeConstraints = groupAttributeConstraints;
	}

	/**
	 * @return <code>true</code> if attribute constraint violations should be grouped by attribute
	 */
	public boolean isGroupAttributeConstraints()
	{
		return this.groupAttributeConstraints;
	}
}
