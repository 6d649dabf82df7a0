/*
 * Abstract base for media upload chips that work on a ScriptProcessingWizard. Both constructors
 * turn on refresh without submit after a selection, and the two-argument one fixes the media type
 * to ImpExMedia. Subclasses use getExportWizard to find the wizard being edited before they attach
 * uploaded media to it.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.impex.hmc.UploadToImpExMediaEditorChip;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.cronjob.ScriptProcessingWizard;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import org.apache.log4j.Logger;

/**
 * <code>UploadExportWizardMediaChip</code> is a configurable base class to set or change media on instances of
 * ScriptProcessingWizard.
 */
public abstract class UploadExportWizardMediaChip extends UploadToImpExMediaEditorChip
{
	private static final Logger log = Logger.getLogger(UploadExportWizardMediaChip.class.getName());

	public UploadExportWizardMediaChip(final DisplayState state, final Chip parent, final ComposedType type)
	{
		super(state, parent, type);
		this.setRefreshWithoutSubmitAfterSelect(true);
	}

	public UploadExportWizardMediaChip(final DisplayState state, final Chip parent)
	{
		super(state, parent, TypeManager.getInstance().getComposedType(ImpExMedia.class));
		this.setRefreshWithoutSubmitAfterSelect(true);
	}

	protected ScriptProcessingWizard getExportWizard()
	{
		// Climbs the ancestors starting above the direct parent, which is itself never checked.
		// The search stops at the first GenericItemChip whose item is a ScriptProcessingWizard,
		// and yields null if the root is reached without a match.
		ScriptProcessingWizard wizard = null;
		Chip chip = getParent();
		while (chip.getParent() != null && wizard == null)
		{
			chip = chip.getParent();
			if (chip instanceof GenericItemChip)
			{
				final Item item = ((GenericItemChip) chip).getItem();
				if (item instanceof ScriptProcessingWizard)
				{
					wizard = (ScriptProcessingWizard) item;
				}
			}
		}

		return wizard;
	}
}
