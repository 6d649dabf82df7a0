/*
 * Models the BMECatExportCronJob item as a set of typed attributes on top of
 * BMECatMediaProcessCronJobModel. Each getter and setter pair works on one string key in the
 * inherited persistence context and reads or writes the value under that key. No pair reads
 * another pair's key, so the attributes can be set in any order. Single references, collections, a
 * string, an enum value, a date and Boolean flags are all kept this way, and this class does no
 * checking or defaulting of its own.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Date;


/**
 * The model of the type BMECatExportCronJob.
 */
public class BMECatExportCronJobModel extends BMECatMediaProcessCronJobModel
{
	/**
	 * Kept at 1, because changing it makes instances serialized under the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatExportCronJob";
	/**
	 * Each accessor below finds its value only through one of these keys, so changing a string
	 * changes which stored property that pair reads and writes.
	 */
	public static final String EXPORTCATALOGVERSION = "exportCatalogVersion";
	public static final String EXPORTLANGUAGES = "exportLanguages";
	public static final String CLASSIFICATIONSYSTEMVERSIONS = "classificationSystemVersions";
	public static final String CLASSIFICATIONSYSTEMNUMBERFORMAT = "classificationSystemNumberFormat";
	public static final String TRANSACTIONMODE = "transactionMode";
	public static final String REFERENCEDATE = "referenceDate";
	public static final String REFERENCECUSTOMER = "referenceCustomer";
	public static final String UDPNET = "udpNet";
	public static final String SUPPRESSEMPTYCATEGORIES = "suppressEmptyCategories";
	public static final String SUPPRESSPRODUCTSWITHOUTPRICE = "suppressProductsWithoutPrice";
	public static final String EXPORTEDMEDIAS = "exportedMedias";

	public BMECatExportCronJobModel()
	{
		super();
	}

	/**
	 * Passes the context to the superclass; every accessor below depends on the persistence
	 * context that the superclass chain keeps.
	 */
	public BMECatExportCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CatalogVersionModel getExportCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(EXPORTCATALOGVERSION);
	}

	public void setExportCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(EXPORTCATALOGVERSION, value);
	}

	/**
	 * This method itself neither copies the collection nor checks its elements; it returns
	 * whatever the context yields under exportLanguages.
	 */
	public Collection<LanguageModel> getExportLanguages()
	{
		return getPersistenceContext().getPropertyValue(EXPORTLANGUAGES);
	}

	public void setExportLanguages(final Collection<LanguageModel> value)
	{
		getPersistenceContext().setPropertyValue(EXPORTLANGUAGES, value);
	}

	public Collection<ClassificationSystemVersionModel> getClassificationSystemVersions()
	{
		return getPersistenceContext().getPropertyValue(CLASSIFICATIONSYSTEMVERSIONS);
	}

	public void setClassificationSystemVersions(final Collection<ClassificationSystemVersionModel> value)
	{
		getPersistenceContext().setPropertyValue(CLASSIFICATIONSYSTEMVERSIONS, value);
	}

	public String getClassificationSystemNumberFormat()
	{
		return getPersistenceContext().getPropertyValue(CLASSIFICATIONSYSTEMNUMBERFORMAT);
	}

	public void setClassificationSystemNumberFormat(final String value)
	{
		getPersistenceContext().setPropertyValue(CLASSIFICATIONSYSTEMNUMBERFORMAT, value);
	}

	/**
	 * Typed only as HybrisEnumValue, so any platform enum value compiles here; nothing in this
	 * class narrows it to one enumeration.
	 */
	public HybrisEnumValue getTransactionMode()
	{
		return getPersistenceContext().getPropertyValue(TRANSACTIONMODE);
	}

	public void setTransactionMode(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(TRANSACTIONMODE, value);
	}

	public Date getReferenceDate()
	{
		return getPersistenceContext().getPropertyValue(REFERENCEDATE);
	}

	public void setReferenceDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(REFERENCEDATE, value);
	}

	public CustomerModel getReferenceCustomer()
	{
		return getPersistenceContext().getPropertyValue(REFERENCECUSTOMER);
	}

	public void setReferenceCustomer(final CustomerModel value)
	{
		getPersistenceContext().setPropertyValue(REFERENCECUSTOMER, value);
	}

	/**
	 * Returns a Boolean object, not a boolean, as do the two flag getters after it; unboxing one
	 * in a condition throws a NullPointerException if the stored value is null.
	 */
	public Boolean getUdpNet()
	{
		return getPersistenceContext().getPropertyValue(UDPNET);
	}

	public void setUdpNet(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(UDPNET, value);
	}

	public Boolean getSuppressEmptyCategories()
	{
		return getPersistenceContext().getPropertyValue(SUPPRESSEMPTYCATEGORIES);
	}

	public void setSuppressEmptyCategories(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SUPPRESSEMPTYCATEGORIES, value);
	}

	public Boolean getSuppressProductsWithoutPrice()
	{
		return getPersistenceContext().getPropertyValue(SUPPRESSPRODUCTSWITHOUTPRICE);
	}

	public void setSuppressProductsWithoutPrice(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SUPPRESSPRODUCTSWITHOUTPRICE, value);
	}

	/**
	 * Holds a single BMECatJobMediaModel reference, not a collection of medias.
	 */
	public BMECatJobMediaModel getExportedMedias()
	{
		return getPersistenceContext().getPropertyValue(EXPORTEDMEDIAS);
	}

	public void setExportedMedias(final BMECatJobMediaModel value)
	{
		getPersistenceContext().setPropertyValue(EXPORTEDMEDIAS, value);
	}
}
