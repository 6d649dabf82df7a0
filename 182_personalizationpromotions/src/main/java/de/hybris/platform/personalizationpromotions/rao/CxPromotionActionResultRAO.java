package de.hybris.platform.personalizationpromotions.rao;

import java.io.Serializable;


/**
 * The rule engine's fact of a personalization promotion action result: the promotion that the action makes apply.
 */
public class CxPromotionActionResultRAO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String promotionId;

	public String getPromotionId()
	{
		return promotionId;
	}

	public void setPromotionId(final String promotionId)
	{
		this.promotionId = promotionId;
	}
}
