/*
 * Supplies the visited-content-pages value for BTG rule conditions. getValue collects all String
 * entries of the inherited rule data container and passes them to the inherited getItems together
 * with ContentPageModel's class and type code. It returns the result wrapped in a ContentpageSet.
 * getValueType names that set type and getAtomicValueType names its element, ContentPageModel.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.ContentpageSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGVisitedContentpagesOperandModel;
import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.core.model.user.UserModel;

public class VisitedContentpagesOperandValueProvider extends AbstractWCMSOperandValueProvider<String> implements
        CollectionOperandValueProvider<BTGVisitedContentpagesOperandModel>
{
    /**
     * Returns {@link ContentpageSet} type
     */
    @Override
    public Class getValueType(final BTGVisitedContentpagesOperandModel operand)
    {
        return ContentpageSet.class;
    }

    /**
     * Returns a {@link ContentpageSet}
     */
    @Override
    public Object getValue(final BTGVisitedContentpagesOperandModel operand, final UserModel user,
                           final BTGConditionEvaluationScope evaluationScope)
    {
        final RuleDataContainer<String> rdc = getRuleDataContainer();
        // ContentPageModel supplies both the class and the type code here, mirroring
        // getAtomicValueType. A mismatch between these would leave the set's contents inconsistent
        // with the declared element type.
        return new ContentpageSet(getItems(ContentPageModel.class, ContentPageModel._TYPECODE, rdc.getAll()));
    }

    /**
     * Returns {@link ContentPageModel}
     */
    @Override
    public Class getAtomicValueType(final BTGVisitedContentpagesOperandModel operand)
    {
        return ContentPageModel.class;
    }
}
