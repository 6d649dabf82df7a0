/*
 * Single-item variant of the preview action. When the version's catalog has a preview URL
 * template, it opens the shared preview dialog and returns null. Otherwise it returns code 1 with
 * a localized message that names the catalog id and the version.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.util.localization.Localization;

public class PreviewCatalogVersionItemAction extends ItemAction
{

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final CatalogVersion catalogVersion = (CatalogVersion) getItem(actionEvent);

		if (catalogVersion.getCatalog().getPreviewURLTemplate() != null)
		{
			PreviewCatalogVersionAction.openCatalogVersionPreviewWindow(catalogVersion);
		}
		else
		{
			// The message arguments are, in order, the catalog id and the version name.
			return new ActionResult(
					1,
					Localization.getLocalizedString("exception.previewcatalogitversionitemaction.nopreviewurl",
							new Object[]
							{ catalogVersion.getCatalog().getId(), catalogVersion.getVersion() }), false);
		}
		return null;
	}
}
