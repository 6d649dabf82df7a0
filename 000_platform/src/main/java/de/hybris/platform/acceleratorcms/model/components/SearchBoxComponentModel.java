/*
 * Model of the SearchBoxComponent type, a simple CMS component whose settings are three display
 * flags and four Integer limits. Every accessor goes through the inherited persistence context
 * with one of the property-name constants as its key.
 */
package de.hybris.platform.acceleratorcms.model.components;

import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SearchBoxComponent.
 */
public class SearchBoxComponentModel extends SimpleCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SearchBoxComponent";
	/**
	 * Property names used as keys by the accessors below; the getter and setter of each property
	 * must use the same constant.
	 */
	public static final String DISPLAYSUGGESTIONS = "displaySuggestions";
	public static final String MAXSUGGESTIONS = "maxSuggestions";
	public static final String DISPLAYPRODUCTS = "displayProducts";
	public static final String MAXPRODUCTS = "maxProducts";
	public static final String DISPLAYPRODUCTIMAGES = "displayProductImages";
	public static final String MINCHARACTERSBEFOREREQUEST = "minCharactersBeforeRequest";
	public static final String WAITTIMEBEFOREREQUEST = "waitTimeBeforeRequest";

	public SearchBoxComponentModel()
	{
		super();
	}

	public SearchBoxComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Boolean.TRUE.equals turns an unset or null value into false, so the flag reads as off unless
	 * true was stored; for example, after setDisplaySuggestions(null) this returns false.
	 */
	public boolean isDisplaySuggestions()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(DISPLAYSUGGESTIONS));
	}

	/**
	 * Takes a Boolean, so null can be stored; the is-methods read it back as false.
	 */
	public void setDisplaySuggestions(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DISPLAYSUGGESTIONS, value);
	}

	/**
	 * Unlike the flags, the Integer getters apply no default of their own and return the stored
	 * value as is, so a null given to the setter is not replaced here.
	 */
	public Integer getMaxSuggestions()
	{
		return getPersistenceContext().getPropertyValue(MAXSUGGESTIONS);
	}

	public void setMaxSuggestions(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MAXSUGGESTIONS, value);
	}

	public boolean isDisplayProducts()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(DISPLAYPRODUCTS));
	}

	public void setDisplayProducts(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DISPLAYPRODUCTS, value);
	}

	public Integer getMaxProducts()
	{
		return getPersistenceContext().getPropertyValue(MAXPRODUCTS);
	}

	public void setMaxProducts(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MAXPRODUCTS, value);
	}

	/**
	 * Follows the same null-to-false rule as the other two flags.
	 */
	public boolean isDisplayProductImages()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(DISPLAYPRODUCTIMAGES));
	}

	public void setDisplayProductImages(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DISPLAYPRODUCTIMAGES, value);
	}

	public Integer getMinCharactersBeforeRequest()
	{
		return getPersistenceContext().getPropertyValue(MINCHARACTERSBEFOREREQUEST);
	}

	public void setMinCharactersBeforeRequest(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MINCHARACTERSBEFOREREQUEST, value);
	}

	public Integer getWaitTimeBeforeRequest()
	{
		return getPersistenceContext().getPropertyValue(WAITTIMEBEFOREREQUEST);
	}

	public void setWaitTimeBeforeRequest(final Integer value)
	{
		getPersistenceContext().setPropertyValue(WAITTIMEBEFOREREQUEST, value);
	}
}
