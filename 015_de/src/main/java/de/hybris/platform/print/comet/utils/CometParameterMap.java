package de.hybris.platform.print.comet.utils;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.HashMap;
import java.util.Map;


/**
 * The parameters of a call of the comet plug-in, with the item, placeholder, qualifier, value and link they name: the
 * item by its "id" (the ID of a chapter, page or placement, else a PK), the placeholder by the "qualifier" among the
 * placeholders of the session's comet configuration.
 */
public class CometParameterMap extends HashMap<String, String>
{
	private static final long serialVersionUID = 1L;

	public CometParameterMap(final Map<String, String> parameters)
	{
		super(parameters == null ? new HashMap<String, String>() : parameters);
	}

	/**
	 * @return the item of the "id": the publication component of that ID, else the item of that PK; null if there is
	 *         none
	 */
	public Item getItem()
	{
		final String id = get(CometConstants.Action.ID);
		if (id == null || id.trim().isEmpty())
		{
			return null;
		}
		final Item component = PrintManager.getInstance().getPublicationComponentById(id.trim());
		if (component != null)
		{
			return component;
		}
		try
		{
			return JaloSession.getCurrentSession().getItem(PK.parse(id.trim()));
		}
		catch (final PK.PKException | JaloItemNotFoundException e)
		{
			return null;
		}
	}

	/**
	 * @return the placeholder of the session's comet configuration with the "qualifier", null if there is none
	 */
	public Placeholder getPlaceholder()
	{
		final String qualifier = getQualifier();
		final CometConfiguration configuration = PrintManager.getInstance().getSessionManager().getCometConfiguration();
		if (qualifier == null || configuration == null)
		{
			return null;
		}
		for (final Placeholder placeholder : configuration.getPlaceholders())
		{
			if (qualifier.equals(placeholder.getQualifier()))
			{
				return placeholder;
			}
		}
		return null;
	}

	public String getQualifier()
	{
		return get(CometConstants.Action.QUALIFIER);
	}

	/**
	 * @return the "value", an empty string if there is none
	 */
	public String getValue()
	{
		final String value = get(CometConstants.Action.VALUE);
		return value == null ? "" : value;
	}

	/**
	 * @return the "link" (the path of an image), an empty string if there is none
	 */
	public String getLink()
	{
		final String link = get(CometConstants.Action.LINK);
		return link == null ? "" : link;
	}
}
