package de.hybris.platform.variants.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;


/**
 * Reads the variants of base products: a base product names the variant type of its variants, each variant its base
 * product and its values of the variant type's attributes.
 */
public class VariantsManager
{
	private static final VariantsManager INSTANCE = new VariantsManager();

	public static VariantsManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return whether the product names a variant type, so that it can have variants
	 */
	public boolean isBaseProduct(final Product product)
	{
		return getVariantType(product) != null;
	}

	/**
	 * @return the variant type of the product's variants, null if it is no base product
	 */
	public VariantType getVariantType(final Product product)
	{
		return (VariantType) read(product, JaloSession.getCurrentSession().getSessionContext(), "variantType");
	}

	public Collection<VariantProduct> getVariants(final Product baseProduct)
	{
		return getVariants(JaloSession.getCurrentSession().getSessionContext(), baseProduct);
	}

	/**
	 * @return the variants of the base product
	 */
	@SuppressWarnings("unchecked")
	public Collection<VariantProduct> getVariants(final SessionContext ctx, final Product baseProduct)
	{
		final Collection<VariantProduct> variants = (Collection<VariantProduct>) read(baseProduct, ctx, "variants");
		return variants == null ? new ArrayList<VariantProduct>() : new ArrayList<>(variants);
	}

	/**
	 * @return the values that the variants of the base product have of each attribute of its variant type, by the
	 *         attribute's qualifier, each value once, in the order of the variants
	 */
	public Map<String, Collection> getAssignedVariantAttributes(final Product baseProduct)
	{
		final Map<String, Collection> values = new LinkedHashMap<>();
		final VariantType type = getVariantType(baseProduct);
		if (type == null)
		{
			return values;
		}
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final List<VariantAttributeDescriptor> attributes = type.getVariantAttributes();
		for (final VariantAttributeDescriptor attribute : attributes)
		{
			values.put(attribute.getQualifier(), new LinkedHashSet<>());
		}
		for (final VariantProduct variant : getVariants(ctx, baseProduct))
		{
			for (final VariantAttributeDescriptor attribute : attributes)
			{
				final Object value = read(variant, ctx, attribute.getQualifier());
				if (value != null)
				{
					values.get(attribute.getQualifier()).add(value);
				}
			}
		}
		return values;
	}

	private static Object read(final Product product, final SessionContext ctx, final String qualifier)
	{
		try
		{
			return product.getAttribute(ctx, qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + product.getPK(), 0);
		}
	}
}
