/*
 * Model of a BMECat import step that holds three composed types, for media, category and product.
 * Each is read and written through the persistence context under its key constant, and the setters
 * take the type item itself, not an instance of that type.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatMediaStep.
 */
public class BMECatMediaStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatMediaStep";
	/**
	 * The three keys must stay distinct, and each getter and setter pair must use the same key;
	 * otherwise a value written by one setter would not come back from its getter.
	 */
	public static final String MEDIATYPE = "mediaType";
	public static final String CATEGORYTYPE = "categoryType";
	public static final String PRODUCTTYPE = "productType";

	public BMECatMediaStepModel()
	{
		super();
	}

	public BMECatMediaStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ComposedTypeModel getMediaType()
	{
		return getPersistenceContext().getPropertyValue(MEDIATYPE);
	}

	public void setMediaType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(MEDIATYPE, value);
	}

	public ComposedTypeModel getCategoryType()
	{
		return getPersistenceContext().getPropertyValue(CATEGORYTYPE);
	}

	public void setCategoryType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(CATEGORYTYPE, value);
	}

	public ComposedTypeModel getProductType()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTTYPE);
	}

	public void setProductType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTTYPE, value);
	}
}
