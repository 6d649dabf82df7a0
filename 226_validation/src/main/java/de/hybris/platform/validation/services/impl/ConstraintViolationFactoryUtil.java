package de.hybris.platform.validation.services.impl;

import com.google.common.collect.Maps;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.messages.ResourceBundleProvider;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.payloads.Info;
import de.hybris.platform.validation.payloads.Warn;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Path;
import javax.validation.Payload;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrSubstitutor;

/**
 * Shared helper for the factory and the violations it creates. It finds the constraint model a
 * violation came from and builds the localized message for it. Message placeholders use the same
 * "{" and "}" delimiters that mark a resource-bundle key in a message template.
 */
class ConstraintViolationFactoryUtil {
    static final String PREFIX = "{";

    static final String SUFFIX = "}";

    private final ModelService modelService;

    private final TypeService typeService;

    private final ResourceBundleProvider bundleProvider;

    private final I18NService i18nService;

    ConstraintViolationFactoryUtil(final ModelService modelService, final TypeService typeService, final ResourceBundleProvider bundleProvider, final I18NService i18nService) {
        this.modelService = modelService;
        this.typeService = typeService;
        this.bundleProvider = bundleProvider;
        this.i18nService = i18nService;
    }

    public ModelService getModelService() {
        return modelService;
    }

    public TypeService getTypeService() {
        return typeService;
    }

    public ResourceBundleProvider getBundleProvider() {
        return bundleProvider;
    }

    public I18NService getI18nService() {
        return i18nService;
    }

    /**
     * Internal method that extracts the constraint model from a constraint violation or from the given constraint model to build the localized message.
     *
     * @param constraintViolation
     *     the constraint violation to check for constraints
     * @param constraintModel
     *     the constraint model to use instead of the retrieved constraint from constraint violation
     * @return the constraint model
     */
    AbstractConstraintModel extractConstraintModel(final ConstraintViolation constraintViolation, final AbstractConstraintModel constraintModel) {
        final AbstractConstraintModel constraintModelForLocMsg;
        if (constraintModel != null) {
            constraintModelForLocMsg = constraintModel;
        } else {
            // Without a given model, the first element of a HashSet is taken. When several
            // constraints match, which one is chosen follows the set's iteration order and is not
            // fixed. When none match, the result is null.
            constraintModelForLocMsg = buildConstraintModelForLocalizedMessage(constraintViolation).stream().findFirst().orElse(null);
        }
        return constraintModelForLocMsg;
    }

    /**
     * Internal method that builds the default localized message from a constraint violation and constraint model.
     *
     * @param constraintViolation
     *     the constraint violation to check for constraints
     * @param constraintModel
     *     the constraint model to use instead of the retrieved constraint from constraint violation
     * @return the localized message using the default language
     */
    String buildLocalizedMessage(final ConstraintViolation constraintViolation, final AbstractConstraintModel constraintModel) {
        final AbstractConstraintModel constraintModelForLocMsg = extractConstraintModel(constraintViolation, constraintModel);
        return buildLocalizedMessageWithConstraintModel(constraintViolation, constraintModelForLocMsg);
    }


    /**
     * Method that builds the default localized message from a constraint violation and constraint model.
     *
     * @param constraintViolation    the constraint violation to check for constraints
     * @param constraintModelForLocMsg the constraint model to use instead of the retrieved constraint from constraint violation
     * @return the localized message using the default language
     */
    String buildLocalizedMessageWithConstraintModel(final ConstraintViolation constraintViolation, final AbstractConstraintModel constraintModelForLocMsg) {
        final Map<String, Object> constraintDescriptors = constraintViolation.getConstraintDescriptor().getAttributes();
        // Sized for the descriptor attributes plus the "field" and "type" entries added below.
        final Map<String, Object> attributes = Maps.newHashMapWithExpectedSize(constraintDescriptors.size() + 3);
        attributes.putAll(constraintDescriptors);
        // Prefers the attribute descriptor's name. Otherwise the Path object itself is stored, and
        // the substitutor renders it through its string form, for example "code" or
        // "address.street".
        if (constraintModelForLocMsg instanceof AttributeConstraintModel && ((AttributeConstraintModel) constraintModelForLocMsg).getDescriptor() != null && !StringUtils.isEmpty(((AttributeConstraintModel) constraintModelForLocMsg).getDescriptor().getName())) {
            attributes.put("field", ((AttributeConstraintModel) constraintModelForLocMsg).getDescriptor().getName());
        } else {
            attributes.put("field", constraintViolation.getPropertyPath());
        }
        // Simple class name only. For a root bean class ending in CustomerModel this gives
        // "CustomerModel", not the type code.
        attributes.put("type", constraintViolation.getRootBeanClass().getSimpleName());
        // The model's message is read in the current session locale, not in any caller-supplied
        // locale.
        String result = constraintModelForLocMsg != null ? constraintModelForLocMsg.getMessage(i18nService.getCurrentLocale()) : null;
        // A null or blank model message falls back to the Bean Validation template.
        if (result != null && !StringUtils.isBlank(result)) {
            result = replacePlaceholders(result, attributes);
        } else {
            result = constraintViolation.getMessageTemplate();
            // A template wrapped in braces is treated as a bundle key, so "{my.key}" is looked up
            // as "my.key" and then has its placeholders filled. Any other template is returned
            // unchanged, without substitution. This assumes a non-empty template.
            if (result.charAt(0) == PREFIX.charAt(0) && result.charAt(result.length() - 1) == SUFFIX.charAt(0)) {
                result = result.substring(1, result.length() - 1);
                result = getLocalizedString(result, i18nService.getCurrentLocale(), attributes);
            }
        }
        return result;
    }


