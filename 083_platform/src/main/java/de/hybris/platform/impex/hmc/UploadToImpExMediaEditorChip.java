/*
 * Media upload editor chip for ImpExMedia items; the two-argument constructor fixes the composed
 * type to ImpExMedia. upload shows a ModalImpExMediaFileUploadChip with this chip as parent, and
 * on save that dialog casts its editor chip back to this class and sets the chosen encoding on its
 * ImpExMedia value.
 */
package de.hybris.platform.impex.hmc;

import de.hybris.platform.hmc.attribute.UploadToMediaEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

public class UploadToImpExMediaEditorChip extends UploadToMediaEditorChip
{

	public UploadToImpExMediaEditorChip(final DisplayState displayState, final Chip parent, final ComposedType type)
	{
		super(displayState, parent, type);
	}

	public UploadToImpExMediaEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent, TypeManager.getInstance().getComposedType(ImpExMedia.class));
	}

	@Override
	protected void upload()
	{
		final ModalImpExMediaFileUploadChip chip = new ModalImpExMediaFileUploadChip(getDisplayState(), this);
		chip.show();
	}
}
