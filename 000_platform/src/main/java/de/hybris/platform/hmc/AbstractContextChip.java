package de.hybris.platform.hmc;

import de.hybris.platform.hmc.jalo.HMCContext;
import de.hybris.platform.hmc.jalo.ItemEditorContext;
import de.hybris.platform.hmc.jalo.OrganizerSearchConfiguration;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.wizard.WizardEditorChip;
import de.hybris.platform.hmc.wizard.WizardServlet;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Map;


/**
 * A chip that is the context of its screen (an editor, a wizard) for the actions and wizards it runs: it opens the
 * screen they ask for (an item's editor or a wizard, a type's search or new item, another wizard, the explorer tree),
 * which the console goes to once the request is done ({@link #takeNextLocation()}).
 */
public abstract class AbstractContextChip extends AbstractChip implements HMCContext
{
	private static final long serialVersionUID = 1L;

	private String nextLocation;

	protected AbstractContextChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	@Override
	public synchronized boolean canOpenWizard(final String triggerId)
	{
		try
		{
			return WizardBusinessItem.class.isAssignableFrom(
					getJaloSession().getTypeManager().getComposedType(triggerId).getJaloClass());
		}
		catch (final RuntimeException e)
		{
			return false;
		}
	}

	/**
	 * Opens the item with the next screen: a wizard that an action prepared in a wizard screen of its own, any other
	 * item in its editor.
	 *
	 * @return the wizard's context, through which the action sets the wizard up further; null for another item (its
	 *         editor is no context of this screen)
	 */
	@Override
	public synchronized ItemEditorContext openItem(final Item item, final boolean editLabel)
	{
		if (item instanceof WizardBusinessItem)
		{
			final String id = "wizard" + item.getPK();
			final WizardEditorChip wizard;
			try
			{
				wizard = new WizardEditorChip(getDisplayState(), this, (WizardBusinessItem) item);
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot open the wizard " + item.getComposedType().getCode(), 0);
			}
			getDisplayState().putOpenChip(id, wizard);
			nextLocation = "wizard?id=" + id;
			return wizard;
		}
		nextLocation = "editor?pk=" + item.getPK();
		return null;
	}

	@Override
	public synchronized void openType(final ComposedType type)
	{
		nextLocation = "search?type=" + type.getCode();
	}

	@Override
	public synchronized void openType(final ComposedType type, final Map initialValues)
	{
		nextLocation = "editor?type=" + type.getCode();
	}

	@Override
	public synchronized void openTypeAndSearch(final ComposedType composedType,
			final OrganizerSearchConfiguration searchConfiguration)
	{
		nextLocation = "search?type=" + composedType.getCode();
	}

	/**
	 * Opens the explorer tree with the next screen.
	 */
	@Override
	public synchronized void expandNode(final String node, final boolean expand)
	{
		nextLocation = "explorer";
	}

	@Override
	public synchronized void openWizard(final String wizardId)
	{
		openWizard(wizardId, null);
	}

	/**
	 * Opens the wizard of the type with the next screen, the parameters its initial values.
	 */
	@Override
	public synchronized void openWizard(final String wizardId, final Map parameters)
	{
		getDisplayState().putOpenChip(WizardServlet.PARAMETERS, parameters);
		nextLocation = "wizard?type=" + wizardId;
	}

	/**
	 * Makes the screen (relative to the console) the next one.
	 */
	protected synchronized void setNextLocation(final String location)
	{
		nextLocation = location;
	}

	/**
	 * @return the screen that an action or wizard asked to open next (relative to the console), taken once; null if
	 *         none
	 */
	public synchronized String takeNextLocation()
	{
		final String location = nextLocation;
		nextLocation = null;
		return location;
	}
}