    /**
     * Internal method that tries to read the right constraint from item model if the target model is a form bean.
     *
     * @param constraintViolation
     *     the constraint violation to check for constraints
     * @return the matching constraints of the root bean's composed type
     */
    protected Set<AbstractConstraintModel> buildConstraintModelForLocalizedMessage(final ConstraintViolation constraintViolation) {
        final ComposedTypeModel composedType = getComposedTypeForClass(constraintViolation);
        return buildConstraintModelForLocalizedMessage(composedType, constraintViolation);
    }

    /**
     * Internal method that tries to read the right constraint from item model if the target model is a form bean.
     *
     * @param composedType the composed type of the root class
     * @param constraintViolation
     *     the constraint violation to check for constraints
     * @return the matching constraints of the given composed type
     */
    protected Set<AbstractConstraintModel> buildConstraintModelForLocalizedMessage(final ComposedTypeModel composedType, final ConstraintViolation constraintViolation) {
        // The full path string is used as the qualifier. A nested path "a.b" only matches
        // constraints whose qualifier is exactly "a.b", or constraints that have no qualifier.
        final String qualifier = constraintViolation.getPropertyPath() != null ? constraintViolation.getPropertyPath().toString() : null;

        return constraintForComposedType(composedType, extractClass(constraintViolation), qualifier, extractSeverity(constraintViolation));
    }

    /**
     * Method that looks up the composed type for the root class.
     *
     * @param constraintViolation the constraint violation to check for constraints
     * @return the composed type of the root bean class
     */
    protected ComposedTypeModel getComposedTypeForClass(final ConstraintViolation constraintViolation) {
        return typeService.getComposedTypeForClass(constraintViolation.getRootBeanClass());
    }

    private Set<AbstractConstraintModel> constraintForComposedType(final ComposedTypeModel composedType, final Class annotationClass, final String qualifier, final Severity severity) {
        // Only the constraints held by this composed type are searched. Unlike
        // constraintForItemModel, supertypes are not walked here.
        final Set<AbstractConstraintModel> constraints = composedType.getConstraints();
        return findMatchingConstraint(constraints, annotationClass, qualifier, severity);
    }

    private Class extractClass(final ConstraintViolation constraintViolation) {
        final Annotation anno = constraintViolation.getConstraintDescriptor().getAnnotation();
        return anno.annotationType();
    }

    /**
     * Extract severity information from a constraint violation.
     *
     * @param constraintViolation
     *     the constraint violation to extract the severity
     * @return severity of the violation
     */
    Severity extractSeverity(final ConstraintViolation constraintViolation) {
        // Only the first payload class decides the severity. With several payloads, the set's
        // iteration order picks it. Any payload other than Info or Warn, and an empty or null
        // payload set, all give ERROR.
        final Set<Class<? extends Payload>> payloadSeverities = constraintViolation.getConstraintDescriptor().getPayload();
        if (payloadSeverities != null && !payloadSeverities.isEmpty()) {
            final Class<? extends Payload> severity = payloadSeverities.iterator().next();
            if (severity.equals(Info.class)) {
                return Severity.INFO;
            } else if (severity.equals(Warn.class)) {
                return Severity.WARN;
            } else {
                return Severity.ERROR;
            }
        }
        return Severity.ERROR;
    }

