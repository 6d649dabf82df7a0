package de.hybris.platform.hmc;

import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Collections;
import java.util.Set;


/**
 * A button or text of a toolbar with a label (a text key), the script its page runs on a click and its place in the
 * toolbar; sub classes name the form values they take in {@link #getAcceptedEvents()}.
 */
public abstract class AbstractToolbarActionChip extends ToolbarActionChip
{
	/** The names of the form values the chip takes, set up by the sub class. */
	protected Set accepted;

	private final String javaScript;
	private String label;
	private boolean showLabel;
	private int alignment;

	protected AbstractToolbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent, final String label,
			final String javaScript)
	{
		super(displayState, parent);
		this.label = label;
		this.javaScript = javaScript;
	}

	/**
	 * @return the text key of the chip's label
	 */
	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	public boolean isShowLabel()
	{
		return showLabel;
	}

	public void setShowLabel(final boolean showLabel)
	{
		this.showLabel = showLabel;
	}

	/**
	 * @return the script that the page runs when the chip is clicked, null for none
	 */
	public String getJavaScript()
	{
		return javaScript;
	}

	/**
	 * @return where the toolbar places the chip: 0 left, 1 centre, 2 right
	 */
	public int getAlignment()
	{
		return alignment;
	}

	public void setAlignment(final int alignment)
	{
		this.alignment = alignment;
	}

	/**
	 * @return whether the chip can be used now
	 */
	public boolean isEnabled()
	{
		return true;
	}

	/**
	 * @return the names of the form values the chip takes
	 */
	public Set getAcceptedEvents()
	{
		return accepted == null ? Collections.emptySet() : accepted;
	}
}
