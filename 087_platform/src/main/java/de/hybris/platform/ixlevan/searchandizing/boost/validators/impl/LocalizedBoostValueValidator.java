/*
 * Base class that gives each boost value validator the L10NService used to build its error
 * messages.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.ixlevan.searchandizing.boost.validators.BoostValueValidator;
import de.hybris.platform.servicelayer.i18n.L10NService;

import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract class providing {@link L10NService} to validators
 */
public abstract class LocalizedBoostValueValidator implements BoostValueValidator {
    /**
     * Subclasses use this only when rejecting a value, so a missing service shows up only on a
     * failed validation.
     */
    protected L10NService l10nService;

    /**
     * Spring's required-property check flags a bean definition that leaves this unset.
     */
    @Required
    public void setL10nService(final L10NService l10nService) {
        this.l10nService = l10nService;
    }
}
