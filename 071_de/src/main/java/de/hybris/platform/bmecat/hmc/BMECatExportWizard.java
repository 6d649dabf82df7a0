/*
 * Keeps each field of the export wizard in the wizard's value store under its qualifier constant.
 * Every getter reads the stored object through getWizardValue and casts it to the field's type,
 * and every setter writes through setWizardValue under the same constant, so a value that is set
 * is what its getter returns. The SessionContext argument is handed on unchanged. The cron job,
 * the job media and both product counts have getters only in this class. No method checks,
 * converts or defaults a value: a null stays null, and an object of another class fails the cast
 * with ClassCastException.
 */
package de.hybris.platform.bmecat.hmc;

import de.hybris.platform.bmecat.jalo.BMECatExportCronJob;
import de.hybris.platform.bmecat.jalo.BMECatJobMedia;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.cronjob.jalo.JobMedia;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.user.Customer;

import java.util.Collection;
import java.util.Date;
import java.util.Map;


/**
 * The wizard of the export of a catalog version as a BMEcat document, as its type binds it: it keeps the values of
 * its fields (catalog version, languages, currency, mappings, cron job) for the console's wizard screen. The export
 * engine that it would start is in no part, so the console's structure does not offer it.
 */
public class BMECatExportWizard extends GeneratedBMECatExportWizard
{
	private static final long serialVersionUID = 1L;

	/**
	 * Nothing in this class stores the cron job; the getter only returns what was put under
	 * BMECATEXPORTCRONJOB.
	 */
	@Override
	public BMECatExportCronJob getBmeCatExportCronJob(final SessionContext ctx)
	{
		return (BMECatExportCronJob) getWizardValue(ctx, BMECATEXPORTCRONJOB);
	}

	/**
	 * The number format is kept as a plain String; its syntax is not checked here.
	 */
	@Override
	public String getClassificationSystemNumberFormat(final SessionContext ctx)
	{
		return (String) getWizardValue(ctx, CLASSIFICATIONSYSTEMNUMBERFORMAT);
	}

	@Override
	public void setClassificationSystemNumberFormat(final SessionContext ctx, final String value)
	{
		setWizardValue(ctx, CLASSIFICATIONSYSTEMNUMBERFORMAT, value);
	}

	/**
	 * The cast is unchecked because generic types are erased: a collection of other elements
	 * passes here and fails only where an element is used as a ClassificationSystemVersion.
	 */
	@Override
	public Collection<ClassificationSystemVersion> getClassificationSystemVersions(final SessionContext ctx)
	{
		return (Collection<ClassificationSystemVersion>) getWizardValue(ctx, CLASSIFICATIONSYSTEMVERSIONS);
	}

	@Override
	public void setClassificationSystemVersions(final SessionContext ctx, final Collection<ClassificationSystemVersion> value)
	{
		setWizardValue(ctx, CLASSIFICATIONSYSTEMVERSIONS, value);
	}

