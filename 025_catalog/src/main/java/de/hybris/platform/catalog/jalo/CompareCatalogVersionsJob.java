/*
 * Loads the products of the cron job's two versions into maps keyed by code, then walks the source
 * map and the target map in turn: each entry is checked for a requested stop, classified, and
 * possibly recorded as a difference item, and the running counts are written back to the cron job
 * after every entry. Price checks go through comparePrices and price, which switches the session
 * user around each price lookup. Categories are compared after the products, with their own stop
 * checks but no counts.
 */
package de.hybris.platform.catalog.jalo;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.order.price.PriceInformation;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The jalo item of the type CompareCatalogVersionsJob: compares the products of a {@link CompareCatalogVersionsCronJob}'s
 * source and target versions by their codes. A product of the source that the target lacks is new, one of the target
 * that the source lacks is missing, and two of one code whose first prices (for the cron job's customer) differ by more
 * than its tolerance in percent differ in price; each finding is kept as a {@link ProductCatalogVersionDifference} of
 * the cron job. Categories are compared by their codes as well, if the cron job asks for new or missing ones: each is
 * kept as a {@link CategoryCatalogVersionDifference}.
 */
public class CompareCatalogVersionsJob extends Job
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return true: a run checks for a requested stop between two items
	 */
	@Override
	public boolean isAbortable(final CronJob cronJob)
	{
		return true;
	}

	/**
	 * @return how many products the running cron jobs of this job have compared so far
	 */
	public int allreadyProcessedSteps()
	{
		// Only running cron jobs of the comparing type add to the sum; each contributes the
		// processed count that performCronJob stores after every entry.
		int steps = 0;
		for (final CronJob cronJob : getCronJobs())
		{
			if (cronJob.isRunning() && cronJob instanceof CompareCatalogVersionsCronJob)
			{
				steps += ((CompareCatalogVersionsCronJob) cronJob).getProcessedItemsCountAsPrimitive();
			}
		}
		return steps;
	}

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		final CompareCatalogVersionsCronJob compare = (CompareCatalogVersionsCronJob) cronJob;
		final Map<String, Product> source = products(compare.getSourceVersion());
		final Map<String, Product> target = products(compare.getTargetVersion());
		int processed = 0;
		int newProducts = 0;
		int missingProducts = 0;
		// Resets the stored counts before the first entry, so a rerun of the same cron job does
		// not report the previous run's numbers while it starts.
		compare.setCounts(0, 0, 0);
		for (final Map.Entry<String, Product> entry : source.entrySet())
		{
			checkAbort(compare);
			final Product copy = target.get(entry.getKey());
			if (copy == null)
			{
				// The count grows whether or not new products are searched for; the flag only
				// decides whether a difference item is recorded.
				newProducts++;
				if (compare.isSet(CompareCatalogVersionsCronJob.SEARCHNEWPRODUCTS))
				{
					difference(compare, entry.getValue(), null, GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_NEW,
							"new product " + entry.getKey(), null);
				}
			}
			else if (compare.isSet(CompareCatalogVersionsCronJob.SEARCHPRICEDIFFERENCES))
			{
				// Price checks happen only for codes present in both versions.
				comparePrices(compare, entry.getValue(), copy);
			}
			// Processed counts entries of both loops, so a code in both versions is counted twice.
			// Example: source codes A, B, C and target codes C, D give processed 5, newProducts 2
			// (A, B) and missingProducts 1 (D).
			compare.setCounts(++processed, newProducts, missingProducts);
		}
		for (final Map.Entry<String, Product> entry : target.entrySet())
		{
			checkAbort(compare);
			if (!source.containsKey(entry.getKey()))
			{
				missingProducts++;
				if (compare.isSet(CompareCatalogVersionsCronJob.SEARCHMISSINGPRODUCTS))
				{
					difference(compare, null, entry.getValue(),
							GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_REMOVED, "missing product " + entry.getKey(),
							null);
				}
			}
			compare.setCounts(++processed, newProducts, missingProducts);
		}
		// Category differences are recorded only after every product entry is done; an abort
		// during the product loops skips them.
		compareCategories(compare);
		return compare.getFinishedResult(true);
	}

	private static void compareCategories(final CompareCatalogVersionsCronJob compare) throws AbortCronJobException
	{
		// Unset flags read as false through isSet, so with neither set no categories are queried
		// at all.
		final boolean searchNew = compare.isSet("searchNewCategories");
		final boolean searchMissing = compare.isSet("searchMissingCategories");
		if (!searchNew && !searchMissing)
		{
			return;
		}
		final Map<String, Category> source = categories(compare.getSourceVersion());
		final Map<String, Category> target = categories(compare.getTargetVersion());
		for (final Map.Entry<String, Category> entry : source.entrySet())
		{
			checkAbort(compare);
			if (searchNew && !target.containsKey(entry.getKey()))
			{
				categoryDifference(compare, entry.getValue(), null,
						GeneratedCatalogConstants.Enumerations.CategoryDifferenceMode.CATEGORY_NEW, "new category " + entry.getKey());
			}
		}
		for (final Map.Entry<String, Category> entry : target.entrySet())
		{
			checkAbort(compare);
			if (searchMissing && !source.containsKey(entry.getKey()))
			{
				categoryDifference(compare, null, entry.getValue(),
						GeneratedCatalogConstants.Enumerations.CategoryDifferenceMode.CATEGORY_REMOVED,
						"missing category " + entry.getKey());
			}
		}
	}

	private static void categoryDifference(final CompareCatalogVersionsCronJob compare, final Category sourceCategory,
			final Category targetCategory, final String mode, final String text)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("sourceVersion", compare.getSourceVersion());
		values.put("targetVersion", compare.getTargetVersion());
		values.put("cronJob", compare);
		values.put("sourceCategory", sourceCategory);
		values.put("targetCategory", targetCategory);
		values.put("mode", EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.CATEGORYDIFFERENCEMODE,
				mode));
		values.put("differenceText", text);
		try
		{
			TypeManager.getInstance().getComposedType(GeneratedCatalogConstants.TC.CATEGORYCATALOGVERSIONDIFFERENCE)
					.newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot record the difference " + text, 0);
		}
	}

	/**
	 * Same keying as products: categories are read in primary key order and, for a code that
	 * occurs twice, only the first one read is kept.
	 */
	private static Map<String, Category> categories(final CatalogVersion version)
	{
		final Map<String, Category> categories = new LinkedHashMap<>();
		for (final Category category : FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {Category} WHERE {catalogVersion} = ?version ORDER BY {pk}",
				Collections.singletonMap("version", version), Category.class).getResult())
		{
			categories.putIfAbsent(category.getCode(), category);
		}
		return categories;
	}

	private void comparePrices(final CompareCatalogVersionsCronJob compare, final Product sourceProduct,
			final Product targetProduct)
	{
		final Double sourcePrice = price(compare.getPriceCompareCustomer(), sourceProduct);
		final Double targetPrice = price(compare.getPriceCompareCustomer(), targetProduct);
		// No difference is recorded when either price is unknown, and a source price of zero is
		// skipped because it is the divisor below.
		if (sourcePrice == null || targetPrice == null || sourcePrice.doubleValue() == 0)
		{
			return;
		}
		// The difference is relative to the source price. Example: source 20.0 and target 23.0
		// give 3 * 100 / 20 = 15; with a tolerance of 10 this is recorded with value 15.0, with a
		// tolerance of 15 it is not, since the test is strictly greater.
		final double percent = Math.abs(targetPrice.doubleValue() - sourcePrice.doubleValue()) * 100 / sourcePrice.doubleValue();
		if (percent > compare.getMaxPriceToleranceAsPrimitive())
		{
			difference(compare, sourceProduct, targetProduct,
					GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_PRICEDIFFERENCE,
					"price of " + sourceProduct.getCode() + ": " + sourcePrice + " -> " + targetPrice, Double.valueOf(percent));
		}
	}

	/**
	 * @return the first net price of the product for the customer (the session's user if none), null if it has none
	 */
	private Double price(final User customer, final Product product)
	{
		// The previous user is saved so the finally block can restore it whether the lookup
		// returns, fails with a price exception or throws anything else.
		final SessionContext ctx = getSession().getSessionContext();
		final User user = ctx.getUser();
		try
		{
			if (customer != null)
			{
				// Without a customer the lookup runs for whichever user the session already has.
				ctx.setUser(customer);
			}
			final Collection<PriceInformation> prices = product.getAllPriceInformations(new Date(), true).getPrices();
			// Only the first price of the returned collection is used, so its order decides which
			// price is compared.
			return prices.isEmpty() ? null : Double.valueOf(prices.iterator().next().getPriceValue().getValue());
		}
		catch (final JaloPriceFactoryException e)
		{
			// A failing price lookup counts as no price, which makes comparePrices skip the pair
			// instead of ending the run.
			return null;
		}
		finally
		{
			ctx.setUser(user);
		}
	}

	private static void difference(final CompareCatalogVersionsCronJob compare, final Product sourceProduct,
			final Product targetProduct, final String mode, final String text, final Double value)
	{
		// The side that lacks the product is stored as null: sourceProduct for missing products,
		// targetProduct for new ones; only price differences fill both and a difference value.
		final Map<String, Object> values = new HashMap<>();
		values.put("sourceVersion", compare.getSourceVersion());
		values.put("targetVersion", compare.getTargetVersion());
		values.put("cronJob", compare);
		values.put("sourceProduct", sourceProduct);
		values.put("targetProduct", targetProduct);
		// The mode code is turned into the enumeration value of the product difference mode type
		// before the item is created.
		values.put("mode", EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
				mode));
		values.put("differenceText", text);
		values.put("differenceValue", value);
		try
		{
			TypeManager.getInstance().getComposedType(GeneratedCatalogConstants.TC.PRODUCTCATALOGVERSIONDIFFERENCE)
					.newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			// The checked exception is wrapped in an unchecked one, so a failed record ends the
			// whole run; counts written so far stay stored.
			throw new JaloSystemException(e, "cannot record the difference " + text, 0);
		}
	}

	private static Map<String, Product> products(final CatalogVersion version)
	{
		// The linked map keeps the primary key order of the query for the later loops, and
		// putIfAbsent keeps the first product read for a code, so a second product with the same
		// code in one version is never compared.
		final Map<String, Product> products = new LinkedHashMap<>();
		for (final Product product : FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {Product} WHERE {catalogVersion} = ?version ORDER BY {pk}",
				Collections.singletonMap("version", version), Product.class).getResult())
		{
			products.putIfAbsent(product.getCode(), product);
		}
		return products;
	}

	private static void checkAbort(final CronJob cronJob) throws AbortCronJobException
	{
		// Called before each entry, so a stop request takes effect between two items and leaves
		// the counts of the entries already handled.
		if (cronJob.isRequestAbortAsPrimitive())
		{
			throw new AbortCronJobException("comparison stopped");
		}
	}
}
