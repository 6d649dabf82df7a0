package de.hybris.platform.mcc.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.mcc.constants.GeneratedMccConstants;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The jalo item of the type AbstractLinkEntry: an entry of a link area of the start page (its code, area and sort
 * order), readable by the principals of its relation to them (by everyone while it has none).
 */
public class AbstractLinkEntry extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String AREA = "area";
	public static final String SORTORDER = "sortorder";
	public static final String READPRINCIPALS = "readPrincipals";

	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> modes = new HashMap<>();
		modes.put(CODE, AttributeMode.INITIAL);
		modes.put(AREA, AttributeMode.INITIAL);
		modes.put(SORTORDER, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(modes);
	}

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	/**
	 * @return the principals that may read the entry
	 */
	public Collection<Principal> getReadPrincipals()
	{
		return getLinkedItems(getSession().getSessionContext(), false,
				GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION, null, true, true);
	}
}
