/*
 * For each catalog version in a search result, this either opens a preview dialog or lists a
 * preview ticket code in the result text. When the version's catalog has a preview URL template,
 * openCatalogVersionPreviewWindow creates a ticket and shows a dialog that points at the template
 * URL with the ticket code appended. Otherwise a ticket is created here and its code is listed.
 * The static helper is shared with the single-item preview action.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.PreviewTicket;
import de.hybris.platform.hmc.util.DialogContainerChip;
import de.hybris.platform.hmc.util.SimpleURLDialogChip;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloBusinessException;

public class PreviewCatalogVersionAction extends SearchResultAction
{

	private static final String PREVIEW_DIALOG_SIZE = "600x240";

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final StringBuilder stringBuilder = new StringBuilder("Preview Ticket(s):\n");
		final CatalogManager catalogManager = CatalogManager.getInstance();
		boolean showText = false;

		for (final Object item : getAllItems(actionEvent))
		{
			// Every item is cast to CatalogVersion, so any other item type throws
			// ClassCastException.
			final CatalogVersion catalogVersion = (CatalogVersion) item;
			if (catalogVersion.getCatalog().getPreviewURLTemplate() != null)
			{
				openCatalogVersionPreviewWindow(catalogVersion);
			}
			else
			{
				// Only versions without a template reach this branch, and only these set showText.
				final PreviewTicket ticket = catalogManager.createPreviewTicket(catalogVersion);
				showText = true;
				stringBuilder.append(catalogVersion.getVersion()).append(" -> ").append(ticket.getTicketCode()).append("\n");
			}
		}
		// Text is returned only if at least one version lacked a template. For example, versions
		// "Staged" and "Online" without templates give "Preview Ticket(s):\nStaged -> t1\nOnline
		// -> t2\n", where t1 and t2 are their ticket codes. showText is passed again as the last
		// argument.
		return new ActionResult(0, showText ? stringBuilder.toString() : null, false, showText);
	}

	public static final void openCatalogVersionPreviewWindow(final CatalogVersion catalogVersion)
	{
		final CatalogManager catalogManager = CatalogManager.getInstance();
		// The ticket is created before the template check, so a ticket exists even when the
		// template is null and no dialog opens.
		final PreviewTicket ticket = catalogManager.createPreviewTicket(catalogVersion);

		final String urlTemplate = catalogVersion.getCatalog().getPreviewURLTemplate();
		if (urlTemplate != null)
		{
			final String title = DisplayState.getCurrent().getLocalizedString("action.catalog.preview.title") + ": "
					+ catalogVersion.getVersion();
			final String message = DisplayState.getCurrent().getLocalizedString("action.catalog.preview.message") + ":";

			// The container has no parent chip; it is named after the title and shows the URL
			// chip.
			final DialogContainerChip dialogContainerChip = new DialogContainerChip(null);
			final SimpleURLDialogChip urlDialogChip = new SimpleURLDialogChip(dialogContainerChip);
			dialogContainerChip.setName(title);
			urlDialogChip.setMessage("<div style=\"padding-bottom:15px;\"><b>" + title + "</b></div>" + message);
			// The dialog URL is the template followed by "?previewTicket=" and the ticket code.
			urlDialogChip.setUrl(urlTemplate + "?previewTicket=" + ticket.getTicketCode());
			urlDialogChip.setSize(PREVIEW_DIALOG_SIZE);
			urlDialogChip.setAutoClose(true);

			dialogContainerChip.setDialogChip(urlDialogChip);
			dialogContainerChip.show();
		}
	}
}
