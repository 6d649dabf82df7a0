/*
 * Serves constraint lookups by passing each query straight to the injected ConstraintDao. It
 * decides duplication by first screening out constraints that are inactive, lack a target or, for
 * attribute constraints, lack a qualifier; only the rest are handed to the DAO's duplicate search.
 * The DAO must be set before the lookups are used. Each screened-out constraint reports false and,
 * at debug level, logs a line built from its id, target, qualifier and annotation name.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.validation.daos.ConstraintDao;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.services.ConstraintService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultConstraintService implements ConstraintService
{
	private static final Logger LOG = Logger.getLogger(DefaultConstraintService.class);

	private ConstraintDao constraintDao;


	@Override
	public List<AbstractConstraintModel> getAllConstraints()
	{
		return this.constraintDao.getAllConstraints();
	}


	@Override
	public List<ComposedTypeModel> getConstraintedComposedTypes()
	{
		return this.constraintDao.getConstraintedComposedTypes();
	}

	@Override
	public List<AbstractConstraintModel> getPojoRelatedConstraints()
	{
		return this.constraintDao.getPojoRelatedConstraints();
	}

	@Required
	public void setConstraintDao(final ConstraintDao constraintDao)
	{
		this.constraintDao = constraintDao;
	}

	@Override
	public boolean isConstraintDuplicated(final AbstractConstraintModel constraint)
	{
		// Inactive constraints count as not duplicated without querying the DAO, even when
		// matching constraints exist.
		if (!constraint.isActive())
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Checking not active constraint ").append(buildConstraintMessage(constraint)).toString());
			}
			return false;
		}
		// A constraint with no target is treated as not yet fully built and reported as unique.
		if (constraint.getTarget() == null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Passed constraint model is not fully initialized, ")
						.append(buildConstraintMessage(constraint)).toString());
			}
			return false;
		}
		// An attribute constraint whose qualifier is null or empty is treated as incomplete, so
		// the DAO is never queried with it.
		if (constraint instanceof AttributeConstraintModel
				&& StringUtils.isEmpty(((AttributeConstraintModel) constraint).getQualifier()))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Passed constraint model is not fully initialized, ")
						.append(buildConstraintMessage(constraint)).toString());
			}
			return false;
		}

		// True as soon as the DAO returns at least one duplicate; an empty list means the
		// constraint is unique.
		return !this.constraintDao.getConstraintDuplicates(constraint).isEmpty();
	}

	/**
	 * Builds text of the form "id  for target.qualifier @ annotationName" for debug logging; the
	 * ".qualifier" part appears only for attribute constraints.
	 */
	private String buildConstraintMessage(final AbstractConstraintModel constraint)
	{
		final StringBuilder result = new StringBuilder();

		result.append(constraint.getId()).append("  for ").append(constraint.getTarget());
		if (constraint instanceof AttributeConstraintModel)
		{
			result.append(".").append(((AttributeConstraintModel) constraint).getQualifier());
		}
		result.append(" @ ").append(constraint.getAnnotation().getName());

		return result.toString();
	}
}
