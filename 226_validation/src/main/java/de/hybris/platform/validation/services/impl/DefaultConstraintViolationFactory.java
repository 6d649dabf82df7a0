/*
 * Wraps bean-validation ConstraintViolations into DefaultHybrisConstraintViolation or
 * LocalizedHybrisConstraintViolation objects. Each wrapper it makes gets the four services and the
 * shared ConstraintViolationFactoryUtil through injectDependencies. The plural methods ask the
 * util which stored constraint models match the violation, and make one wrapper per match. When
 * nothing matches, they fall back to a single wrapper with no model. The services come from
 * setters and the util from the constructor, so all of them must be in place before any violation
 * is created.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.exceptions.ConfigurableHybrisConstraintViolation;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.messages.ResourceBundleProvider;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.services.ConstraintViolationFactory;

import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;

import org.springframework.beans.factory.annotation.Required;

public class DefaultConstraintViolationFactory implements ConstraintViolationFactory {
    @SuppressWarnings("squid:S1700")
    protected ModelService modelService;

    @SuppressWarnings("squid:S1700")
    protected TypeService typeService;

    @SuppressWarnings("squid:S1700")
    protected ResourceBundleProvider bundleProvider;

    @SuppressWarnings("squid:S1700")
    protected I18NService i18nService;

    /**
     * Set once at construction and handed to every wrapper. Wrappers call it to look up their
     * constraint model, their message and their severity.
     */
    protected final ConstraintViolationFactoryUtil factoryUtil;

    public DefaultConstraintViolationFactory(ConstraintViolationFactoryUtil factoryUtil) {
        this.factoryUtil = factoryUtil;
    }

    /**
     * Copies the factory's current service references and util into a wrapper. A wrapper with no
     * util cannot resolve its model, message or severity. Because the references are copied when a
     * wrapper is created, changing the factory's setters later does not affect wrappers already
     * made.
     */
    private void injectDependencies(DefaultHybrisConstraintViolation violation) {
        violation.setModelService(modelService);
        violation.setTypeService(typeService);
        violation.setBundleProvider(bundleProvider);
        violation.setI18nService(i18nService);
        violation.setConstraintFactoryUtil(factoryUtil);
    }

    @Override
    public ConfigurableHybrisConstraintViolation lookupViolation() {
        // Builds an empty wrapper with no violation set. The caller must call
        // setConstraintViolation before using any accessor.
        final DefaultHybrisConstraintViolation hybrisViolation = new DefaultHybrisConstraintViolation();
        injectDependencies(hybrisViolation);
        return hybrisViolation;
    }

    @Override
    public HybrisConstraintViolation createDefaultConstraintViolation(final ConstraintViolation violation) {
        final DefaultHybrisConstraintViolation hybrisViolation = new DefaultHybrisConstraintViolation(violation);
        injectDependencies(hybrisViolation);
        return hybrisViolation;
    }

    @Override
    public Set<HybrisConstraintViolation> createDefaultConstraintViolations(final ConstraintViolation violation) {
        // The util looks for models only when the leaf bean is an ItemModel or the root bean class
        // is one. For any other bean it returns an empty set.
        final Set<AbstractConstraintModel> abstractConstraintModels = factoryUtil.tryBuildConstraint(violation);
        if (abstractConstraintModels.isEmpty()) {
            // Without a match, the single wrapper keeps a null model and tries its own lazy lookup
            // later.
            return Set.of(createDefaultConstraintViolation(violation));
        }
        // Each match gets its own wrapper. DefaultHybrisConstraintViolation does not override
        // equals, so toSet keeps every wrapper even when they wrap the same violation.
        return abstractConstraintModels.stream()
                .map(c -> new DefaultHybrisConstraintViolation(violation, c))
                .peek(this::injectDependencies)
                .collect(Collectors.toSet());
    }

    @Override
    public HybrisConstraintViolation createLocalizedConstraintViolation(final ConstraintViolation violation, final Locale locale) {
        final LocalizedHybrisConstraintViolation hybrisViolation = new LocalizedHybrisConstraintViolation();
        injectDependencies(hybrisViolation);
        hybrisViolation.setBundleProvider(bundleProvider);
        hybrisViolation.setI18nService(i18nService);
        hybrisViolation.setConstraintViolation(violation);
        hybrisViolation.setViolationLanguage(locale);
        return hybrisViolation;
    }

    @Override
    public Set<HybrisConstraintViolation> createLocalizedConstraintViolations(final HybrisConstraintViolation hybrisViolation,
                                                                       final Locale locale) {
        final ConstraintViolation violation = hybrisViolation.getConstraintViolation();
        // A model already present is reused and no new lookup runs. When the argument is a
        // DefaultHybrisConstraintViolation, calling getConstraintModel here already performs the
        // lookup and keeps its first match. In that case this branch gives one localized
        // violation, not one per match.
        if (hybrisViolation.getConstraintModel() != null) {
            final LocalizedHybrisConstraintViolation localizedViolation = new LocalizedHybrisConstraintViolation(violation,
                    hybrisViolation.getConstraintModel(), locale, i18nService, bundleProvider);
            injectDependencies(localizedViolation);
            return Set.of(localizedViolation);
        }

        // Same lookup and fallback as in createDefaultConstraintViolations, used only when the
        // argument has no model.
        final Set<AbstractConstraintModel> abstractConstraintModels = factoryUtil.tryBuildConstraint(violation);
        if (abstractConstraintModels.isEmpty()) {
            return Set.of(createLocalizedConstraintViolation(violation, locale));
        }
        return abstractConstraintModels.stream()
                .map(c -> new LocalizedHybrisConstraintViolation(violation, c, locale, i18nService, bundleProvider))
                .peek(this::injectDependencies)
                .collect(Collectors.toSet());
    }

    /**
     * Each of these setters must run before violations are created, because injectDependencies
     * copies the values at creation time.
     */
    @Required
    public void setModelService(final ModelService modelService) {
        this.modelService = modelService;
    }

    @Required
    public void setTypeService(final TypeService typeService) {
        this.typeService = typeService;
    }

    @Required
    public void setBundleProvider(final ResourceBundleProvider bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    @Required
    public void setI18nService(final I18NService i18nService) {
        this.i18nService = i18nService;
    }
}
