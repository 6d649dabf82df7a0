/*
 * Handles "SET_status" by applying one status to a comma-separated list of publication component
 * ids. The "status" parameter is a position in the array built from
 * StatusListProcessor.getAllStatuses, the same source that GET_statuses numbers. Only the chosen
 * value's code is carried over. It is looked up again in the chapter, page or placement status
 * enumeration to match each component's type. Components that are missing, or not writable by the
 * current user, are skipped.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PublicationComponent;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Sets an element status. Can be chapter, page or placement.
 * 
 */
public class SetElementStatusCallProcessor implements CallProcessor {
	private static final Logger log = Logger.getLogger("print.soap.callprocessor.setelementstatus");
	public static final String[] METHODS = { "SET_status" };

	@Override
	public String[] getMethods() {
		return METHODS;
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException {
		final CometParameterMap paras = new CometParameterMap(parameters);
		final String strStatusId = paras.get("status");
		final String strElementIds = paras.get("elements");

		try {
			final int statusIndex = Integer.parseInt(strStatusId);
			// The set is turned into an array so the index can address it by position. For
			// example, index 2 picks the third value the set yields.
			final EnumerationValue[] statuses = StatusListProcessor.getAllStatuses().toArray(new EnumerationValue[0]);
			// An out-of-range index raises IllegalArgumentException. The generic catch below logs
			// it and wraps it in a RuntimeException.
			if (statusIndex < 0 || statusIndex >= statuses.length) {
				throw new IllegalArgumentException("SetElementStatusCallProcessor: index " + statusIndex + " not valid.");
			}
			final EnumerationValue newStatus = statuses[statusIndex];

			// Ids are split on commas only, with no trimming, so "a, b" looks up "a" and " b".
			// Unknown ids are skipped without error.
			for (final String elementId : strElementIds.split(",")) {
				final PublicationComponent component = PrintManager.getInstance().getPublicationComponentById(elementId);
				if (component != null && component.isWritable(JaloSession.getCurrentSession().getUser())) {
					// The chosen status may come from another status enumeration that shares its
					// code, so it is resolved again by code for this component's type. Components
					// of any other type are left unchanged.
					if (component instanceof Chapter) {
						final EnumerationValue statusToSet = EnumerationManager.getInstance()
								.getEnumerationValue(GeneratedPrintConstants.TC.CHAPTERSTATUS, newStatus.getCode());
						((Chapter) component).setStatus(statusToSet);
					} else if (component instanceof Page) {
						final EnumerationValue statusToSet = EnumerationManager.getInstance()
								.getEnumerationValue(GeneratedPrintConstants.TC.PAGESTATUS, newStatus.getCode());
						((Page) component).setStatus(statusToSet);
					} else if (component instanceof Placement) {
						final EnumerationValue statusToSet = EnumerationManager.getInstance()
								.getEnumerationValue(GeneratedPrintConstants.TC.PLACEMENTSTATUS, newStatus.getCode());
						((Placement) component).setStatus(statusToSet);
					}
				}
			}
		} catch (final NumberFormatException e) {
			// This catch comes before the generic one, so a non-numeric status is rethrown with
			// the raw text in its message instead of being wrapped.
			throw new NumberFormatException(
					"NumberFormatException: value of parameter index is not a number (" + strStatusId + ")");
		} catch (final Exception e) {
			// Any other failure, including an invalid index or a failing lookup, is logged and
			// wrapped. The loop stops at the element that failed.
			log.error(e, e);
			throw new RuntimeException("SetElementStatusCallProcessor: status could not be set.", e);
		}
		// On success the answer is one empty string.
		final String[] result = { "" };
		return result;
	}

}
