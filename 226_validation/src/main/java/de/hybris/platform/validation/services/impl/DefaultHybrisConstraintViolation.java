/*
 * Wraps one bean-validation ConstraintViolation and optionally the stored constraint model it came
 * from. It derives the property, model, type and qualifier names from the violation's root class
 * and property path. The constraint model and the localized message are resolved lazily through
 * the shared ConstraintViolationFactoryUtil and cached in fields. setConstraintFactoryUtil must be
 * called before getConstraintModel, getLocalizedMessage, getViolationSeverity or toString, since
 * each of them calls the util.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.exceptions.ConfigurableHybrisConstraintViolation;
import de.hybris.platform.validation.messages.ResourceBundleProvider;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import java.util.Map;

import javax.validation.ConstraintViolation;

import org.springframework.beans.factory.annotation.Required;

public class DefaultHybrisConstraintViolation implements ConfigurableHybrisConstraintViolation {

    /**
     * Placeholder prefix for message constraints
     */
    @Deprecated(since = "2005.0", forRemoval = true)
    public static final String PREFIX = "{";

    /**
     * Placeholder suffix for message constraints
     */
    @Deprecated(since = "2005.0", forRemoval = true)
    public static final String SUFFIX = "}";

    @Deprecated(since = "2005.0", forRemoval = true)
    protected ModelService modelService;
    @Deprecated(since = "2005.0", forRemoval = true)
    protected TypeService typeService;
    @Deprecated(since = "2005.0", forRemoval = true)
    protected ResourceBundleProvider bundleProvider;
    @Deprecated(since = "2005.0", forRemoval = true)
    protected I18NService i18nService;

    /**
     * Every accessor reads this, so it must be set through a constructor or setConstraintViolation
     * before use.
     */
    protected ConstraintViolation constraintViolation;

    /**
     * Null means no model yet. It is filled either by the two-argument constructor or on the first
     * call to getConstraintModel.
     */
    protected AbstractConstraintModel constraintModel;

    /**
     * Built once and then returned unchanged, so a model assigned after the first
     * getLocalizedMessage call does not change the text.
     */
    protected String localizeMessage;

    protected ConstraintViolationFactoryUtil factoryUtil;

    /**
     * @deprecated since 2005.0
     */
    @Deprecated(since = "2005.0", forRemoval = true)
    public DefaultHybrisConstraintViolation() {
        // empty constructor to be used by the factory lookup
    }

    /**
     * Leaves the model null so that the lookup is deferred to getConstraintModel.
     */
    public DefaultHybrisConstraintViolation(final ConstraintViolation constraintViolation) {
        this.constraintViolation = constraintViolation;
    }

    /**
     * Creates a new Hybris constraint violation with given constraint violation and constraint model.
     *
     * @param constraintViolation
     *     the constraint violation
     * @param constraintModel
     *     the constraint to use
     */
    public DefaultHybrisConstraintViolation(final ConstraintViolation constraintViolation,
                                            final AbstractConstraintModel constraintModel) {
        this(constraintViolation);
        this.constraintModel = constraintModel;
    }


    /**
     * Get the currently encapsulated ConstraintViolation
     *
     * @return the constraintViolation
     */
    @Override
    public ConstraintViolation getConstraintViolation() {
        return constraintViolation;
    }

    /**
     * @deprecated since 2005.0
     */
    @Override
    @Deprecated(since = "2005.0", forRemoval = true)
    public void setConstraintViolation(final ConstraintViolation constraintViolation) {
        this.constraintViolation = constraintViolation;
    }

    @Override
    public String getProperty() {
        // The path's string form, which is empty for a violation on the bean itself rather than on
        // a property.
        return constraintViolation.getPropertyPath().toString();
    }

    @Override
    public String getModelName() {
        return constraintViolation.getRootBeanClass().getSimpleName();
    }

    @Override
    public String getTypeName() {
        String name = getModelName();
        // Removes a trailing "Model" only when something is left afterwards. "ProductModel"
        // becomes "Product", while a class named just "Model" stays "Model".
        if (name.length() > 5 && name.endsWith("Model")) {
            return name.substring(0, name.length() - 5);
        }
        return getModelName();
    }

    @Override
    public String getQualifier() {
        final String property = getProperty();
        // For example, a violation on property "code" of ProductModel gives "Product.code", and a
        // violation on the bean itself gives just "Product".
        if (property.isEmpty()) {
            return getTypeName();
        }
        return getTypeName() + "." + property;
    }

    @Override
    public String getMessageTemplate() {
        return constraintViolation.getMessageTemplate();
    }

    @Override
    public AbstractConstraintModel getConstraintModel() {
        // Takes the first element of the matches. The util builds them in a HashSet, so when
        // several constraints match, which one is kept is not defined. If nothing matches, the
        // field stays null and the lookup runs again on the next call.
        if (constraintModel == null) {
            constraintModel =
                    factoryUtil.tryBuildConstraint(constraintViolation).stream().findFirst().orElse(null);
        }
        return constraintModel;
    }

    @Override
    public String getLocalizedMessage() {
        if (localizeMessage == null) {
            // Resolves the model first. If the model is still null, the util does its own lookup
            // through the root class's composed type. If it finds no usable model message, the
            // util falls back to the violation's message template.
            localizeMessage = factoryUtil.buildLocalizedMessage(constraintViolation, getConstraintModel());
        }
        return localizeMessage;
    }

    @Override
    public Severity getViolationSeverity() {
        // Not cached, so it is computed from the constraint's payload on each call. The first
        // payload class decides the result: Info gives INFO, Warn gives WARN, and any other class,
        // or no payload at all, gives ERROR.
        return factoryUtil.extractSeverity(constraintViolation);
    }

    /**
     * Replaces the placeholders in the passed value with the values of the placeholder definition map.
     *
     * @param value
     *     the message containing placeholders
     * @param placeholders
     *     a map which holds for every message place holder the corresponding value
     * @return the message with replaced placeholders
     * @deprecated since 2005.0
     */
    @Deprecated(since = "2005.0", forRemoval = true)
    String replacePlaceholders(final String value, final Map<String, Object> placeholders) {
        // Fills {name} placeholders from the map. For example, "{field} must not be null" with
        // field set to "code" becomes "code must not be null".
        return factoryUtil.replacePlaceholders(value, placeholders);
    }

    /**
     * @deprecated since 2005.0
     */
    @Required
    @Deprecated(since = "2005.0", forRemoval = true)
    public void setModelService(final ModelService modelService) {
        this.modelService = modelService;
    }

    /**
     * @deprecated since 2005.0
     */
    @Required
    @Deprecated(since = "2005.0", forRemoval = true)
    public void setTypeService(final TypeService typeService) {
        this.typeService = typeService;
    }

    /**
     * @deprecated since 2005.0
     */
    @Required
    @Deprecated(since = "2005.0", forRemoval = true)
    public void setBundleProvider(final ResourceBundleProvider bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    /**
     * @deprecated since 2005.0
     */
    @Required
    @Deprecated(since = "2005.0", forRemoval = true)
    public void setI18nService(final I18NService i18nService) {
        this.i18nService = i18nService;
    }

    @Override
    public String toString() {
        // Calling this triggers the lazy model lookup and message building, for example producing
        // "[ERROR] Product.code: code must not be null".
        return "[" + getViolationSeverity() + "] " + getQualifier() + ": " + getLocalizedMessage();
    }

    /**
     * Must be called before any method that uses the util. The factory does this through
     * injectDependencies for every wrapper it creates.
     */
    public void setConstraintFactoryUtil(final ConstraintViolationFactoryUtil factoryUtil) {
        this.factoryUtil = factoryUtil;
    }
}
