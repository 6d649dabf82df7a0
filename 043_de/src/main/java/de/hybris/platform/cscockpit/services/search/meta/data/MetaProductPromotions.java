package de.hybris.platform.cscockpit.services.search.meta.data;

import de.hybris.platform.norbera.model.promotions.wrappers.AbstractItemModelReflectionWrapper;

import java.util.List;


/**
 * Meta data of a found product: the promotions that it could take part in.
 */
public class MetaProductPromotions
{
	private final List<? extends AbstractItemModelReflectionWrapper> productPromotions;

	public MetaProductPromotions(final List<? extends AbstractItemModelReflectionWrapper> productPromotions)
	{
		this.productPromotions = productPromotions;
	}

	public List<? extends AbstractItemModelReflectionWrapper> getProductPromotions()
	{
		return productPromotions;
	}
}
