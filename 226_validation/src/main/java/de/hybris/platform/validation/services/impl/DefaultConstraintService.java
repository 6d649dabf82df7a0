/*
 * Passes constraint listing queries straight to the injected ConstraintDao and decides whether a
 * constraint duplicates one already stored. The DAO must be set through setConstraintDao before
 * any method runs. isConstraintDuplicated runs cheap checks on the model itself first, and only
 * asks the DAO about constraints that pass them.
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

public class DefaultConstraintService implements ConstraintService {
    private static final Logger LOG = Logger.getLogger(DefaultConstraintService.class);

    /**
     * Injected by setConstraintDao. Every query method reads it, so it stays null until that
     * setter runs.
     */
    private ConstraintDao constraintDao;

    @Override
    public List<AbstractConstraintModel> getAllConstraints() {
        return constraintDao.getAllConstraints();
    }

    @Override
    public List<ComposedTypeModel> getConstraintedComposedTypes() {
        return constraintDao.getConstraintedComposedTypes();
    }

    @Override
    public List<AbstractConstraintModel> getPojoRelatedConstraints() {
        return constraintDao.getPojoRelatedConstraints();
    }

    @Required
    public void setConstraintDao(final ConstraintDao constraintDao) {
        this.constraintDao = constraintDao;
    }

    @Override
    public boolean isConstraintDuplicated(final AbstractConstraintModel constraint) {
        // An inactive constraint is never reported as a duplicate, whatever is stored.
        if (!constraint.isActive()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Checking not active constraint " + buildConstraintMessage(constraint));
            }
            return false;
        }

        // Without a target the DAO could not match on the owning type, so the check stops here
        // with false.
        if (constraint.getTarget() == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Passed constraint model is not fully initialized, " + buildConstraintMessage(constraint));
            }
            return false;
        }
        // An attribute constraint with a null or empty qualifier is treated the same way: it
        // counts as unfinished and is never a duplicate.
        if (constraint instanceof AttributeConstraintModel && StringUtils.isEmpty(((AttributeConstraintModel) constraint).getQualifier())) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Passed constraint model is not fully initialized, " + buildConstraintMessage(constraint));
            }
            return false;
        }

        // Only an active, fully specified constraint reaches the DAO. It counts as duplicated when
        // the DAO returns at least one match.
        return !constraintDao.getConstraintDuplicates(constraint).isEmpty();
    }

    /**
     * Builds text only for the debug logs above, as "id  for target.qualifier @
     * annotationClassName". For example, id "notNull" on an attribute with qualifier "code" and
     * the NotNull annotation gives "notNull  for <target>.code @
     * javax.validation.constraints.NotNull".
     */
    private String buildConstraintMessage(final AbstractConstraintModel constraint) {
        final StringBuilder result = new StringBuilder();
        result.append(constraint.getId()).append("  for ").append(constraint.getTarget());
        if (constraint instanceof AttributeConstraintModel) {
            result.append(".").append(((AttributeConstraintModel) constraint).getQualifier());
        }
        result.append(" @ ").append(constraint.getAnnotation().getName());
        return result.toString();
    }
}
