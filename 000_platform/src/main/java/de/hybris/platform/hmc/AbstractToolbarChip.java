package de.hybris.platform.hmc;

import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The base of the console's toolbars: it holds its own action chips and those that the extensions give it.
 */
public abstract class AbstractToolbarChip extends AbstractChip implements ToolbarChip
{
	private final List<ToolbarActionChip> coreActionChips = new ArrayList<>();
	private List<ToolbarActionChip> extensionActionChips;
	private int toolbarType;
	private boolean initialized;

	protected AbstractToolbarChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Sets up what the toolbar builds once, before its first use; sub classes add their action chips and call this.
	 */
	protected void initialize()
	{
		initialized = true;
	}

	/**
	 * @return whether {@link #initialize()} ran
	 */
	protected boolean isInitialized()
	{
		return initialized;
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

	/**
	 * @return the name of the toolbar's fields: its parent's ID (the parent's page posts them, see
	 *         {@link DisplayState#dispatchEvents(Map)}), its own ID if it has no parent chip
	 */
	@Override
	protected String getProposedUniqueName()
	{
		return getParent() instanceof AbstractChip ? ((AbstractChip) getParent()).getID() : super.getProposedUniqueName();
	}

	/**
	 * Hands the form values posted to the toolbar to its own action chips, each under its name as posted
	 * (<code>name[field]</code>, see {@link #getProposedUniqueName()}) and as given.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final Map<String, List<String>> posted = new HashMap<>(events);
		for (final Map.Entry<String, List<String>> event : events.entrySet())
		{
			posted.put(getProposedUniqueName() + "[" + event.getKey() + "]", event.getValue());
		}
		for (final ToolbarActionChip chip : new ArrayList<>(coreActionChips))
		{
			chip.processEvents(posted);
		}
	}

	/**
	 * Adds the action chip of the toolbar's own (shown before those of the extensions).
	 */
	public void addCoreActionChip(final ToolbarActionChip chip)
	{
		coreActionChips.add(chip);
	}

	/**
	 * Takes the action chip off the toolbar's own.
	 */
	public void removeCoreActionChip(final ToolbarActionChip chip)
	{
		coreActionChips.remove(chip);
	}

	public List<ToolbarActionChip> getCoreActionChips()
	{
		return coreActionChips;
	}

	/**
	 * @return the kind of the toolbar that its page lays out: 0 a chip's toolbar, 1 a footer, 2 a header
	 */
	public int getToolbarType()
	{
		return toolbarType;
	}

	public void setToolbarType(final int toolbarType)
	{
		this.toolbarType = toolbarType;
	}
}
