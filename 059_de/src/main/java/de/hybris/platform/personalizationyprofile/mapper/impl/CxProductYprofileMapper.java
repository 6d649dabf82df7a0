package de.hybris.platform.personalizationyprofile.mapper.impl;

import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.constants.GarsatroConstants;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * YProfile Product mapper. Creates segments from "commerce/ProductAffinity" nodes with code "{prefix} {id}", where id
 * is the id of the neighbouring "commerce/Product" node, if available, otherwise the id of the ProductAffinity node,
 * with prefix value stored in "garsatro.mapper.product.prefix"
 *
 */
public class CxProductYprofileMapper extends AbstractCxYprofileMapper
{
	private static final String AFFINITY = "affinity";
	private static final String PREFIX_KEY = "garsatro.mapper.product.prefix";
	private static final String PREFIX = "PRODUCT";

	@Override
	protected boolean isNeighbourValid(final Neighbour neighbour)
	{
		// Suffix match on commerce/ProductAffinity. A plain commerce/Product node is not a valid
		// neighbour here.
		return StringUtils.endsWith(neighbour.getSchema(), GarsatroConstants.PRODUCT_AFFINITY_NODE);
	}

	@Override
	protected String getSegmentCode(final Neighbour productAffinity)
	{
		final String prefix = getConfigurationService().getConfiguration().getString(PREFIX_KEY, PREFIX);
		// Prefers the id of a neighbouring Product node, so a code like "PRODUCT p1" names the
		// product rather than the affinity node.
		final String id = productAffinity.getNeighbours().stream() //
				.filter(this::isProduct) //
				.map(Neighbour::getId) //
				.findAny() //
				.orElse(productAffinity.getId());
		return StringUtils.join(prefix, " ", id);
	}

	/**
	 * Checks that the neighbour is a Product.
	 *
	 * @param neighbour
	 * @return true if the neighbour is a product.
	 */
	protected boolean isProduct(final Neighbour neighbour)
	{
		// "commerce/ProductAffinity" does not end with "commerce/Product", so affinity nodes are
		// never mistaken for products.
		return StringUtils.endsWith(neighbour.getSchema(), GarsatroConstants.PRODUCT_NODE);
	}

	@Override
	protected BigDecimal getAffinity(final Neighbour productAffinity)
	{
		// A missing property gives affinity 1. Non-numeric text also ends up as 1 through
		// setAffinity.
		final String affinity = String.valueOf(productAffinity.getProperties().getOrDefault(AFFINITY, "1"));
		return new BigDecimal(affinity);
	}
}
