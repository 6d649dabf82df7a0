package de.hybris.platform.norbera.model.promotions.wrappers;

/**
 * Wrapper for the promotions extension pojo
 */
public class WrappedPromotionModel extends AbstractItemModelReflectionWrapper
{
	/**
	 * Class types for promotion POJOs defined in the promotions extension
	 */
	protected static final Class ORDER_PROMOTION_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.OrderPromotionModel");
	/**
	 * Both class constants are null when the promotions extension is not on the classpath.
	 */
	protected static final Class PRODUCT_PROMOTION_MODEL_CLASS = classForName("de.hybris.platform.promotions.model.ProductPromotionModel");

	/**
	 * The promotion must be an ItemModel, so a null promotion throws IllegalArgumentException.
	 */
	public WrappedPromotionModel(final Object abstractPromotion)
	{
		super(abstractPromotion);
	}

	/**
	 * @return the wrapped AbstractPromotionModel
	 */
	public Object getPromotion()
	{
		return getInstance();
	}

	/**
	 * @return true if the model is of type OrderPromotionModel
	 */
	public boolean isOrderPromotion()
	{
		return ORDER_PROMOTION_MODEL_CLASS.isInstance(getPromotion());
	}

	/**
	 * @return true if the model is of type ProductPromotionModel
	 */
	public boolean isProductPromotion()
	{
		return PRODUCT_PROMOTION_MODEL_CLASS.isInstance(getPromotion());
	}

}
