/*
 * Opens the ImpEx export wizard for items from a search result, but only if the current user may
 * read the export wizard type. The items are either the user's selection or every match of the
 * action's flexible search query, run again with its parameters. They are handed to the wizard as
 * the "items" attribute, together with pkMode set to true.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.impex.jalo.cronjob.ImpExExportWizard;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.syvador.constants.GeneratedSyvadorConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/*
 * Opens an ImpEx export wizard for the selected or searched items of a {@link SearchResultAction}.
 */

public class ImpExExportAction extends SearchResultAction
{
	private static final Logger LOG = Logger.getLogger(ImpExExportAction.class.getName());

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// Without read rights on the wizard type, the action returns an error result with the
		// localized "action.norights" message naming that type, and no wizard is opened.
		if (!AccessManager.getInstance().canRead(
				TypeManager.getInstance().getComposedType(ImpExExportWizard.class)))
		{
			return new ActionResult(1, DisplayState.getCurrent().getLocalizedString(
					"action.norights", new Object[]
					{ TypeManager.getInstance().getComposedType(ImpExExportWizard.class).getName() }), false, true);
		}

		String msg = null;

		List<Item> items;

		if (super.getUseSelectedOnly(actionEvent))
		{
			items = super.getSelectedItems(actionEvent);
		}
		else
		{
			// Runs the search behind the result list again, so the export covers all matches of
			// the query and not only the rows marked by the user.
			final SearchResult result = FlexibleSearch.getInstance().search(super.getFlexibleSearchQuery(actionEvent),
					super.getFlexibleSearchParameters(actionEvent), Arrays.asList(new Class[]
					{ Item.class }), true, true, 0, -1);

			items = result.getResult();
		}

		final Map<String, Object> attribs = new HashMap<String, Object>();
		attribs.put("items", items);
		attribs.put("pkMode", Boolean.TRUE);

		super.getHMCContext(actionEvent).openWizard(GeneratedSyvadorConstants.TC.IMPEXEXPORTWIZARD, attribs);

		// Success result with code 0; msg is still null, so no message text is attached.
		return new ActionResult(0, msg, true, false);
	}

}
