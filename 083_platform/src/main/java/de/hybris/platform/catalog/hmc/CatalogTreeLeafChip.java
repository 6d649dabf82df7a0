/*
 * Catalog node of the tree, holding a single lazily created CatalogContentChip and supplying the
 * node's icon and localized name. The node is active only when the session may read both the
 * Catalog and the CatalogVersion types.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hmc.TreeLeafChip;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import org.apache.log4j.Logger;

public class CatalogTreeLeafChip extends TreeLeafChip
{
	static final Logger log = Logger.getLogger(CatalogTreeLeafChip.class.getName());

	private CatalogContentChip displayChip;

	public CatalogTreeLeafChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	@Override
	protected Chip getDisplayChip(final Chip parent)
	{
		// The content chip is built on first request and reused afterwards, so the parent passed
		// on later calls is ignored.
		if (displayChip == null)
		{
			displayChip = new CatalogContentChip(getDisplayState(), parent);
		}
		return displayChip;
	}

	@Override
	public String getIcon()
	{
		return "images/ext/catalog/e_catalogbrowser.gif";
	}

	@Override
	public String getName()
	{
		return getDisplayState().getLocalizedString("catalognode");
	}

	@Override
	public boolean isActive()
	{
		// Read access to both types is required; lacking either one deactivates the node.
		if (AccessManager.getInstance().canRead(getJaloSession().getTypeManager().getComposedType(Catalog.class))
				&& AccessManager.getInstance().canRead(
						getJaloSession().getTypeManager().getComposedType(CatalogVersion.class)))
		{
			return true;
		}
		return false;
	}

}
