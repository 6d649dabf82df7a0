package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type PromotionNullAction.
 */
public class PromotionNullAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;
}
