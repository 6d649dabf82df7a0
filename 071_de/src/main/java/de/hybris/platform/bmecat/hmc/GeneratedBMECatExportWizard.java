package de.hybris.platform.bmecat.hmc;

import de.hybris.platform.bmecat.jalo.BMECatExportCronJob;
import de.hybris.platform.bmecat.jalo.BMECatJobMedia;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.cronjob.jalo.JobMedia;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.user.Customer;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Base of the BMECat export wizard item. Every attribute except exportLanguages goes through
 * abstract accessors that take a SessionContext. Only exportLanguages is read and written here,
 * through getProperty and setProperty under the EXPORTLANGUAGES qualifier. Each overload without a
 * context passes the context of the current session.
 */
@SuppressWarnings("PMD")
public abstract  class GeneratedBMECatExportWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>BMECatExportWizard.exportCatalogVersion</code> attribute **/
	public static final String EXPORTCATALOGVERSION = "exportCatalogVersion";
	/** Qualifier of the <code>BMECatExportWizard.exportLanguages</code> attribute **/
	public static final String EXPORTLANGUAGES = "exportLanguages";
	/** Qualifier of the <code>BMECatExportWizard.exportCurrency</code> attribute **/
	public static final String EXPORTCURRENCY = "exportCurrency";
	/** Qualifier of the <code>BMECatExportWizard.exportedProductSize</code> attribute **/
	public static final String EXPORTEDPRODUCTSIZE = "exportedProductSize";
	/** Qualifier of the <code>BMECatExportWizard.existedProductSize</code> attribute **/
	public static final String EXISTEDPRODUCTSIZE = "existedProductSize";
	/** Qualifier of the <code>BMECatExportWizard.classificationSystemVersions</code> attribute **/
	public static final String CLASSIFICATIONSYSTEMVERSIONS = "classificationSystemVersions";
	/** Qualifier of the <code>BMECatExportWizard.ClassificationSystemNumberFormat</code> attribute **/
	public static final String CLASSIFICATIONSYSTEMNUMBERFORMAT = "ClassificationSystemNumberFormat";
	/** Qualifier of the <code>BMECatExportWizard.Hybris2BMECatMimePurposeMapping</code> attribute **/
	public static final String HYBRIS2BMECATMIMEPURPOSEMAPPING = "Hybris2BMECatMimePurposeMapping";
	/** Qualifier of the <code>BMECatExportWizard.priceTypeMapping</code> attribute **/
	public static final String PRICETYPEMAPPING = "priceTypeMapping";
	/** Qualifier of the <code>BMECatExportWizard.exportedMedias</code> attribute **/
	public static final String EXPORTEDMEDIAS = "exportedMedias";
	/** Qualifier of the <code>BMECatExportWizard.bmeCatExportCronJob</code> attribute **/
	public static final String BMECATEXPORTCRONJOB = "bmeCatExportCronJob";
	/** Qualifier of the <code>BMECatExportWizard.jobMedia</code> attribute **/
	public static final String JOBMEDIA = "jobMedia";
	/** Qualifier of the <code>BMECatExportWizard.udpNet</code> attribute **/
	public static final String UDPNET = "udpNet";
	/** Qualifier of the <code>BMECatExportWizard.referenceDate</code> attribute **/
	public static final String REFERENCEDATE = "referenceDate";
	/** Qualifier of the <code>BMECatExportWizard.referenceCustomer</code> attribute **/
	public static final String REFERENCECUSTOMER = "referenceCustomer";
	/** Qualifier of the <code>BMECatExportWizard.suppressEmptyCategories</code> attribute **/
	public static final String SUPPRESSEMPTYCATEGORIES = "suppressEmptyCategories";
	/** Qualifier of the <code>BMECatExportWizard.suppressProductsWithoutPrice</code> attribute **/
	public static final String SUPPRESSPRODUCTSWITHOUTPRICE = "suppressProductsWithoutPrice";
	
	/**********  Standard getter/setter  **********/
	
	
	public abstract  BMECatExportCronJob getBmeCatExportCronJob(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>BMECatExportWizard.bmeCatExportCronJob</code> attribute.
	 * @return the bmeCatExportCronJob
	*/
	public BMECatExportCronJob getBmeCatExportCronJob()
	{
		// This class declares no setter for bmeCatExportCronJob. The value is read through the
		// abstract getter with the current session's context.
		return getBmeCatExportCronJob( getSession().getSessionContext() );
	}
	
	public abstract  String getClassificationSystemNumberFormat(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>BMECatExportWizard.ClassificationSystemNumberFormat</code> attribute.
	 * @return the ClassificationSystemNumberFormat
	*/
	public String getClassificationSystemNumberFormat()
	{
		return getClassificationSystemNumberFormat( getSession().getSessionContext() );
	}
	
	
	/**
	 * This is the only place the number format is stored. The overload without a context below
	 * delegates here with the session's context.
	 */
	public abstract  void setClassificationSystemNumberFormat(final SessionContext ctx, final String value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>BMECatExportWizard.ClassificationSystemNumberFormat</code> attribute.
	 * @param value the ClassificationSystemNumberFormat
	*/
	public void setClassificationSystemNumberFormat(final String value)
	{
		setClassificationSystemNumberFormat( getSession().getSessionContext(), value );
	}
	
	public abstract  Collection<ClassificationSystemVersion> getClassificationSystemVersions(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>BMECatExportWizard.classificationSystemVersions</code> attribute.
	 * @return the classificationSystemVersions
	*/
	public Collection<ClassificationSystemVersion> getClassificationSystemVersions()
	{
		return getClassificationSystemVersions( getSession().getSessionContext() );
	}
	
	
	/**
	 * Unlike setExportLanguages, this setter does nothing to null or empty input here; any
	 * normalisation is left to the implementation.
	 */
	public abstract  void setClassificationSystemVersions(final SessionContext ctx, final Collection<ClassificationSystemVersion> value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>BMECatExportWizard.classificationSystemVersions</code> attribute.
	 * @param value the classificationSystemVersions
	*/
	public void setClassificationSystemVersions(final Collection<ClassificationSystemVersion> value)
	{
		setClassificationSystemVersions( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * This class declares no setter for existedProductSize, so only reading it is part of this
	 * contract.
	 */
	public abstract  Integer getExistedProductSize(final SessionContext ctx);
	
	
	public Integer getExistedProductSize()
	{
		return getExistedProductSize( getSession().getSessionContext() );
	}
	
	
	/**
	 * @param ctx the session context
	 * @return the existedProductSize, or 0 if not set
	 */
	public int getExistedProductSizeAsPrimitive(final SessionContext ctx)
	{
		Integer value = getExistedProductSize( ctx );
		// A missing value and a stored 0 both yield 0. Use getExistedProductSize where "not set"
		// must be told apart from zero.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * @return the existedProductSize, or 0 if not set
	 */
	public int getExistedProductSizeAsPrimitive()
	{
		return getExistedProductSizeAsPrimitive( getSession().getSessionContext() );
	}
	
	public abstract  CatalogVersion getExportCatalogVersion(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>BMECatExportWizard.exportCatalogVersion</code> attribute.
	 * @return the exportCatalogVersion
	*/
	public CatalogVersion getExportCatalogVersion()
	{
		return getExportCatalogVersion( getSession().getSessionContext() );
	}
	
	
	public abstract  void setExportCatalogVersion(final SessionContext ctx, final CatalogVersion value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>BMECatExportWizard.exportCatalogVersion</code> attribute.
	 * @param value the exportCatalogVersion
	*/
	public void setExportCatalogVersion(final CatalogVersion value)
	{
		setExportCatalogVersion( getSession().getSessionContext(), value );
	}
	
	
	public abstract  Currency getExportCurrency(final SessionContext ctx);
	
	
	public Currency getExportCurrency()
	{
		return getExportCurrency( getSession().getSessionContext() );
	}
	
	
	public abstract  void setExportCurrency(final SessionContext ctx, final Currency value);
	
	
	public void setExportCurrency(final Currency value)
	{
		setExportCurrency( getSession().getSessionContext(), value );
	}
	
	
	public abstract  BMECatJobMedia getExportedMedias(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>BMECatExportWizard.exportedMedias</code> attribute.
	 * @return the exportedMedias
	*/
	public BMECatJobMedia getExportedMedias()
	{
		return getExportedMedias( getSession().getSessionContext() );
	}
	
	
	public abstract  void setExportedMedias(final SessionContext ctx, final BMECatJobMedia value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>BMECatExportWizard.exportedMedias</code> attribute.
	 * @param value the exportedMedias
	*/
	public void setExportedMedias(final BMECatJobMedia value)
	{
		setExportedMedias( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * This class declares no setter for exportedProductSize, so only reading it is part of this
	 * contract.
	 */
	public abstract  Integer getExportedProductSize(final SessionContext ctx);
	
	
	public Integer getExportedProductSize()
	{
		return getExportedProductSize( getSession().getSessionContext() );
	}
	
	
	/**
	 * @param ctx the session context
	 * @return the exportedProductSize, or 0 if not set
	 */
	public int getExportedProductSizeAsPrimitive(final SessionContext ctx)
	{
		Integer value = getExportedProductSize( ctx );
		// A missing value and a stored 0 both yield 0. Use getExportedProductSize where "not set"
		// must be told apart from zero.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * @return the exportedProductSize, or 0 if not set
	 */
	public int getExportedProductSizeAsPrimitive()
	{
		return getExportedProductSizeAsPrimitive( getSession().getSessionContext() );
	}
	
	public Collection<Language> getExportLanguages(final SessionContext ctx)
	{
		// The cast is unchecked, so the element types of the stored collection are not verified
		// here. A wrongly typed element only fails where it is used.
		final Collection<Language> coll = (Collection<Language>)getProperty( ctx, EXPORTLANGUAGES);
		// This never returns null. An unset attribute comes back as Collections.emptyList(), which
		// rejects add and remove. Callers that want to edit the languages must copy the result and
		// write it back through setExportLanguages.
		return coll != null ? coll : Collections.<Language> emptyList();
	}
	
	
	public Collection<Language> getExportLanguages()
	{
		return getExportLanguages( getSession().getSessionContext() );
	}
	
	
	public void setExportLanguages(final SessionContext ctx, final Collection<Language> value)
	{
		// An empty collection is stored as null, just like a null one, so the attribute never
		// holds an empty collection. The getter turns that null back into an empty list, so
		// storing an empty list and reading it back yields an equal list but not the same
		// instance. The || short-circuits, so isEmpty() is only called on a non-null value.
		setProperty(ctx, EXPORTLANGUAGES,value == null || value.isEmpty() ? null : value);
	}
	
	
	public void setExportLanguages(final Collection<Language> value)
	{
		setExportLanguages( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * @param ctx the session context
	 * @return the hybris2BMECatMimePurposeMapping
	 */
	public abstract  Map<EnumerationValue,EnumerationValue> getAllHybris2BMECatMimePurposeMapping(final SessionContext ctx);
	
	/**
	 * @return the hybris2BMECatMimePurposeMapping
	 */
	public  Map<EnumerationValue,EnumerationValue> getAllHybris2BMECatMimePurposeMapping()
	{
		return getAllHybris2BMECatMimePurposeMapping( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context
	 * @param value the hybris2BMECatMimePurposeMapping
	 */
	public abstract  void setAllHybris2BMECatMimePurposeMapping(final SessionContext ctx, final Map<EnumerationValue,EnumerationValue> value);
	
	/**
	 * @param value the hybris2BMECatMimePurposeMapping
	 */
	public  void setAllHybris2BMECatMimePurposeMapping(final Map<EnumerationValue,EnumerationValue> value)
	{
		setAllHybris2BMECatMimePurposeMapping( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * This class declares no setter for jobMedia, so only reading it is part of this contract.
	 */
	public abstract  JobMedia getJobMedia(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>BMECatExportWizard.jobMedia</code> attribute.
	 * @return the jobMedia
	*/
	public JobMedia getJobMedia()
	{
		return getJobMedia( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context
	 * @return the priceTypeMapping
	 */
	public abstract  Map<EnumerationValue,EnumerationValue> getAllPriceTypeMapping(final SessionContext ctx);
	
	/**
	 * @return the priceTypeMapping
	 */
	public  Map<EnumerationValue,EnumerationValue> getAllPriceTypeMapping()
	{
		return getAllPriceTypeMapping( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context
	 * @param value the priceTypeMapping
	 */
	public abstract  void setAllPriceTypeMapping(final SessionContext ctx, final Map<EnumerationValue,EnumerationValue> value);
	
	/**
	 * @param value the priceTypeMapping
	 */
	public  void setAllPriceTypeMapping(final Map<EnumerationValue,EnumerationValue> value)
	{
		setAllPriceTypeMapping( getSession().getSessionContext(), value );
	}
	
	
	public abstract  Customer getReferenceCustomer(final SessionContext ctx);
	
	
	public Customer getReferenceCustomer()
	{
		return getReferenceCustomer( getSession().getSessionContext() );
	}
	
	
	public abstract  void setReferenceCustomer(final SessionContext ctx, final Customer value);
	
	
	public void setReferenceCustomer(final Customer value)
	{
		setReferenceCustomer( getSession().getSessionContext(), value );
	}
	
	
	public abstract  Date getReferenceDate(final SessionContext ctx);
	
	
	public Date getReferenceDate()
	{
		return getReferenceDate( getSession().getSessionContext() );
	}
	
	
	public abstract  void setReferenceDate(final SessionContext ctx, final Date value);
	
	
	public void setReferenceDate(final Date value)
	{
		setReferenceDate( getSession().getSessionContext(), value );
	}
	
	
	public abstract  Boolean isSuppressEmptyCategories(final SessionContext ctx);
	
	
	public Boolean isSuppressEmptyCategories()
	{
		return isSuppressEmptyCategories( getSession().getSessionContext() );
	}
	
	
	/**
	 * @param ctx the session context
	 * @return the suppressEmptyCategories, or false if not set
	 */
	public boolean isSuppressEmptyCategoriesAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isSuppressEmptyCategories( ctx );
		// Null becomes false, so an unset flag reads the same as an explicit false. Use
		// isSuppressEmptyCategories to see the difference.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * @return the suppressEmptyCategories, or false if not set
	 */
	public boolean isSuppressEmptyCategoriesAsPrimitive()
	{
		return isSuppressEmptyCategoriesAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public abstract  void setSuppressEmptyCategories(final SessionContext ctx, final Boolean value);
	
	
	public void setSuppressEmptyCategories(final Boolean value)
	{
		setSuppressEmptyCategories( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * @param ctx the session context
	 * @param value the suppressEmptyCategories
	 */
	public void setSuppressEmptyCategories(final SessionContext ctx, final boolean value)
	{
		// This boxes the value and forwards to the abstract Boolean setter, so a subclass
		// implements storage only once. This overload can never pass null, so clearing the flag
		// needs the Boolean variant.
		setSuppressEmptyCategories( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * @param value the suppressEmptyCategories
	 */
	public void setSuppressEmptyCategories(final boolean value)
	{
		setSuppressEmptyCategories( getSession().getSessionContext(), value );
	}
	
	
	public abstract  Boolean isSuppressProductsWithoutPrice(final SessionContext ctx);
	
	
	public Boolean isSuppressProductsWithoutPrice()
	{
		return isSuppressProductsWithoutPrice( getSession().getSessionContext() );
	}
	
	
	/**
	 * @param ctx the session context
	 * @return the suppressProductsWithoutPrice, or false if not set
	 */
	public boolean isSuppressProductsWithoutPriceAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isSuppressProductsWithoutPrice( ctx );
		// Null becomes false, so an unset flag reads the same as an explicit false. Use
		// isSuppressProductsWithoutPrice to see the difference.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * @return the suppressProductsWithoutPrice, or false if not set
	 */
	public boolean isSuppressProductsWithoutPriceAsPrimitive()
	{
		return isSuppressProductsWithoutPriceAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public abstract  void setSuppressProductsWithoutPrice(final SessionContext ctx, final Boolean value);
	
	
	public void setSuppressProductsWithoutPrice(final Boolean value)
	{
		setSuppressProductsWithoutPrice( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * @param ctx the session context
	 * @param value the suppressProductsWithoutPrice
	 */
	public void setSuppressProductsWithoutPrice(final SessionContext ctx, final boolean value)
	{
		// Forwards to the abstract Boolean setter. A primitive argument can never clear the flag
		// to null.
		setSuppressProductsWithoutPrice( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * @param value the suppressProductsWithoutPrice
	 */
	public void setSuppressProductsWithoutPrice(final boolean value)
	{
		setSuppressProductsWithoutPrice( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * @param ctx the session context
	 * @return the udpNet
	 */
	public abstract  Boolean isUdpNet(final SessionContext ctx);
	
	/**
	 * @return the udpNet
	 */
	public  Boolean isUdpNet()
	{
		return isUdpNet( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context
	 * @return the udpNet, or false if not set
	 */
	public boolean isUdpNetAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isUdpNet( ctx );
		// Null becomes false, so an unset flag reads the same as an explicit false. Use isUdpNet
		// to see the difference.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * @return the udpNet, or false if not set
	 */
	public boolean isUdpNetAsPrimitive()
	{
		return isUdpNetAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context
	 * @param value the udpNet
	 */
	public abstract  void setUdpNet(final SessionContext ctx, final Boolean value);
	
	/**
	 * @param value the udpNet
	 */
	public  void setUdpNet(final Boolean value)
	{
		setUdpNet( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the session context
	 * @param value the udpNet
	 */
	public void setUdpNet(final SessionContext ctx, final boolean value)
	{
		// Forwards to the abstract Boolean setter. A primitive argument can never clear the flag
		// to null.
		setUdpNet( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * @param value the udpNet
	 */
	public void setUdpNet(final boolean value)
	{
		setUdpNet( getSession().getSessionContext(), value );
	}
	
}
