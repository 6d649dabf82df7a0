package de.hybris.platform.hmc;

import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.ArrayList;
import java.util.List;


/**
 * The base of the console's toolbars: it holds the action chips that the extensions give it.
 */
public abstract class AbstractToolbarChip extends AbstractChip implements ToolbarChip
{
	private List<ToolbarActionChip> extensionActionChips;

	protected AbstractToolbarChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * @return the action chips that the extensions add to this toolbar, asked for once
	 */
	public List<ToolbarActionChip> getExtensionActionChips()
	{
		if (extensionActionChips == null)
		{
			extensionActionChips = new ArrayList<>();
			for (final HMCExtension extension : HMCExtensionRegistry.getInstance().getExtensions())
			{
				// an extension without toolbar actions may answer null
				final List<ToolbarActionChip> chips = extension.getToolbarActionChips(getDisplayState(), this);
				if (chips != null)
				{
					extensionActionChips.addAll(chips);
				}
			}
		}
		return extensionActionChips;
	}
}
