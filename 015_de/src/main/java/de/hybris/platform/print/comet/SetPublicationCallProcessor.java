/*
 * Handles "SET_publication". The "index" parameter picks a publication by position within
 * CometPrintTools.getPublications, after filtering it to those that are visible in DTP and
 * readable by the current user. That publication becomes the session manager's current publication
 * unless it already equals it. The client's index must count against this same filtered list.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.Publication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Sets the active publication.
 * 
 */
public class SetPublicationCallProcessor implements CallProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.listprocessor.setpublication");

	public static final String[] METHODS = { "SET_publication" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		final String strIndex = paras.get("index");
		try
		{
			final SessionManager printSession = PrintManager.getInstance().getSessionManager();
			final int index = Integer.parseInt(strIndex);
			log.debug("### SetPublication: " + index);
			final List<? extends PrintPublication> publications = CometPrintTools.getPublications();
			// Positions are counted after filtering. For example, with A hidden and B and C
			// visible and readable, index 0 selects B and index 1 selects C.
			final List<PrintPublication> filteredPublications = new ArrayList<PrintPublication>();
			for (final PrintPublication publication : publications)
			{
				if (publication.isVisibleInDTPAsPrimitive()
						&& publication.isReadable(JaloSession.getCurrentSession().getUser()))
				{
					filteredPublications.add(publication);
				}
			}
			if (index < 0 || index >= filteredPublications.size())
			{
				throw new IllegalArgumentException("SetPublicationCallProcessor: index " + strIndex + " not valid.");
			}
			final PrintPublication newPublication = filteredPublications.get(index);
			// The current publication is cast to Publication and compared with equals. When there
			// is none, the new one is always set.
			final Publication currentPublication = (Publication) printSession.getPublication();
			if ((currentPublication != null) && (currentPublication.equals(newPublication)))
			{
				log.debug("   nothing to do...");
			}
			else
			{
				log.debug("   form publication '" + (currentPublication == null ? "null" : currentPublication.getCode()) + "' to '"
						+ newPublication.getCode() + "'");
				printSession.setPublication(newPublication);
			}
		}
		catch (final NumberFormatException e)
		{
			// This catch comes before the IllegalArgumentException catch because
			// NumberFormatException is its subclass. It rewords the message with the raw index
			// text.
			throw new NumberFormatException("NumberFormatException: value of parameter index is not a number (" + strIndex + ")");
		}
		catch (final IllegalArgumentException e)
		{
			// An invalid index reaches the caller unchanged.
			throw e;
		}
		catch (final Exception e)
		{
			// Other failures are only logged, and the call still returns one empty string.
			log.error(e, e);
		}
		final String[] result = { "" };
		return result;
	}
}
