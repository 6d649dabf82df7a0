package de.hybris.platform.btg.condition.operand.types;

import de.hybris.platform.core.model.product.ProductModel;

import java.util.Collection;
import java.util.HashSet;


/**
 * The products that an operand's value holds.
 */
public class ProductSet extends HashSet<ProductModel>
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param values
	 *           the values, none for null
	 */
	public ProductSet(final Collection<ProductModel> values)
	{
		super();
		if (values != null)
		{
			addAll(values);
		}
	}
}