	/**
	 * Returns the boxed Integer as stored; a caller that unboxes it to int throws
	 * NullPointerException when the value is null.
	 */
	@Override
	public Integer getExistedProductSize(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, EXISTEDPRODUCTSIZE);
	}

	@Override
	public CatalogVersion getExportCatalogVersion(final SessionContext ctx)
	{
		return (CatalogVersion) getWizardValue(ctx, EXPORTCATALOGVERSION);
	}

	@Override
	public void setExportCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setWizardValue(ctx, EXPORTCATALOGVERSION, value);
	}

	@Override
	public Currency getExportCurrency(final SessionContext ctx)
	{
		return (Currency) getWizardValue(ctx, EXPORTCURRENCY);
	}

	@Override
	public void setExportCurrency(final SessionContext ctx, final Currency value)
	{
		setWizardValue(ctx, EXPORTCURRENCY, value);
	}

	/**
	 * Despite the plural qualifier, a single BMECatJobMedia is stored and returned.
	 */
	@Override
	public BMECatJobMedia getExportedMedias(final SessionContext ctx)
	{
		return (BMECatJobMedia) getWizardValue(ctx, EXPORTEDMEDIAS);
	}

	@Override
	public void setExportedMedias(final SessionContext ctx, final BMECatJobMedia value)
	{
		setWizardValue(ctx, EXPORTEDMEDIAS, value);
	}

	/**
	 * Like the existed product size, this is a getter-only Integer that may be null.
	 */
	@Override
	public Integer getExportedProductSize(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, EXPORTEDPRODUCTSIZE);
	}

	/**
	 * Maps one EnumerationValue to another; as with the collections, the cast checks neither keys
	 * nor values.
	 */
	@Override
	public Map<EnumerationValue,EnumerationValue> getAllHybris2BMECatMimePurposeMapping(final SessionContext ctx)
	{
		return (Map<EnumerationValue,EnumerationValue>) getWizardValue(ctx, HYBRIS2BMECATMIMEPURPOSEMAPPING);
	}

	@Override
	public void setAllHybris2BMECatMimePurposeMapping(final SessionContext ctx, final Map<EnumerationValue,EnumerationValue> value)
	{
		setWizardValue(ctx, HYBRIS2BMECATMIMEPURPOSEMAPPING, value);
	}

	/**
	 * This is a plain JobMedia, unlike the exported medias, which must be a BMECatJobMedia.
	 */
	@Override
	public JobMedia getJobMedia(final SessionContext ctx)
	{
		return (JobMedia) getWizardValue(ctx, JOBMEDIA);
	}

	/**
	 * Held under PRICETYPEMAPPING, a qualifier separate from the mime purpose mapping, although
	 * both maps have the same types.
	 */
	@Override
	public Map<EnumerationValue,EnumerationValue> getAllPriceTypeMapping(final SessionContext ctx)
	{
		return (Map<EnumerationValue,EnumerationValue>) getWizardValue(ctx, PRICETYPEMAPPING);
	}

	@Override
	public void setAllPriceTypeMapping(final SessionContext ctx, final Map<EnumerationValue,EnumerationValue> value)
	{
		setWizardValue(ctx, PRICETYPEMAPPING, value);
	}

	/**
	 * The reference customer and the reference date are independent fields; setting one leaves the
	 * other as it was.
	 */
	@Override
	public Customer getReferenceCustomer(final SessionContext ctx)
	{
		return (Customer) getWizardValue(ctx, REFERENCECUSTOMER);
	}

	@Override
	public void setReferenceCustomer(final SessionContext ctx, final Customer value)
	{
		setWizardValue(ctx, REFERENCECUSTOMER, value);
	}

	@Override
	public Date getReferenceDate(final SessionContext ctx)
	{
		return (Date) getWizardValue(ctx, REFERENCEDATE);
	}

	@Override
	public void setReferenceDate(final SessionContext ctx, final Date value)
	{
		setWizardValue(ctx, REFERENCEDATE, value);
	}

	/**
	 * Flags are Boolean objects with three states: TRUE, FALSE and null. Test them with
	 * Boolean.TRUE.equals rather than by unboxing.
	 */
	@Override
	public Boolean isSuppressEmptyCategories(final SessionContext ctx)
	{
		return (Boolean) getWizardValue(ctx, SUPPRESSEMPTYCATEGORIES);
	}

	@Override
	public void setSuppressEmptyCategories(final SessionContext ctx, final Boolean value)
	{
		setWizardValue(ctx, SUPPRESSEMPTYCATEGORIES, value);
	}

	@Override
	public Boolean isSuppressProductsWithoutPrice(final SessionContext ctx)
	{
		return (Boolean) getWizardValue(ctx, SUPPRESSPRODUCTSWITHOUTPRICE);
	}

	@Override
	public void setSuppressProductsWithoutPrice(final SessionContext ctx, final Boolean value)
	{
		setWizardValue(ctx, SUPPRESSPRODUCTSWITHOUTPRICE, value);
	}

	/**
	 * The same Boolean handling applies as for the other flags.
	 */
	@Override
	public Boolean isUdpNet(final SessionContext ctx)
	{
		return (Boolean) getWizardValue(ctx, UDPNET);
	}

	@Override
	public void setUdpNet(final SessionContext ctx, final Boolean value)
	{
		setWizardValue(ctx, UDPNET, value);
	}
}
