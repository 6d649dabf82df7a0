package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * A chip that an extension's structure places into an editor: it renders through its JSP and gets the editor's posted
 * form values; the structure's attributes of the chip are given to it.
 */
public class CustomChip extends AbstractChip
{
	private final Map attributes;
	private final String jspURI;

	public CustomChip(final DisplayState displayState, final Chip parent, final Map attributes, final String jspURI)
	{
		super(displayState, parent);
		this.attributes = attributes == null ? Collections.emptyMap() : attributes;
		this.jspURI = jspURI;
	}

	/**
	 * @return the JSP that the structure names, else the chip's own ({@link #getDefaultJSPURI()})
	 */
	@Override
	public String getJSPURI()
	{
		return jspURI == null || jspURI.isEmpty() ? getDefaultJSPURI() : jspURI;
	}

	/**
	 * @return the JSP that renders the chip where the structure names none, null if it renders nothing then
	 */
	public String getDefaultJSPURI()
	{
		return null;
	}

	/**
	 * @return the attributes that the structure gives the chip
	 */
	public Map getAttributes()
	{
		return attributes;
	}

	/**
	 * @return the value that the structure gives the chip's attribute of the name, null if it gives none
	 */
	public String getParameter(final String name)
	{
		final Object value = attributes.get(name);
		return value == null ? null : value.toString();
	}

	/**
	 * @return whether the chip cannot show what it stands for (it then shows no values and stores none)
	 */
	public boolean hasError()
	{
		return false;
	}

	/**
	 * @return the label that the editor shows with the chip, null for none
	 */
	public String getLabel()
	{
		return null;
	}

	/**
	 * @return the entries of the chip's menu ({@link de.hybris.platform.hmc.webchips.MenuEntry}), none by default
	 */
	public List getMenuEntries()
	{
		return Collections.emptyList();
	}

	/**
	 * @return whether the chip is shown
	 */
	public boolean isActive()
	{
		return true;
	}

	public boolean isEditable()
	{
		return true;
	}

	/**
	 * @return whether the chip holds changes that saving the editor stores
	 */
	public boolean isChanged()
	{
		return false;
	}

	/**
	 * Stores the chip's changes when the editor saves.
	 */
	public void save()
	{
		// a chip without changes of its own stores nothing
	}

	/**
	 * Reads the chip's values anew from the item.
	 */
	public void reload()
	{
		// a chip without values of its own reads nothing
	}
}
