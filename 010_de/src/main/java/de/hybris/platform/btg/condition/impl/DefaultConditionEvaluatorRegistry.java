/*
 * Resolves which ConditionEvaluator handles a given condition model. A bean id on the condition
 * selects a Spring bean by name directly. Otherwise the condition's runtime class is looked up in
 * a cache. On a miss, every ConditionEvaluator bean in the application context is scanned until
 * one declares a generic type argument assignable from that class. Matches are cached per
 * condition class under a lock on the map, and the context must be injected before the first
 * lookup.
 */
package de.hybris.platform.btg.condition.impl;

import de.hybris.platform.btg.condition.ConditionEvaluator;
import de.hybris.platform.btg.condition.ConditionEvaluatorRegistry;
import de.hybris.platform.btg.exception.NoSuchEvaluatorException;
import de.hybris.platform.btg.model.BTGConditionModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class DefaultConditionEvaluatorRegistry implements ConditionEvaluatorRegistry, ApplicationContextAware {
    private ApplicationContext applicationContext;
    /**
     * Maps a concrete condition class to its evaluator. Only checkForGenericDefinition fills it,
     * and access is guarded by synchronizing on the map itself.
     */
    private final Map<Class<? extends BTGConditionModel>, ConditionEvaluator<BTGConditionModel>> conditionEvaluators = new HashMap();

    @Override
    public ConditionEvaluator getConditionEvaluator(BTGConditionModel condition) {
        // A named bean bypasses both the cache and the generic check. A bean of another type fails
        // at once rather than falling back to the generic search.
        if (condition.getBeanId() != null) {
            Object service = this.applicationContext.getBean(condition.getBeanId());
            if ((service instanceof ConditionEvaluator)) {
                return (ConditionEvaluator) service;
            }
            throw new NoSuchEvaluatorException(
                    condition.getBeanId() + " is not an" + " implementation of ConditionEvaluator");
        }
        Class<? extends BTGConditionModel> conditionClass = condition.getClass();
        // The lock is held for the whole scan, so concurrent misses for any class wait. The nested
        // lock in checkForGenericDefinition is reentrant on the same thread.
        synchronized (this.conditionEvaluators) {
            ConditionEvaluator<BTGConditionModel> evaluator = (ConditionEvaluator) this.conditionEvaluators.get(conditionClass);
            if (evaluator != null) {
                return evaluator;
            }
            // The first matching bean wins, so when several evaluators accept the class, the
            // choice depends on the order in which the context returns them. For example, an
            // evaluator declared as ConditionEvaluator<BTGExpressionModel> matches a
            // BTGExpressionModel condition or any subclass of it.
            for (Iterator iterator = this.applicationContext
                    .getBeansOfType(ConditionEvaluator.class).values().iterator(); iterator.hasNext(); ) {
                evaluator = (ConditionEvaluator) iterator.next();
                evaluator = checkForGenericDefinition(evaluator, conditionClass);
                if (evaluator != null) {
                    return evaluator;
                }
            }
        }
        // Reached when no bean matched. Nothing is cached for the class, so the next call scans
        // again.
        throw new NoSuchEvaluatorException(conditionClass);
    }

    /**
     * Returns the given evaluator (and caches it) if one of its generic interface type arguments
     * is assignable from the condition class, otherwise null.
     */
    private ConditionEvaluator checkForGenericDefinition(ConditionEvaluator conditionEvaluator,
                                                         Class<? extends BTGConditionModel> conditionClass) {
        if (conditionEvaluator.getClass().getGenericSuperclass() != null) {
            // Walks up from the evaluator's class while it still implements ConditionEvaluator, so
            // type arguments declared on a superclass are found too. Every parameterized interface
            // is checked, not only ConditionEvaluator.
            for (Class clazz = conditionEvaluator.getClass(); ConditionEvaluator.class.isAssignableFrom(clazz); clazz =
                    clazz.getSuperclass()) {
                for (Type type : clazz.getGenericInterfaces()) {
                    if ((type instanceof ParameterizedType)) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Type actualTypeArguments[] = parameterizedType.getActualTypeArguments();
                        if ((actualTypeArguments != null) && (actualTypeArguments.length > 0)) {
                            Type typeArguments[];
                            int count = (typeArguments = actualTypeArguments).length;
                            for (int i = 0; i < count; i++) {
                                Type actualTypeArgument = typeArguments[i];
                                // Type variables and wildcards are not Class instances and never
                                // match; only concrete type arguments are compared.
                                if (((actualTypeArgument instanceof Class)) &&
                                        (((Class) actualTypeArgument).isAssignableFrom(conditionClass))) {
                                    synchronized (this.conditionEvaluators) {
                                        // If another evaluator was already cached for this class,
                                        // that one is kept and returned in place of the evaluator
                                        // being checked.
                                        if (!this.conditionEvaluators.containsKey(conditionClass)) {
                                            this.conditionEvaluators.put(conditionClass, conditionEvaluator);
                                        }
                                        return (ConditionEvaluator) this.conditionEvaluators.get(conditionClass);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Spring calls this for ApplicationContextAware beans. getConditionEvaluator needs the context
     * before any lookup.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }
}
