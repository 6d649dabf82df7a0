/*
 * Answers the COMET call for a crossreference's InDesign replacement type. It looks up the
 * crossreference by the linkId parameter and returns the code of its replacement-type enumeration
 * value. A blank id, an unknown crossreference and an unset type each fall back to the
 * DOCUMENTPAGE constant, so every path fills the single result entry.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.link.Crossreference;
import de.hybris.platform.print.jalo.link.CrossreferenceManager;

import java.util.Map;

import org.apache.log4j.Logger;

public class GetCrossreferenceReplacementType implements CallProcessor
{
	private static final Logger log = Logger.getLogger(GetCrossreferenceReplacementType.class.getName());

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_crossreferenceReplacemenetType" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final String[] ret = new String[1];
		final String linkId = parameters.get("linkId");

		// Because of trim, an id made only of whitespace counts as missing, the same as null.
		if (linkId == null || linkId.trim().length() < 1)
		{
			log.debug("Could not get target of the crossreference , id is not specified");
			ret[0] = GeneratedPrintConstants.Enumerations.CrossReferenceReplacement.DOCUMENTPAGE;
		}
		else
		{
			final Crossreference crossreference = CrossreferenceManager.getInstance().getCrossreferenceById(null, linkId);

			if (crossreference == null)
			{
				ret[0] = GeneratedPrintConstants.Enumerations.CrossReferenceReplacement.DOCUMENTPAGE;
			}
			else
			{
				// Returns the enumeration value's code rather than a localized name, so the result
				// does not depend on the session language.
				final EnumerationValue indesignReplacementType = crossreference.getIndesignReplacementType();
				if (indesignReplacementType != null)
				{
					ret[0] = indesignReplacementType.getCode();
				}
				else
				{
					ret[0] = GeneratedPrintConstants.Enumerations.CrossReferenceReplacement.DOCUMENTPAGE;
				}
			}

		}
		return ret;
	}
}
