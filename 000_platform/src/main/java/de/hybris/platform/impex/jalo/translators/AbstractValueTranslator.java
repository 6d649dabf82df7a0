package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;


/**
 * Translates the text of an ImpEx field into the value of an attribute, and a value back into text. A translator that
 * finds no item for a reference (yet) marks itself unresolved: the importer tries the line again later.
 */
public abstract class AbstractValueTranslator
{
	private boolean unresolved;

	/**
	 * Called once for the column the translator serves, before any value.
	 */
	public void init(final StandardColumnDescriptor columnDescriptor)
	{
		// nothing to prepare by default
	}

	/**
	 * Checks that the translator can serve the column.
	 *
	 * @throws HeaderValidationException
	 *            if it can't
	 */
	public void validate(final StandardColumnDescriptor columnDescriptor) throws HeaderValidationException
	{
		// any column by default
	}

	/**
	 * @param valueExpr
	 *           the text of the field
	 * @param forItem
	 *           the item the value is for, null if it doesn't exist yet
	 * @return the value of the attribute
	 */
	public abstract Object importValue(String valueExpr, Item forItem) throws JaloInvalidParameterException;

	/**
	 * @return the text that {@link #importValue(String, Item)} reads as the value
	 */
	public abstract String exportValue(Object value) throws JaloInvalidParameterException;

	/**
	 * Marks the value translated last as unresolved.
	 */
	public void setError()
	{
		unresolved = true;
	}

	public void clearStatus()
	{
		unresolved = false;
	}

	/**
	 * @return whether the value translated last referred to something that doesn't exist (yet)
	 */
	public boolean wasUnresolved()
	{
		return unresolved;
	}
}
