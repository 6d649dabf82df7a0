package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * The jalo item of the type PromotionGroup: the promotions that are evaluated together, such as those of a site.
 */
public class PromotionGroup extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String IDENTIFIER = "Identifier";
	public static final String PROMOTIONS = "Promotions";

	public String getIdentifier()
	{
		return (String) JaloValues.read(this, IDENTIFIER);
	}

	/**
	 * @return the promotions of the group
	 */
	public List<AbstractPromotion> getPromotions()
	{
		final Collection<AbstractPromotion> promotions = (Collection<AbstractPromotion>) JaloValues.read(this, PROMOTIONS);
		return promotions == null ? new ArrayList<>() : new ArrayList<>(promotions);
	}
}
