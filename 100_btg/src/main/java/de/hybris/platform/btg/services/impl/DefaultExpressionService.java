/*
 * Answers the questions needed to build and edit BTG expressions made of a left operand, an
 * operator and a right operand. It reports which left operand classes are allowed for a rule type,
 * which operators a left operand supports and which right operand classes fit. It also creates and
 * updates expression and operator models. The left operand choices come from the configuration's
 * operand mapping. Operators come from the expression evaluator picked by the value type that the
 * operand's value provider reports, and right operands are filtered by that evaluator's supported
 * right types. Concrete subtypes are found by briefly creating a model instance per composed
 * subtype and detaching it.
 */
package de.hybris.platform.btg.services.impl;

import de.hybris.platform.btg.condition.ExpressionEvaluator;
import de.hybris.platform.btg.condition.ExpressionEvaluatorRegistry;
import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.condition.operand.factory.OperandValueProviderNotFoundException;
import de.hybris.platform.btg.condition.operand.factory.OperandValueProviderRegistry;
import de.hybris.platform.btg.condition.operand.valueproviders.CollectionOperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGConfigModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGGenericOperandModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.btg.services.ExpressionService;
import de.hybris.platform.btg.services.InvalidOperandException;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link ExpressionService}
 */
public class DefaultExpressionService implements ExpressionService {

    private static final Logger LOG = Logger.getLogger(DefaultExpressionService.class);

    private TypeService typeService;
    private ModelService modelService;
    private ExpressionEvaluatorRegistry expressionEvaluatorRegistry;
    private OperandValueProviderRegistry operandValueProviderRegistry;
    private BTGConfigurationService btgConfigurationService;
    /**
     * Root operand classes whose concrete subtypes are the candidates offered as right operands.
     */
    private Collection<Class<? extends BTGGenericOperandModel>> rightOperandTypes;

    @SuppressWarnings("unchecked")
    @Override
    public Collection<Class<? extends BTGOperandModel>> getAvailableLeftOperandTypes(final BTGRuleType ruleType) {
        // Returned when no configuration exists; the raw immutable empty list is what needs the
        // unchecked suppression, and callers cannot add to it.
        Collection<Class<? extends BTGOperandModel>> result = Collections.EMPTY_LIST;
        final BTGConfigModel config = btgConfigurationService.getConfig();
        if (config != null) {
            // The mapping gives one root operand class per rule type, which is expanded into its
            // concrete subtypes.
            result = getAllOperandSubtypesModels(config.getOperandMapping().get(ruleType));
        }
        return result;
    }

    @Override
    public Collection<String> getAvailableOperators(final BTGOperandModel leftOperand) throws InvalidOperandException {
        if (leftOperand == null) {
            throw new NullPointerException("leftOperand missing");
        }
        final OperandValueProvider operandService;
        try {
            // The provider is looked up by the operand's runtime class; a missing provider
            // surfaces as InvalidOperandException rather than the registry's own exception.
            operandService = operandValueProviderRegistry.getOperandValueProvider(leftOperand.getClass());
        } catch (final OperandValueProviderNotFoundException e) {
            throw new InvalidOperandException("Invalid operand type: " + leftOperand, e);
        }
        // The evaluator is chosen by the value type the provider reports for this operand, so two
        // operand classes with the same value type share the same operator list.
        final ExpressionEvaluator expressionEvaluator = expressionEvaluatorRegistry.getExpressionEvaluator(operandService
                .getValueType(leftOperand));
        return expressionEvaluator.getSupportedOperators();
    }

