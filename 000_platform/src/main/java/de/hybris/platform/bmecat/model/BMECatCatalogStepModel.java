/*
 * Models the BMECatCatalogStep item with six attributes, each a ComposedTypeModel kept in the
 * inherited persistence context under its matching string key. Every getter reads the value under
 * its key, and every setter writes the given value under that same key. No pair reads or writes
 * another pair's key, so setting one attribute leaves the other five as they were, and they can be
 * set in any order. The class keeps no state besides the context and adds no checks or defaults.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatCatalogStep.
 */
public class BMECatCatalogStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatCatalogStep";
	/**
	 * Each accessor pair below finds its value only through one of these constants, so editing a
	 * key string changes which stored property that pair reads and writes.
	 */
	public static final String CATALOGTYPE = "catalogType";
	public static final String CATALOGVERSIONTYPE = "catalogVersionType";
	public static final String SUPPLIERTYPE = "supplierType";
	public static final String BUYERTYPE = "buyerType";
	public static final String AGREEMENTTYPE = "agreementType";
	public static final String ADDRESSTYPE = "addressType";

	public BMECatCatalogStepModel()
	{
		super();
	}

	public BMECatCatalogStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The generic result is cast to ComposedTypeModel at this return, so any other value stored
	 * under catalogType fails here with a ClassCastException, and the same holds for the other
	 * five getters.
	 */
	public ComposedTypeModel getCatalogType()
	{
		return getPersistenceContext().getPropertyValue(CATALOGTYPE);
	}

	public void setCatalogType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGTYPE, value);
	}

	public ComposedTypeModel getCatalogVersionType()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSIONTYPE);
	}

	public void setCatalogVersionType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSIONTYPE, value);
	}

	public ComposedTypeModel getSupplierType()
	{
		return getPersistenceContext().getPropertyValue(SUPPLIERTYPE);
	}

	public void setSupplierType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(SUPPLIERTYPE, value);
	}

	public ComposedTypeModel getBuyerType()
	{
		return getPersistenceContext().getPropertyValue(BUYERTYPE);
	}

	public void setBuyerType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(BUYERTYPE, value);
	}

	public ComposedTypeModel getAgreementType()
	{
		return getPersistenceContext().getPropertyValue(AGREEMENTTYPE);
	}

	public void setAgreementType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(AGREEMENTTYPE, value);
	}

	public ComposedTypeModel getAddressType()
	{
		return getPersistenceContext().getPropertyValue(ADDRESSTYPE);
	}

	public void setAddressType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(ADDRESSTYPE, value);
	}
}
