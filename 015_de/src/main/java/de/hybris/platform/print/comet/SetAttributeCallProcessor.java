/*
 * Handles the "SET_attribute" call. It reads the placeholder, the target item and the qualifier
 * from the wrapped parameters, cleans the incoming value and writes it into the placeholder for
 * that item. Image-frame placeholders are accepted, but no value is written for them. For a
 * Placement, the write depends on the current user's write access to its page. The call always
 * answers with an empty array. SyncAttributeCallProcessor extends this class and reuses and
 * overrides preprocessValue.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.Placement;

import java.text.ParseException;
import java.util.Map;

import org.apache.log4j.Logger;

public class SetAttributeCallProcessor implements CallProcessor {
	private static final Logger log = Logger.getLogger("print.soap.callprocessor.setattribute");

	/**
	 * The one SOAP method name this processor answers to.
	 */
	private static final String[] SET_ATTR_METHODS = { "SET_attribute" };

	@Override
	public String[] getMethods() {
		return SET_ATTR_METHODS;
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException {
		final CometParameterMap paras = new CometParameterMap(parameters);
		Placeholder placeholder = paras.getPlaceholder();
		Item item = paras.getItem();

		final String qualifier = paras.getQualifier();
		// Both placeholder and item are required. If either is missing, the call is logged and
		// reported as a business-exception result code.
		if (item == null || placeholder == null) {
			log.error(new StringBuilder().append("Placeholder (").append(placeholder).append(") or Placement (").append(item)
					.append(") == null.").toString());
			throw new CometException(CometConstants.ResultCode.Exception_BusinessException);
		}
		String data = null;
		// For image-frame placeholders this block is skipped, so nothing is written and the empty
		// result is returned.
		if (!placeholder.getPlaceholderType().getCode().equals(GeneratedPrintConstants.Enumerations.PlaceholderType.IMAGEFRAME)) {
			// The value is cleaned before logging and writing, so the debug line and any parse
			// error message show the cleaned text, not the raw parameter.
			data = preprocessValue(paras.getValue());
			try {
				if (log.isDebugEnabled()) {
					StringBuilder builder = new StringBuilder();
					builder.append("### Set value '");
					builder.append(data);
					builder.append("' for placeholder '");
					builder.append(qualifier);
					builder.append("'");
					log.debug(builder.toString());
				}
				if (item instanceof Placement) {
					// Permission is checked on the page that holds the placement. If that page is
					// not writable, the value is skipped silently and the call still succeeds.
					if (((Placement) item).getPage().isWritable(JaloSession.getCurrentSession().getUser())) {
						placeholder.setValue((Placement) item, data);
					}
				} else {

					placeholder.setValue(item, data);
				}
			} catch (ParseException exp) {
				StringBuilder builder = new StringBuilder();
				builder.append("Could not convert remote value '");
				builder.append(data);
				builder.append("' for placeholder '");
				builder.append(qualifier);
				builder.append("': ");
				builder.append(exp.getMessage());
				throw new JaloInvalidParameterException(builder.toString(), 1234);
			}
		}
		String[] str = {};
		return str;
	}

	/**
	 * Strips InDesign formatting first, then runs the quote replacement on the stripped text. In
	 * the replace step, every run of four single quotes becomes one, so it''''s turns into it's.
	 */
	protected String preprocessValue(final String value) {
		String ret = value;
		ret = CometPrintTools.removeInDesignFormattings(ret);
		ret = ret.replace("''''", "'");
		return ret;
	}

	/**
	 * Preprocesses the data input.
	 * 
	 * @param value
	 *           The input text for value.
	 * @return The output for processed text.
	 */
	protected String preprocessLinkValue(final String value) {
		// Unlike preprocessValue, the four-quote collapsing is not applied here.
		String ret = value;

		ret = CometPrintTools.removeInDesignFormattings(ret);

		return ret;
	}
}
