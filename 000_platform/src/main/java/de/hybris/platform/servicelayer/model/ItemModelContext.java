package de.hybris.platform.servicelayer.model;

import de.hybris.platform.core.PK;

import java.util.Locale;
import java.util.Map;
import java.util.Set;


/**
 * The state of a model: the item it stands for (none while new), its attribute values as read or set (localized ones
 * per locale), and which of them were changed since the last save.
 */
public interface ItemModelContext
{
	/**
	 * @return the PK of the model's item, or null while the model is new
	 */
	PK getPK();

	String getTenantId();

	/**
	 * @return the code of the model's type
	 */
	String getItemType();

	boolean isNew();

	boolean isRemoved();

	/**
	 * @return whether a value was changed since the model was read or saved
	 */
	boolean isDirty();

	boolean isDirty(String qualifier);

	/**
	 * @return the changed unlocalized values by qualifier
	 */
	Map<String, Object> getDirtyAttributes();

	/**
	 * @return the changed localized values by locale and qualifier
	 */
	Map<Locale, Map<String, Object>> getDirtyLocalizedAttributes();

	/**
	 * @return the qualifiers of the values read or set so far
	 */
	Set<String> getLoadedAttributes();

	/**
	 * @return whether the stored value of the attribute has been read (never for a new model)
	 */
	boolean isLoaded(String qualifier);

	<T> T getPropertyValue(String qualifier);

	void setPropertyValue(String qualifier, Object value);

	/**
	 * @param locale
	 *           the locale of the value; null for the current one
	 */
	<T> T getLocalizedValue(String qualifier, Locale locale);

	void setLocalizedValue(String qualifier, Locale locale, Object value);

	/**
	 * @return the value as it was read, before it was changed
	 */
	<T> T getOriginalValue(String qualifier);
}