    @Override
    public Collection<Class<? extends BTGOperandModel>> getAvailableRightOperands(final BTGOperandModel leftOperand,
            final String operatorType) throws InvalidOperandException {
        if (leftOperand == null) {
            throw new NullPointerException("No operand given");
        }

        final OperandValueProvider leftOperandValueProvider;
        try {
            leftOperandValueProvider = operandValueProviderRegistry.getOperandValueProvider(leftOperand.getClass());
        } catch (final OperandValueProviderNotFoundException e) {
            throw new InvalidOperandException("Invalid operand type: " + leftOperand.getClass(), e);
        }
        final ExpressionEvaluator expressionEvaluator = expressionEvaluatorRegistry.getExpressionEvaluator(leftOperandValueProvider
                .getValueType(leftOperand));
        // Which right value types are acceptable depends on both the left value type and the
        // chosen operator.
        final Collection<Class> possibleRightTypes = expressionEvaluator.getSupportedRightTypes(operatorType);
        final Collection<Class<? extends BTGOperandModel>> possibleRightOperands = new ArrayList<Class<? extends BTGOperandModel>>();
        // Each configured root is expanded into its concrete subtypes; nothing removes duplicates,
        // so roots with shared subtypes yield repeated candidates.
        for (final Class<? extends BTGOperandModel> rightAbstractType : rightOperandTypes) {
            possibleRightOperands.addAll(getAllOperandSubtypesModels(rightAbstractType));
        }

        final Collection<Class<? extends BTGOperandModel>> result = new ArrayList<Class<? extends BTGOperandModel>>();
        for (final Class<? extends BTGOperandModel> possibleOperand : possibleRightOperands) {
            try {
                // Candidates are judged by their provider's value type, asked without an operand
                // instance.
                final OperandValueProvider possibleOperandService = operandValueProviderRegistry
                        .getOperandValueProvider(possibleOperand);
                if (operandSupportsType(possibleRightTypes, possibleOperandService)) {
                    // When the candidate yields exactly Collection and the left side is collection
                    // based, element types must also match. For example, a left side of String
                    // elements rejects a candidate with Integer elements. A Collection-valued
                    // candidate whose provider is not collection based is dropped in this branch.
                    if (possibleOperandService.getValueType(null).equals(Collection.class)
                            && leftOperandValueProvider instanceof CollectionOperandValueProvider) {
                        if (possibleOperandService instanceof CollectionOperandValueProvider) {
                            final CollectionOperandValueProvider collPossibleOperandService = (CollectionOperandValueProvider) possibleOperandService;
                            final CollectionOperandValueProvider collLeftOpService = (CollectionOperandValueProvider) leftOperandValueProvider;

                            if (collPossibleOperandService.getAtomicValueType(null).equals(
                                    collLeftOpService.getAtomicValueType(null))) {
                                result.add(possibleOperand);
                            }
                        }
                    } else {
                        // Reached when the left side is not collection based or the candidate's
                        // type is not exactly Collection; the type check above alone decides.
                        result.add(possibleOperand);
                    }
                }
            } catch (final OperandValueProviderNotFoundException e) {
                // Candidate classes without a registered provider are skipped, leaving only a
                // debug entry.
                Logger.getLogger(DefaultExpressionService.class).debug(e);
            }
        }
        return result;
    }

