package de.hybris.platform.hmc.util;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;


/**
 * Holds a dialog and opens it in a window of its own, named by the container's name, in the display state of the
 * request being served; a URL dialog that closes itself sends the window on to its URL.
 */
public class DialogContainerChip extends AbstractChip
{
	private String name;
	private SimpleURLDialogChip dialogChip;

	public DialogContainerChip(final Chip parent)
	{
		super(DisplayState.getCurrent(), parent);
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public SimpleURLDialogChip getDialogChip()
	{
		return dialogChip;
	}

	public void setDialogChip(final SimpleURLDialogChip dialogChip)
	{
		this.dialogChip = dialogChip;
	}

	/**
	 * Opens the dialog's window, of the dialog's size where it gives one.
	 */
	public void show()
	{
		final Window window = new Window(getDisplayState(), name);
		window.setMainChip(dialogChip);
		final WindowOpenEvent event = new WindowOpenEvent(window, name);
		final String size = dialogChip.getSize();
		if (size != null && size.matches("\\d+x\\d+"))
		{
			event.setWidth(Integer.parseInt(size.substring(0, size.indexOf('x'))));
			event.setHeight(Integer.parseInt(size.substring(size.indexOf('x') + 1)));
		}
		window.open(event);
		if (dialogChip.isAutoClose())
		{
			window.redirect(dialogChip.getUrl());
		}
	}
}
