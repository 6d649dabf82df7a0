package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.user.User;


/**
 * The jalo item of the type CompareCatalogVersionsCronJob: the two catalog versions to compare, what to look for, the
 * customer whose prices are compared and the tolerance of price differences in percent, and the counts found.
 */
public class CompareCatalogVersionsCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	public static final String SOURCEVERSION = "sourceVersion";
	public static final String TARGETVERSION = "targetVersion";
	public static final String MISSINGPRODUCTS = "missingProducts";
	public static final String NEWPRODUCTS = "newProducts";
	public static final String PROCESSEDITEMSCOUNT = "processedItemsCount";
	public static final String MAXPRICETOLERANCE = "maxPriceTolerance";
	public static final String SEARCHMISSINGPRODUCTS = "searchMissingProducts";
	public static final String SEARCHNEWPRODUCTS = "searchNewProducts";
	public static final String SEARCHPRICEDIFFERENCES = "searchPriceDifferences";
	public static final String PRICECOMPARECUSTOMER = "priceCompareCustomer";

	public CatalogVersion getSourceVersion()
	{
		return (CatalogVersion) getProperty(SOURCEVERSION);
	}

	public CatalogVersion getTargetVersion()
	{
		return (CatalogVersion) getProperty(TARGETVERSION);
	}

	/**
	 * @return how many products of the target version the source version lacks (-1 before a run counted them)
	 */
	public Integer getMissingProducts()
	{
		return count(MISSINGPRODUCTS);
	}

	/**
	 * @return how many products of the source version the target version lacks (-1 before a run counted them)
	 */
	public Integer getNewProducts()
	{
		return count(NEWPRODUCTS);
	}

	public User getPriceCompareCustomer()
	{
		return (User) getProperty(PRICECOMPARECUSTOMER);
	}

	/**
	 * @return the price difference in percent above which two prices count as different; unset reads as 0
	 */
	public double getMaxPriceToleranceAsPrimitive()
	{
		final Double tolerance = (Double) getProperty(MAXPRICETOLERANCE);
		return tolerance == null ? 0 : tolerance.doubleValue();
	}

	boolean isSet(final String qualifier)
	{
		return Boolean.TRUE.equals(getProperty(qualifier));
	}

	int getProcessedItemsCountAsPrimitive()
	{
		final Integer count = (Integer) getProperty(PROCESSEDITEMSCOUNT);
		return count == null ? 0 : count.intValue();
	}

	void setCounts(final int processed, final int newProducts, final int missingProducts)
	{
		setProperty(PROCESSEDITEMSCOUNT, Integer.valueOf(processed));
		setProperty(NEWPRODUCTS, Integer.valueOf(newProducts));
		setProperty(MISSINGPRODUCTS, Integer.valueOf(missingProducts));
	}

	private Integer count(final String qualifier)
	{
		final Integer count = (Integer) getProperty(qualifier);
		return count == null ? Integer.valueOf(-1) : count;
	}
}
