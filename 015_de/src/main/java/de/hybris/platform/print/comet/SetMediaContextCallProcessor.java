/*
 * Handles "SET_mediacontext". The "index" parameter picks a media context by position among all
 * media contexts from MediaManager, and the session manager gets it as its active context. Current
 * and selected contexts are compared by qualifier, and nothing changes when they match.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.media.MediaContext;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Sets the active media context.
 * 
 */
public class SetMediaContextCallProcessor implements CallProcessor {
	private static final Logger log = Logger.getLogger("print.soap.callprocessor.setmediacontext");
	public static final String[] METHODS = { "SET_mediacontext" };

	@Override
	public String[] getMethods() {
		return METHODS;
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException {
		final CometParameterMap paras = new CometParameterMap(parameters);
		final String strIndex = paras.get("index");
		try {
			final int index = Integer.parseInt(strIndex);
			log.debug("### SetActiveMediaContext: " + index);
			// The index is only meaningful against the order that getAllMediaContexts returns.
			final MediaContext[] mediaContexts = (MediaContext[]) MediaManager.getInstance().getAllMediaContexts()
					.toArray(new MediaContext[0]);
			if (index < 0 || index >= mediaContexts.length) {
				throw new IllegalArgumentException("SetMediaContextCallProcessor: index " + strIndex + " not valid.");
			}
			final MediaContext newMediaContext = mediaContexts[index];
			final MediaContext currentMediaContext = PrintManager.getInstance().getSessionManager().getMediaContext();
			// A missing current context counts as an empty qualifier, so the comparison below
			// still works. For example, with no current context and selected qualifier "print",
			// setMediaContext is called.
			final String current = currentMediaContext != null ? currentMediaContext.getQualifier() : "";
			final String selected = newMediaContext.getQualifier();
			if (current.equals(selected)) {
				log.debug("   nothing to do...");
			} else {
				log.debug("   form mediaContext '" + current + "' to '" + selected + "'");
				PrintManager.getInstance().getSessionManager().setMediaContext(newMediaContext);

			}

		} catch (final NumberFormatException e) {
			// NumberFormatException is a subclass of IllegalArgumentException, so its catch must
			// come first to produce this reworded message with the raw text.
			throw new NumberFormatException(
					"NumberFormatException: value of parameter index is not a number (" + strIndex + ")");
		} catch (final IllegalArgumentException e) {
			// An invalid index reaches the caller unchanged.
			throw e;
		} catch (final Exception e) {
			// Other failures are only logged, and the call still returns the normal one-element
			// result.
			log.error(e, e);
		}
		final String[] result = { "" };
		return result;
	}

}
