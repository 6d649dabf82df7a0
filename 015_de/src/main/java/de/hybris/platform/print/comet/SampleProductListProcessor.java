/*
 * Ignores the search conditions and returns between 0 and 19 fake products for the listed product
 * list methods, each numbered by its index.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.CometCondition;
import de.hybris.platform.print.comet.soap.CometProduct;

import java.util.Map;

import org.apache.commons.lang.math.RandomUtils;

public class SampleProductListProcessor implements ProductListProcessor
{
	public static final String[] METHODS =
	{ "SearchProductList", "PagePreviewProductList",
			"DefaultProductList", };

	@Override
	public CometProduct[] process(final Map<String, CometCondition> parameters) throws CometException
	{
		final int count = RandomUtils.nextInt(20);
		final CometProduct[] result = new CometProduct[count];
		for (int i = 0; i < count; i++)
		{
			// The index is passed as the third constructor argument and also appears in StringID,
			// title and product number; index 4 gives "SampleProduct4", "Sample Product 4" and
			// "SampleProduct4".
			result[i] = new CometProduct(CometConstants.ProductListNodeType.Product.id(), 0, i,
					CometConstants.Icon.Product.id(), // icon
					CometConstants.ClassID.Product.id(), // classFI
					"SampleProduct" + i, // StringID
					"Sample Product " + i, // title
					false, // selected
					0, 0, // ProgressText, ProgressValue
					"", // color
					"", // image
					"", // TimeStamp
					0, // UsageCount
					0, // ItemType
					0, // Code
					"SampleProduct" + i // ProductNumber
			);
		}
		return result;
	}

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}
}
