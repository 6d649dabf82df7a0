/*
 * Supplies the viewed-products value for BTG rule conditions. getValue reads all String entries
 * from the inherited rule data container and hands them to the inherited getItems with
 * ProductModel's class and type code. It wraps the result in a ProductSet. getValueType returns
 * that set type and getAtomicValueType returns its element type, ProductModel.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.ProductSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGViewedProductsOperandModel;
import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;

public class ViewedProductsOperandValueProvider extends AbstractWCMSOperandValueProvider<String> implements
        CollectionOperandValueProvider<BTGViewedProductsOperandModel>
{
    /**
     * Returns {@link ProductSet} type
     */
    @Override
    public Class getValueType(final BTGViewedProductsOperandModel operand)
    {
        return ProductSet.class;
    }

    /**
     * Returns a {@link ProductSet}
     */
    @Override
    public Object getValue(final BTGViewedProductsOperandModel operand, final UserModel user,
                           final BTGConditionEvaluationScope evaluationScope)
    {
        final RuleDataContainer<String> rdc = getRuleDataContainer();
        // The class and the _TYPECODE both refer to ProductModel, the same type getAtomicValueType
        // returns. Keep the three in step when changing the element type.
        return new ProductSet(getItems(ProductModel.class, ProductModel._TYPECODE, rdc.getAll()));
    }

    /**
     * Returns {@link ProductModel}
     */
    @Override
    public Class getAtomicValueType(final BTGViewedProductsOperandModel operand)
    {
        return ProductModel.class;
    }
}
