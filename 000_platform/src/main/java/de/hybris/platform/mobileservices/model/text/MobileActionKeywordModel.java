/*
 * Stores one keyword text together with its keyword type, both as persistence context attributes.
 * An action assignment refers to it through its keyword attribute.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.mobileservices.enums.MobileKeywordType;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileActionKeyword.
 */
public class MobileActionKeywordModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileActionKeyword";
	/**
	 * TYPE names the keyword-type attribute. It is not the item type code, which is _TYPECODE.
	 */
	public static final String TYPE = "type";
	public static final String KEYWORD = "keyword";

	public MobileActionKeywordModel()
	{
		super();
	}

	public MobileActionKeywordModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public MobileKeywordType getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final MobileKeywordType value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * Returns the stored text as it is; no trimming or case folding happens here.
	 */
	public String getKeyword()
	{
		return getPersistenceContext().getPropertyValue(KEYWORD);
	}

	public void setKeyword(final String value)
	{
		getPersistenceContext().setPropertyValue(KEYWORD, value);
	}
}
