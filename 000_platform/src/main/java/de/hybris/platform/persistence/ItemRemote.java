package de.hybris.platform.persistence;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.property.EJBPropertyContainer;
import de.hybris.platform.persistence.type.ComposedTypeRemote;

import java.util.Date;


/**
 * The persistent state of an item, as its entity bean offers it: the PK, the type, the timestamps and the values of
 * its property attributes (localized ones per language).
 */
public interface ItemRemote
{
	PK getPK();

	/**
	 * @return the item's type (for a type: its meta type)
	 */
	ComposedTypeRemote getComposedType();

	void setComposedType(ComposedTypeRemote type);

	Date getCreationTime();

	Date getModificationTime();

	PK getOwnerPK();

	void setOwnerPK(PK owner);

	/**
	 * @return the value of an unlocalized property, or null
	 */
	Object getProperty(String name);

	/**
	 * Sets an unlocalized property; null removes it.
	 */
	void setProperty(String name, Object value);

	void setAllProperties(EJBPropertyContainer container);

	Object getLocalizedProperty(String name, PK languagePK);

	void setLocalizedProperty(String name, PK languagePK, Object value);

	/**
	 * Removes the item with all of its property values.
	 */
	void remove();
}
