/*
 * Stores a path prefix record as an item model: a code, two platform-specific prefix strings and a
 * variable name. Each is kept under its own qualifier in the inherited persistence context.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PathPrefix.
 */
public class PathPrefixModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PathPrefix";
	public static final String CODE = "code";
	public static final String PREFIXWIN = "prefixWIN";
	public static final String PREFIXMAC = "prefixMAC";
	public static final String VARIABLENAME = "variableName";

	public PathPrefixModel()
	{
		super();
	}

	public PathPrefixModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Code is a plain string; no uniqueness or format is enforced at this level.
	 */
	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Both prefixes are stored independently. This class never chooses between prefixWIN and
	 * prefixMAC or joins either onto a path; that is left to callers.
	 */
	public String getPrefixWIN()
	{
		return getPersistenceContext().getPropertyValue(PREFIXWIN);
	}

	public void setPrefixWIN(final String value)
	{
		getPersistenceContext().setPropertyValue(PREFIXWIN, value);
	}

	public String getPrefixMAC()
	{
		return getPersistenceContext().getPropertyValue(PREFIXMAC);
	}

	public void setPrefixMAC(final String value)
	{
		getPersistenceContext().setPropertyValue(PREFIXMAC, value);
	}

	public String getVariableName()
	{
		return getPersistenceContext().getPropertyValue(VARIABLENAME);
	}

	public void setVariableName(final String value)
	{
		getPersistenceContext().setPropertyValue(VARIABLENAME, value);
	}
}
