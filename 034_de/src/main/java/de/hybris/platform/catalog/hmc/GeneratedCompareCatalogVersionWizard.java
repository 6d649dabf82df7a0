package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.CompareCatalogVersionsCronJob;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.user.Customer;

/**
 * Base for the catalog version comparison wizard. Stored attributes go through getProperty and
 * setProperty under the qualifier constants, so each string is the storage key and renaming one
 * orphans stored values. infoAboutComparedCatalogVersions, missingProducts and newProducts have
 * only abstract getters and no setters, so a subclass must compute them.
 */
public abstract class GeneratedCompareCatalogVersionWizard extends WizardBusinessItem
{
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.infoAboutComparedCatalogVersions&lt;/code&gt; attribute **/
	public static final String INFOABOUTCOMPAREDCATALOGVERSIONS = "infoAboutComparedCatalogVersions";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.mode2&lt;/code&gt; attribute **/
	public static final String MODE2 = "mode2";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.newProducts&lt;/code&gt; attribute **/
	public static final String NEWPRODUCTS = "newProducts";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.mode1&lt;/code&gt; attribute **/
	public static final String MODE1 = "mode1";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.sourceVersion&lt;/code&gt; attribute **/
	public static final String SOURCEVERSION = "sourceVersion";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.priceTolerance&lt;/code&gt; attribute **/
	public static final String PRICETOLERANCE = "priceTolerance";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.priceCustomer&lt;/code&gt; attribute **/
	public static final String PRICECUSTOMER = "priceCustomer";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.targetVersion&lt;/code&gt; attribute **/
	public static final String TARGETVERSION = "targetVersion";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.mode3&lt;/code&gt; attribute **/
	public static final String MODE3 = "mode3";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.cronJob&lt;/code&gt; attribute **/
	public static final String CRONJOB = "cronJob";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.keepCronJob&lt;/code&gt; attribute **/
	public static final String KEEPCRONJOB = "keepCronJob";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.overviewOutOfToleranceProducts&lt;/code&gt; attribute **/
	public static final String OVERVIEWOUTOFTOLERANCEPRODUCTS = "overviewOutOfToleranceProducts";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.overwriteApprovalStatus&lt;/code&gt; attribute **/
	public static final String OVERWRITEAPPROVALSTATUS = "overwriteApprovalStatus";
	/** Qualifier of the &lt;code&gt;CompareCatalogVersionWizard.missingProducts&lt;/code&gt; attribute **/
	public static final String MISSINGPRODUCTS = "missingProducts";
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public CompareCatalogVersionsCronJob getCronJob(final SessionContext ctx)
	{
		// The cast holds for values written by setCronJob, which accepts only this type. An unset
		// attribute comes back as null.
		return (CompareCatalogVersionsCronJob)getProperty( ctx, CRONJOB);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public CompareCatalogVersionsCronJob getCronJob()
	{
		// Overloads without a context use the current session's context. Pass one explicitly to
		// read with other session settings.
		return getCronJob( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.cronJob</code> attribute.
	* @param value the cronJob
	*/
	public void setCronJob(final SessionContext ctx, final CompareCatalogVersionsCronJob value)
	{
		// Passing null stores null, which later reads back as no cron job.
		setProperty(ctx, CRONJOB,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.cronJob</code> attribute.
	* @param value the cronJob
	*/
	public void setCronJob(final CompareCatalogVersionsCronJob value)
	{
		setCronJob( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.infoAboutComparedCatalogVersions</code> attribute.
	* @return the infoAboutComparedCatalogVersions
	*/
	public abstract String getInfoAboutComparedCatalogVersions(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.infoAboutComparedCatalogVersions</code> attribute.
	* @return the infoAboutComparedCatalogVersions
	*/
	public String getInfoAboutComparedCatalogVersions()
	{
		// This delegates to the abstract variant, so the value is whatever the subclass computes
		// on each call, not a stored property.
		return getInfoAboutComparedCatalogVersions( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.keepCronJob</code> attribute.
	* @return the keepCronJob
	*/
	public Boolean isKeepCronJob(final SessionContext ctx)
	{
		// Returns null when keepCronJob was never set. Use isKeepCronJobAsPrimitive for a plain
		// flag.
		return (Boolean)getProperty( ctx, KEEPCRONJOB);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.keepCronJob</code> attribute.
	* @return the keepCronJob
	*/
	public Boolean isKeepCronJob()
	{
		return isKeepCronJob( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.keepCronJob</code> attribute. 
	* @return the keepCronJob - keepCronJob
	*/
	public boolean isKeepCronJobAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isKeepCronJob( ctx );
		// An unset flag counts as false, so never setting keepCronJob behaves like setting it to
		// false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.keepCronJob</code> attribute. 
	* @return the keepCronJob - keepCronJob
	*/
	public boolean isKeepCronJobAsPrimitive()
	{
		return isKeepCronJobAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.keepCronJob</code> attribute.
	* @param value the keepCronJob
	*/
	public void setKeepCronJob(final SessionContext ctx, final Boolean value)
	{
		// Null is accepted and clears the flag back to unset. The primitive overloads can only
		// write true or false.
		setProperty(ctx, KEEPCRONJOB,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.keepCronJob</code> attribute.
	* @param value the keepCronJob
	*/
	public void setKeepCronJob(final Boolean value)
	{
		setKeepCronJob( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.keepCronJob</code> attribute. 
	* @param value the keepCronJob
	*/
	public void setKeepCronJob(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf returns the shared TRUE or FALSE instance.
		setKeepCronJob( ctx,Boolean.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.keepCronJob</code> attribute. 
	* @param value the keepCronJob
	*/
	public void setKeepCronJob(final boolean value)
	{
		setKeepCronJob( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.missingProducts</code> attribute.
	* @return the missingProducts
	*/
	public abstract Integer getMissingProducts(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.missingProducts</code> attribute.
	* @return the missingProducts
	*/
	public Integer getMissingProducts()
	{
		return getMissingProducts( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.missingProducts</code> attribute. 
	* @return the missingProducts - missingProducts
	*/
	public int getMissingProductsAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getMissingProducts( ctx );
		// Null maps to 0, so an uncomputed count looks the same as zero missing products.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.missingProducts</code> attribute. 
	* @return the missingProducts - missingProducts
	*/
	public int getMissingProductsAsPrimitive()
	{
		return getMissingProductsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.mode1</code> attribute.
	* @return the mode1 - flag signals the way how add to sync variant products (if only variants are no leaders in source
	catalogversion).
	*/
	public EnumerationValue getMode1(final SessionContext ctx)
	{
		// Returns whatever EnumerationValue was stored. Its enumeration type is not checked here.
		return (EnumerationValue)getProperty( ctx, MODE1);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.mode1</code> attribute.
	* @return the mode1 - flag signals the way how add to sync variant products (if only variants are no leaders in source
	catalogversion).
	*/
	public EnumerationValue getMode1()
	{
		return getMode1( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.mode1</code> attribute.
	* @param value the mode1 - flag signals the way how add to sync variant products (if only variants are no leaders in source
	catalogversion).
	*/
	public void setMode1(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, MODE1,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.mode1</code> attribute.
	* @param value the mode1 - flag signals the way how add to sync variant products (if only variants are no leaders in source
	catalogversion).
	*/
	public void setMode1(final EnumerationValue value)
	{
		setMode1( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.mode2</code> attribute.
	* @return the mode2 - flag signals when source products are the same as in target catalogversion.
	*/
	public EnumerationValue getMode2(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, MODE2);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.mode2</code> attribute.
	* @return the mode2 - flag signals when source products are the same as in target catalogversion.
	*/
	public EnumerationValue getMode2()
	{
		return getMode2( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.mode2</code> attribute.
	* @param value the mode2 - flag signals when source products are the same as in target catalogversion.
	*/
	public void setMode2(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, MODE2,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.mode2</code> attribute.
	* @param value the mode2 - flag signals when source products are the same as in target catalogversion.
	*/
	public void setMode2(final EnumerationValue value)
	{
		setMode2( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.mode3</code> attribute.
	* @return the mode3 - flag signals what to do with approval status
	*/
	public EnumerationValue getMode3(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, MODE3);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.mode3</code> attribute.
	* @return the mode3 - flag signals what to do with approval status
	*/
	public EnumerationValue getMode3()
	{
		return getMode3( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.mode3</code> attribute.
	* @param value the mode3 - flag signals what to do with approval status
	*/
	public void setMode3(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, MODE3,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.mode3</code> attribute.
	* @param value the mode3 - flag signals what to do with approval status
	*/
	public void setMode3(final EnumerationValue value)
	{
		setMode3( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.newProducts</code> attribute.
	* @return the newProducts
	*/
	public abstract Integer getNewProducts(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.newProducts</code> attribute.
	* @return the newProducts
	*/
	public Integer getNewProducts()
	{
		return getNewProducts( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.newProducts</code> attribute. 
	* @return the newProducts - newProducts
	*/
	public int getNewProductsAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getNewProducts( ctx );
		// Null maps to 0, the same as for missingProducts.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.newProducts</code> attribute. 
	* @return the newProducts - newProducts
	*/
	public int getNewProductsAsPrimitive()
	{
		return getNewProductsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute.
	* @return the overviewOutOfToleranceProducts
	*/
	public Integer getOverviewOutOfToleranceProducts(final SessionContext ctx)
	{
		// Unlike missingProducts and newProducts, this count is stored and has setters.
		return (Integer)getProperty( ctx, OVERVIEWOUTOFTOLERANCEPRODUCTS);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute.
	* @return the overviewOutOfToleranceProducts
	*/
	public Integer getOverviewOutOfToleranceProducts()
	{
		return getOverviewOutOfToleranceProducts( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute. 
	* @return the overviewOutOfToleranceProducts - overviewOutOfToleranceProducts
	*/
	public int getOverviewOutOfToleranceProductsAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getOverviewOutOfToleranceProducts( ctx );
		// Null becomes 0. To tell "never set" from "none out of tolerance", use the boxed getter.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute. 
	* @return the overviewOutOfToleranceProducts - overviewOutOfToleranceProducts
	*/
	public int getOverviewOutOfToleranceProductsAsPrimitive()
	{
		return getOverviewOutOfToleranceProductsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute.
	* @param value the overviewOutOfToleranceProducts
	*/
	public void setOverviewOutOfToleranceProducts(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, OVERVIEWOUTOFTOLERANCEPRODUCTS,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute.
	* @param value the overviewOutOfToleranceProducts
	*/
	public void setOverviewOutOfToleranceProducts(final Integer value)
	{
		setOverviewOutOfToleranceProducts( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute. 
	* @param value the overviewOutOfToleranceProducts
	*/
	public void setOverviewOutOfToleranceProducts(final SessionContext ctx, final int value)
	{
		// The stored value is boxed, so compare it with equals, not ==.
		setOverviewOutOfToleranceProducts( ctx,Integer.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overviewOutOfToleranceProducts</code> attribute. 
	* @param value the overviewOutOfToleranceProducts
	*/
	public void setOverviewOutOfToleranceProducts(final int value)
	{
		setOverviewOutOfToleranceProducts( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute.
	* @return the overwriteApprovalStatus
	*/
	public Boolean isOverwriteApprovalStatus(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, OVERWRITEAPPROVALSTATUS);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute.
	* @return the overwriteApprovalStatus
	*/
	public Boolean isOverwriteApprovalStatus()
	{
		return isOverwriteApprovalStatus( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute. 
	* @return the overwriteApprovalStatus - overwriteApprovalStatus
	*/
	public boolean isOverwriteApprovalStatusAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isOverwriteApprovalStatus( ctx );
		// An unset flag counts as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute. 
	* @return the overwriteApprovalStatus - overwriteApprovalStatus
	*/
	public boolean isOverwriteApprovalStatusAsPrimitive()
	{
		return isOverwriteApprovalStatusAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute.
	* @param value the overwriteApprovalStatus
	*/
	public void setOverwriteApprovalStatus(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, OVERWRITEAPPROVALSTATUS,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute.
	* @param value the overwriteApprovalStatus
	*/
	public void setOverwriteApprovalStatus(final Boolean value)
	{
		setOverwriteApprovalStatus( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute. 
	* @param value the overwriteApprovalStatus
	*/
	public void setOverwriteApprovalStatus(final SessionContext ctx, final boolean value)
	{
		setOverwriteApprovalStatus( ctx,Boolean.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.overwriteApprovalStatus</code> attribute. 
	* @param value the overwriteApprovalStatus
	*/
	public void setOverwriteApprovalStatus(final boolean value)
	{
		setOverwriteApprovalStatus( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.priceCustomer</code> attribute.
	* @return the priceCustomer
	*/
	public Customer getPriceCustomer(final SessionContext ctx)
	{
		// Null when no customer was stored.
		return (Customer)getProperty( ctx, PRICECUSTOMER);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.priceCustomer</code> attribute.
	* @return the priceCustomer
	*/
	public Customer getPriceCustomer()
	{
		return getPriceCustomer( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.priceCustomer</code> attribute.
	* @param value the priceCustomer
	*/
	public void setPriceCustomer(final SessionContext ctx, final Customer value)
	{
		setProperty(ctx, PRICECUSTOMER,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.priceCustomer</code> attribute.
	* @param value the priceCustomer
	*/
	public void setPriceCustomer(final Customer value)
	{
		setPriceCustomer( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.priceTolerance</code> attribute.
	* @return the priceTolerance
	*/
	public Double getPriceTolerance(final SessionContext ctx)
	{
		return (Double)getProperty( ctx, PRICETOLERANCE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.priceTolerance</code> attribute.
	* @return the priceTolerance
	*/
	public Double getPriceTolerance()
	{
		return getPriceTolerance( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.priceTolerance</code> attribute. 
	* @return the priceTolerance - priceTolerance
	*/
	public double getPriceToleranceAsPrimitive(final SessionContext ctx)
	{
		final Double value = getPriceTolerance( ctx );
		// An unset tolerance reads as 0.0, exactly as if 0.0 had been entered. Only
		// getPriceTolerance tells the two apart.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.priceTolerance</code> attribute. 
	* @return the priceTolerance - priceTolerance
	*/
	public double getPriceToleranceAsPrimitive()
	{
		return getPriceToleranceAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.priceTolerance</code> attribute.
	* @param value the priceTolerance
	*/
	public void setPriceTolerance(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, PRICETOLERANCE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.priceTolerance</code> attribute.
	* @param value the priceTolerance
	*/
	public void setPriceTolerance(final Double value)
	{
		setPriceTolerance( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.priceTolerance</code> attribute. 
	* @param value the priceTolerance
	*/
	public void setPriceTolerance(final SessionContext ctx, final double value)
	{
		// The primitive overloads cannot clear the attribute. Only the Double setter can store
		// null.
		setPriceTolerance( ctx,Double.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.priceTolerance</code> attribute. 
	* @param value the priceTolerance
	*/
	public void setPriceTolerance(final double value)
	{
		setPriceTolerance( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.sourceVersion</code> attribute.
	* @return the sourceVersion
	*/
	public CatalogVersion getSourceVersion(final SessionContext ctx)
	{
		// Source and target are separate keys, and nothing here stops both from holding the same
		// CatalogVersion.
		return (CatalogVersion)getProperty( ctx, SOURCEVERSION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.sourceVersion</code> attribute.
	* @return the sourceVersion
	*/
	public CatalogVersion getSourceVersion()
	{
		return getSourceVersion( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.sourceVersion</code> attribute.
	* @param value the sourceVersion
	*/
	public void setSourceVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setProperty(ctx, SOURCEVERSION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.sourceVersion</code> attribute.
	* @param value the sourceVersion
	*/
	public void setSourceVersion(final CatalogVersion value)
	{
		setSourceVersion( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.targetVersion</code> attribute.
	* @return the targetVersion
	*/
	public CatalogVersion getTargetVersion(final SessionContext ctx)
	{
		return (CatalogVersion)getProperty( ctx, TARGETVERSION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>CompareCatalogVersionWizard.targetVersion</code> attribute.
	* @return the targetVersion
	*/
	public CatalogVersion getTargetVersion()
	{
		return getTargetVersion( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.targetVersion</code> attribute.
	* @param value the targetVersion
	*/
	public void setTargetVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setProperty(ctx, TARGETVERSION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of CompareCatalogVersionWizard.targetVersion</code> attribute.
	* @param value the targetVersion
	*/
	public void setTargetVersion(final CatalogVersion value)
	{
		setTargetVersion( getSession().getSessionContext(), value );
	}
	
}
