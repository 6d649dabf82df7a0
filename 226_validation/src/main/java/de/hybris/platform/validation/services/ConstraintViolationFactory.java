package de.hybris.platform.validation.services;

import de.hybris.platform.validation.exceptions.ConfigurableHybrisConstraintViolation;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;

import java.util.Locale;
import java.util.Set;

import javax.validation.ConstraintViolation;

/**
 * Turns Bean Validation violations into Hybris violations. The plural methods can return several
 * results for one raw violation, one for each constraint model that matches it. The singular
 * methods return exactly one result. Callers should expect a set of any size of one or more from
 * the plural methods. The deprecated singular methods stay only until removal. New code should use
 * the plural forms so that every matching constraint model is reported.
 */
public interface ConstraintViolationFactory {

    /**
     * Returns a new empty {@link ConfigurableHybrisConstraintViolation}. Each produced
     * {@link ConfigurableHybrisConstraintViolation} will be configured properly by given resources.
     *
     * @return new {@link ConfigurableHybrisConstraintViolation}
     *
     * @deprecated since 2005. Use instead {@link #createDefaultConstraintViolations(javax.validation.ConstraintViolation)}
     */
    @Deprecated(since = "2005.0", forRemoval = true)
    ConfigurableHybrisConstraintViolation lookupViolation();

    /**
     * Converts a {@link ConstraintViolation} to a {@link HybrisConstraintViolation} using the default locale.
     *
     * @param violation the {@link ConstraintViolation} to convert
     *
     * @return {@link HybrisConstraintViolation} in default locale
     *
     * @deprecated since 2005. Use instead {@link #createDefaultConstraintViolations(javax.validation.ConstraintViolation)}
     */
    @Deprecated(since = "2005.0", forRemoval = true)
    HybrisConstraintViolation createDefaultConstraintViolation(ConstraintViolation violation);

    /**
     * Converts a {@link ConstraintViolation} to a set of {@link HybrisConstraintViolation Hybris constraint violations}
     * in default locale.
     *
     * @param violation
     *     the {@link ConstraintViolation} to convert
     *
     * @return set of {@link HybrisConstraintViolation} in default locale
     */
    Set<HybrisConstraintViolation> createDefaultConstraintViolations(ConstraintViolation violation);

    /**
     * Converts a {@link ConstraintViolation} to a {@link HybrisConstraintViolation} in the given locale.
     *
     * @param violation the {@link ConstraintViolation} to convert
     * @param locale the locale the violation should be localized
     *
     * @return {@link HybrisConstraintViolation} in given locale
     * @deprecated since 2005. Use instead {@link #createLocalizedConstraintViolations(HybrisConstraintViolation, Locale)}
     */
    @Deprecated(since = "2005.0", forRemoval = true)
    HybrisConstraintViolation createLocalizedConstraintViolation(ConstraintViolation violation, Locale locale);

    /**
     * Converts a {@link HybrisConstraintViolation Hybris constraint violations} to a set of {@link HybrisConstraintViolation
     * Hybris constraint violations} in the given locale.
     *
     * @param violation
     *     the {@link HybrisConstraintViolation} to convert
     * @param locale
     *     the locale the violation should be localized
     *
     * @return set of {@link HybrisConstraintViolation Hybris constraint violations} in given locale
     */
    Set<HybrisConstraintViolation> createLocalizedConstraintViolations(HybrisConstraintViolation violation, Locale locale);
}
