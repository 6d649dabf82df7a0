/*
 * Supplies the viewed-categories value for BTG rule conditions. getValue takes every String entry
 * from the inherited rule data container, passes them to the inherited getItems with
 * CategoryModel's class and type code, and wraps the result in a CategorySet. getValueType reports
 * that collection type, while getAtomicValueType reports the element type, CategoryModel.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.CategorySet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGViewedCategoriesOperandModel;
import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.user.UserModel;

public class ViewedCategoriesOperandValueProvider extends AbstractWCMSOperandValueProvider<String> implements
        CollectionOperandValueProvider<BTGViewedCategoriesOperandModel>
{
    /**
     * Returns {@link CategorySet} type
     */
    @Override
    public Class getValueType(final BTGViewedCategoriesOperandModel operand)
    {
        return CategorySet.class;
    }

    /**
     * Returns a set of viewed categories
     */
    @Override
    public Object getValue(final BTGViewedCategoriesOperandModel operand, final UserModel user,
                           final BTGConditionEvaluationScope evaluationScope)
    {
        final RuleDataContainer<String> rdc = getRuleDataContainer();
        // Both arguments name CategoryModel, which matches getAtomicValueType. Changing only one
        // of them would make the set's contents disagree with the element type this provider
        // reports.
        return new CategorySet(getItems(CategoryModel.class, CategoryModel._TYPECODE, rdc.getAll()));
    }

    /**
     * Returns {@link CategoryModel} type
     */
    @Override
    public Class getAtomicValueType(final BTGViewedCategoriesOperandModel operand)
    {
        return CategoryModel.class;
    }
}
