package de.hybris.platform.hmc.generic;

import java.util.List;


/**
 * A chip that edits one or more attributes of an editor's item in its own way, reading and storing them itself.
 */
public interface SpecialEditor
{
	/**
	 * @return the names of the attributes that the chip edits
	 */
	List getAttributeNames();

	/**
	 * Tells the chip the name of the attribute that the structure places it for.
	 */
	void setMainAttributeName(String name);

	/**
	 * Gives the chip the parameter that the structure names for it.
	 */
	void setParameter(String parameter);

	/**
	 * Reads the chip's values anew from the item.
	 */
	void reload();

	/**
	 * Stores the chip's values in the item.
	 */
	void save();
}
