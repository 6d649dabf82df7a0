package de.hybris.platform.norbera.model.promotions.wrappers;

/**
 * PromotionGroup wrapper for the promotions extension pojo
 */
public class WrappedPromotionGroupModel extends AbstractItemModelReflectionWrapper
{
	/**
	 * Accepts only an ItemModel; null, jalo Items and TypedObjects are rejected.
	 */
	public WrappedPromotionGroupModel(final Object promotionGroup)
	{
		super(promotionGroup);
	}

	/**
	 * @return the object this class is wrapping
	 */
	public Object getPromotionGroup()
	{
		return getInstance();
	}

}
