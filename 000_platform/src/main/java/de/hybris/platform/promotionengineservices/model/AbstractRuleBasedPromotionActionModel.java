/*
 * Model of the type AbstractRuleBasedPromotionAction; it declares only the type code and the two
 * constructors, everything else comes from ItemModel.
 */
package de.hybris.platform.promotionengineservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractRuleBasedPromotionAction.
 */
public class AbstractRuleBasedPromotionActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractRuleBasedPromotionAction";

	public AbstractRuleBasedPromotionActionModel()
	{
		super();
	}

	/**
	 * Binds the model to the given item context.
	 */
	public AbstractRuleBasedPromotionActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
