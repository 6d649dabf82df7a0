package de.hybris.platform.catalog.jalo;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.copy.ItemCopyContext;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;


/**
 * The jalo item of the type ProductCatalogVersionDifference: a finding of a {@link CompareCatalogVersionsJob} run.
 * Accepting it makes the target version follow the source version for the finding: a new product of the source is
 * copied into the target version (under its code, in the target version's categories of the same codes), a product
 * missing in the source is removed from the target version, and the target product of a price difference gets copies
 * of the source product's price rows in place of its own. Not accepting it leaves both versions as they are and
 * removes the finding.
 */
public class ProductCatalogVersionDifference extends CatalogVersionDifference
{
	private static final long serialVersionUID = 1L;

	private static final String PRICE_ROWS = "SELECT {pk} FROM {PriceRow} WHERE {product} = ?product ORDER BY {pk}";

	/**
	 * Accepts the difference and keeps it (its editor still shows it).
	 */
	public void accept()
	{
		accept(false);
	}

	/**
	 * Makes the target version follow the source version for this difference.
	 *
	 * @param removeDifference
	 *           whether the difference is removed afterwards (a list of open differences no longer shows it)
	 */
	public void accept(final boolean removeDifference)
	{
		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		ctx.setLanguage(null);
		final String mode = getMode() == null ? null : getMode().getCode();
		if (GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_NEW.equals(mode))
		{
			copyIntoTarget(ctx, getSourceProduct());
		}
		else if (GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_REMOVED.equals(mode))
		{
			removeItem(getTargetProduct());
		}
		else if (GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_PRICEDIFFERENCE.equals(mode))
		{
			copyPrices(ctx, getSourceProduct(), getTargetProduct());
		}
		if (removeDifference)
		{
			removeItem(this);
		}
	}

	/**
	 * Doesn't accept the difference: both versions stay as they are, and the difference is removed.
	 */
	public void dontAccept()
	{
		removeItem(this);
	}

	private void copyIntoTarget(final SessionContext ctx, final Product source)
	{
		final CatalogVersion target = getTargetVersion();
		if (source == null || !productsOfCode(target, source.getCode()).isEmpty())
		{
			return;
		}
		final Map<String, Object> presets = new HashMap<>();
		presets.put(CatalogManager.getInstance().getCatalogVersionAttributeQualifier(source.getComposedType()), target);
		presets.put("code", source.getCode());
		final List<Category> categories = new ArrayList<>();
		for (final Category category : (Collection<Category>) get(source, Category.SUPERCATEGORIES))
		{
			categories.addAll(FlexibleSearch.getInstance().search(
					"SELECT {pk} FROM {Category} WHERE {catalogVersion} = ?version AND {code} = ?code ORDER BY {pk}",
					Map.of("version", target, "code", category.getCode()), Category.class).getResult());
		}
		presets.put(Category.SUPERCATEGORIES, categories);
		final ItemCopyContext copyContext = new ItemCopyContext(ctx, Level.DEBUG, true);
		copyContext.copy(source, presets);
		copyContext.processPendingReferences();
		copyContext.cleanup();
	}

	private void copyPrices(final SessionContext ctx, final Product source, final Product target)
	{
		if (source == null || target == null)
		{
			return;
		}
		for (final Item row : priceRows(target))
		{
			removeItem(row);
		}
		final ItemCopyContext copyContext = new ItemCopyContext(ctx, Level.DEBUG, true);
		for (final Item row : priceRows(source))
		{
			final Map<String, Object> presets = new HashMap<>();
			presets.put("product", target);
			if (row.getComposedType().getAttributeDescriptor("catalogVersion") != null)
			{
				presets.put("catalogVersion", getTargetVersion());
			}
			copyContext.copy(row, presets);
		}
		copyContext.processPendingReferences();
		copyContext.cleanup();
	}

	private static List<Item> priceRows(final Product product)
	{
		return FlexibleSearch.getInstance().search(PRICE_ROWS, Map.of("product", product), Item.class).getResult();
	}

	private static List<Product> productsOfCode(final CatalogVersion version, final String code)
	{
		return FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {Product} WHERE {catalogVersion} = ?version AND {code} = ?code ORDER BY {pk}",
				Map.of("version", version, "code", code), Product.class).getResult();
	}

	private EnumerationValue getMode()
	{
		return (EnumerationValue) get(this, "mode");
	}

	private Product getSourceProduct()
	{
		return (Product) get(this, "sourceProduct");
	}

	private Product getTargetProduct()
	{
		return (Product) get(this, "targetProduct");
	}

	private CatalogVersion getTargetVersion()
	{
		return (CatalogVersion) get(this, "targetVersion");
	}

	private static Object get(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item, 0);
		}
	}

	private static void removeItem(final Item item)
	{
		if (item == null || !item.isAlive())
		{
			return;
		}
		try
		{
			item.remove();
		}
		catch (final ConsistencyCheckException e)
		{
			throw new JaloSystemException(e, "cannot remove " + item, 0);
		}
	}
}
