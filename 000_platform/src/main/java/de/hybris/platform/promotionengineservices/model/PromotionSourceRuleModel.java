/*
 * Model of the type PromotionSourceRule; it adds only the type code and constructors to what
 * AbstractRuleModel provides.
 */
package de.hybris.platform.promotionengineservices.model;

import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PromotionSourceRule.
 */
public class PromotionSourceRuleModel extends AbstractRuleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PromotionSourceRule";

	public PromotionSourceRuleModel()
	{
		super();
	}

	/**
	 * Binds the model to the given item context.
	 */
	public PromotionSourceRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