    @SuppressWarnings({"rawtypes"})
    private Set<AbstractConstraintModel> findMatchingConstraint(final Collection<AbstractConstraintModel> constraints, final Class annotationClass, final String qualifier, final Severity severity) {
        final Set<AbstractConstraintModel> matchingConstraints = new HashSet<>();
        String constraintQualifier;
        for (final AbstractConstraintModel attribConstraintModel : constraints) {
            if (attribConstraintModel instanceof AttributeConstraintModel) {
                constraintQualifier = ((AttributeConstraintModel) attribConstraintModel).getQualifier();
            } else {
                constraintQualifier = null;
            }
            if (attribConstraintModel.getAnnotation().equals(annotationClass) && (constraintQualifier == null || constraintQualifier.equals(qualifier)) && severity == attribConstraintModel.getSeverity()) {
                matchingConstraints.add(attribConstraintModel);
            }
        }
        return matchingConstraints;
    }


    /**
     * Build localized message from passed key and placeholder definition map.
     *
     * @param key
     *     the message key to localize
     * @param locale
     *     the target locale of the message
     * @param placeholders
     *     a map which holds for every message placeholder the corresponding value
     * @return localized String message
     */
    private String getLocalizedString(final String key, final Locale locale, final Map<String, Object> placeholders) {
        final ResourceBundle bundle = bundleProvider.getResourceBundle(locale);
        // ResourceBundle.getString throws MissingResourceException when the key is absent.
        String result = bundle.getString(key);
        if (placeholders != null) {
            result = replacePlaceholders(result, placeholders);
        }
        return result;
    }

    String replacePlaceholders(final String value, final Map<String, Object> placeholders) {
        // Replaces "{name}" with the map value. For example, "{field} is required" with field=code
        // becomes "code is required". Names that have no entry in the map are left in place.
        final StrSubstitutor sub = new StrSubstitutor(placeholders, PREFIX, SUFFIX);
        return sub.replace(value);
    }

    private Set<AbstractConstraintModel> constraintForItemModel(final ItemModel model, final Path path, final Class annotationClass, final Severity severity) {
        final String type = modelService.getModelType(model);
        final TypeModel typeModel = typeService.getTypeForCode(type);
        // The cast assumes the model's type code resolves to a composed type.
        ComposedTypeModel compTypeModel = (ComposedTypeModel) typeModel;

        // Only the last path node is used, so "entries[0].quantity" yields "quantity". The path
        // must have at least one node.
        final Iterator<Path.Node> nodeIter = path.iterator();
        Path.Node node = nodeIter.next();
        while (nodeIter.hasNext()) {
            node = nodeIter.next();
        }
        String qualifier = node.getName();
        final Collection<AbstractConstraintModel> constraints = new HashSet<>();
        if (qualifier != null) {
            // A leading underscore is dropped, so "_code" is looked up as "code". The name must be
            // non-empty.
            if (qualifier.charAt(0) == '_') {
                qualifier = qualifier.substring(1);
            }
            // Collects the attribute's constraints at each level up the type hierarchy. The walk
            // stops at the root, or at the first supertype that does not declare the attribute.
            while (compTypeModel != null) {
                try {
                    final AttributeDescriptorModel attribute = typeService.getAttributeDescriptor(compTypeModel, qualifier);
                    constraints.addAll(attribute.getConstraints());
                    compTypeModel = compTypeModel.getSuperType();
                } catch (final UnknownIdentifierException e) {
                    // means typeService cannot find this attribute qualifier inside the current compTypeModel, so break
                    // the while loop here
                    compTypeModel = null;
                }
            }
        } else {
            // A null node name means a type-level violation, so the constraints of the whole
            // hierarchy are gathered.
            while (compTypeModel != null) {
                constraints.addAll(compTypeModel.getConstraints());
                compTypeModel = compTypeModel.getSuperType();
            }
        }
        // Matching uses the stripped last-node name, not the full path used by
        // buildConstraintModelForLocalizedMessage.
        return findMatchingConstraint(constraints, annotationClass, qualifier, severity);
    }

    /**
     * Internal method that tries to read the right constraint from item model if the target model is a form bean.
     *
     * @param constraintViolation
     *     the constraint violation to check for constraints
     * @return the set of constraints which the constraint violation originates from
     */
    Set<AbstractConstraintModel> tryBuildConstraint(final ConstraintViolation constraintViolation) {
        // An item model leaf bean is resolved through its own type and path. A root bean class
        // that is an item model is resolved through the composed-type lookup. Anything else yields
        // an empty, immutable set, and callers then fall back to a violation without a model.
        final Object model = constraintViolation.getLeafBean();
        if (model instanceof ItemModel) {
            return constraintForItemModel((ItemModel) model, constraintViolation.getPropertyPath(), extractClass(constraintViolation), extractSeverity(constraintViolation));
        } else if (ItemModel.class.isAssignableFrom(constraintViolation.getRootBeanClass())) {
            // tries to use constraint on the root bean class directly instead on the leaf bean
            return buildConstraintModelForLocalizedMessage(constraintViolation);
        }
        return Set.of();
    }
}
