package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.jalo.PrintPublication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Processor to send all publications to the client (used to fill the publication-combobox).
 */
public class PublicationListProcessor implements ListProcessor
{

	private static final Logger log = Logger.getLogger("print.soap.listprocessor.publicationlist"); //$NON-NLS-1$

	/** This processor's methods to which it listens. */
	public static final String[] METHODS =
	{ "GET_publications" }; //$NON-NLS-1$

	/** {@inheritDoc} **/
	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/** {@inheritDoc} **/
	@Override
	public String[][] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// Read the publications available in this print system.
		final List<? extends PrintPublication> publications = CometPrintTools.getPublications();
		final List<PrintPublication> filteredPublications = new ArrayList<PrintPublication>();
		for (final PrintPublication publication : publications)
		{
			// only publications configured to be visible in DTP and readable by the session user are process by the print-dtp client
			if (publication.isVisibleInDTPAsPrimitive()
					&& publication.isReadable(JaloSession.getCurrentSession().getUser()))
			{
				filteredPublications.add(publication);
			}
		}

		// read the values of the available publications and fill them into the result array for the client (no additional values need to be transmitted to client).
		final String[][] result = new String[filteredPublications.size()][2];
		int i = 0;
		for (final PrintPublication publication : filteredPublications)
		{
			// The id is the position in the filtered list, not a PK: the third visible publication
			// gets "2". Ids therefore shift when visibility or permissions change.
			result[i][0] = String.valueOf(i); // a unique identifier for the given publication, since we number the
			// publications of a list the ID is it's index in the result array.
			result[i][1] = publication.getCode();
			i++;
		}
		return result;
	}

}
