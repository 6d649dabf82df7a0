package de.hybris.platform.personalizationpromotions.data;

import java.io.Serializable;


/**
 * The result of a personalization promotion action: the promotion that it makes apply.
 */
public class CxPromotionActionResult implements Serializable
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