    /**
     * Despite its local name, the checked type is the candidate's value type. It passes when any
     * supported right type is the same class or a supertype. For example, supported {Number}
     * accepts Integer. An empty collection of supported types always yields false.
     */
    private boolean operandSupportsType(final Collection<Class> rightTypes, final OperandValueProvider operandValueProvider) {
        final Class leftType = operandValueProvider.getValueType(null);
        for (final Class rightType : rightTypes) {
            if (rightType.isAssignableFrom(leftType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the model classes of all subtypes of the given operand type
     *
     * @param itemType
     *            operand type for which we intend to collect all subtypes
     * @return model classes of the non-abstract {@link BTGOperandModel} subtypes of {@code itemType}
     */
    private Collection<Class<? extends BTGOperandModel>> getAllOperandSubtypesModels(
            final Class<? extends BTGOperandModel> itemType) {
        // Resolves the composed type registered for the class and filters its subtypes through the
        // overload below.
        return getAllOperandSubtypesModels(this.typeService.getComposedTypeForClass(itemType).getAllSubTypes());
    }

    /**
     * Create instances of every non-abstract type of itemTypes and collect the classes of those being {@link BTGOperandModel}s
     *
     * @param itemTypes
     *            list of types which will be used as candidate to get model instances of it
     * @return model classes of the {@link BTGOperandModel} types among {@code itemTypes}
     */
    private Collection<Class<? extends BTGOperandModel>> getAllOperandSubtypesModels(
            final Collection<ComposedTypeModel> itemTypes) {
        // A null type collection yields an empty list.
        final Collection<Class<? extends BTGOperandModel>> result = new ArrayList<Class<? extends BTGOperandModel>>();
        if (itemTypes != null) {
            for (final ComposedTypeModel availableOne : itemTypes) {
                // Abstract types cannot be instantiated, so they are logged and skipped.
                if (availableOne.getAbstract()) {
                    LOG.info("Ignore operand of abstract type: " + availableOne.getCode());
                    continue;
                }
                ItemModel modelInstance = null;
                try {
                    // The instance exists only to learn its model class. If creation throws,
                    // modelInstance stays null, nothing is detached and the exception propagates.
                    modelInstance = modelService.create(availableOne.getCode());
                    if (modelInstance instanceof BTGOperandModel) {
                        // The class recorded is the runtime class of the created instance.
                        result.add(((BTGOperandModel) modelInstance).getClass());
                    } else {
                        LOG.warn("Configured composed type " + availableOne.getCode() + " is not a valid BTGOperand!");
                    }
                } finally {
                    if (modelInstance != null) {
                        // Detaching in finally keeps the probe instance out of the model context,
                        // whether or not it was a valid operand.
                        modelService.detach(modelInstance);
                    }
                }
            }
            return result;
        }
        return result;

    }

    @Required
    public void setOperandValueProviderRegistry(final OperandValueProviderRegistry operandValueProviderRegistry) {
        this.operandValueProviderRegistry = operandValueProviderRegistry;
    }

    @Required
    public void setRightOperandTypes(
            final Collection<Class<? extends BTGGenericOperandModel>> rightOperandTypes) {
        this.rightOperandTypes = rightOperandTypes;
    }

    @Required
    public void setTypeService(final TypeService typeService) {
        this.typeService = typeService;
    }

    @Required
    public void setModelService(final ModelService modelService) {
        this.modelService = modelService;
    }

    @Required
    public void setExpressionEvaluatorRegistry(final ExpressionEvaluatorRegistry expressionEvaluatorRegistry) {
        this.expressionEvaluatorRegistry = expressionEvaluatorRegistry;
    }

    @Override
    public BTGConditionModel createExpression(final BTGOperandModel leftOperand, final BTGOperatorModel operator, final BTGOperandModel rightOperand,
            final CatalogVersionModel catalogVersion) {
        // The new expression is not saved here; it gets ONLINE scope and the given operands,
        // operator and catalog version.
        final BTGExpressionModel orderExpression = modelService.create(BTGExpressionModel.class);
        orderExpression.setEvaluationScope(BTGConditionEvaluationScope.ONLINE);
        orderExpression.setLeftOperand(leftOperand);
        orderExpression.setRightOperand(rightOperand);
        orderExpression.setOperator(operator);
        // A random UUID gives each created expression its own uid.
        orderExpression.setUid(UUID.randomUUID().toString());
        orderExpression.setCatalogVersion(catalogVersion);
        return orderExpression;
    }

    @Override
    public BTGConditionModel updateExpression(final BTGExpressionModel existingExpression, final BTGOperandModel updatedLeftOperand,
            final String updatedOperator, final BTGOperandModel updatedRightOperand) {

        // An operand is replaced when it is new (unsaved) or its pk differs from the current one.
        // For a persisted updated operand, the expression's current operand must be non-null
        // because its pk is read.
        boolean replaceLeftOperand;
        if (modelService.isNew(updatedLeftOperand)) {
            replaceLeftOperand = true;
        } else {
            if (existingExpression.getLeftOperand().getPk().equals(updatedLeftOperand.getPk())) {
                replaceLeftOperand = false;
            } else {
                replaceLeftOperand = true;
            }
        }

        boolean replaceRightOperand;
        // Same decision as for the left operand, made independently, so either side can be
        // replaced alone.
        if (modelService.isNew(updatedRightOperand)) {
            replaceRightOperand = true;
        } else {
            if (existingExpression.getRightOperand().getPk().equals(updatedRightOperand.getPk())) {
                replaceRightOperand = false;
            } else {
                replaceRightOperand = true;
            }
        }

        if (replaceLeftOperand) {
            existingExpression.setLeftOperand(updatedLeftOperand);
        }

        if (replaceRightOperand) {
            existingExpression.setRightOperand(updatedRightOperand);
        }

        // A changed operator is handled by rewriting the code on the expression's existing
        // operator model and saving it, not by attaching a new operator.
        if (!existingExpression.getOperator().getCode().equals(updatedOperator)) {
            existingExpression.getOperator().setCode(updatedOperator);
            modelService.save(existingExpression.getOperator());
        }

        // A kept operand is the same persisted item as the current one, so saving it stores any
        // attribute edits made on it. Replaced operands are only set on the expression and not
        // saved separately here.
        if (!replaceLeftOperand) {
            modelService.save(updatedLeftOperand);
        }
        if (!replaceRightOperand) {
            modelService.save(updatedRightOperand);
        }
        // The expression is saved last, after the operator and kept operands, and is returned as
        // the same instance that was passed in.
        modelService.save(existingExpression);
        return existingExpression;
    }

    @Override
    public BTGOperatorModel createOperator(final String operatorString, final CatalogVersionModel catalogVersion) {
        // Like createExpression, this returns an unsaved operator with a fresh random uid and the
        // given code and catalog version.
        final BTGOperatorModel operator = modelService.create(BTGOperatorModel.class);
        operator.setCode(operatorString);
        operator.setUid(UUID.randomUUID().toString());
        operator.setCatalogVersion(catalogVersion);
        return operator;
    }

    public void setBtgConfigurationService(final BTGConfigurationService btgConfigurationService) {
        this.btgConfigurationService = btgConfigurationService;
    }
}
