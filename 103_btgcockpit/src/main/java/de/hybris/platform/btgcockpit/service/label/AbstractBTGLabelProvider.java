package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

/**
 * Label provider base implementation for BTG item types.
 * 
 * @param <T>
 *           the type of object this label provider handles
 * 
 */
public abstract class AbstractBTGLabelProvider<T> extends AbstractObjectLabelProvider<T>
{
	private CommonI18NService commonI18NService;

	/**
	 * This default implementation returns "null", meaning there is no icon to be used for the item.
	 * 
	 * @param item
	 *           - the item to get the icon path for
	 */
	protected String getIconPath(final T item)
	{
		return null;
	}

	/**
	 * This default implementation takes given object and forwards it to
	 * {@link #getIconPath(Object)} method.
	 * 
	 * @param item
	 *           - the item to get the icon path for
	 * @param languageIso
	 *           - the iso code for the language to display the icon path in
	 * @return the BTGCockpit style icon path of the object
	 */
	protected String getIconPath(final T item, final String languageIso)
	{
		// The language is ignored by default, so the icon does not depend on it unless a subclass
		// overrides this.
		return getIconPath(item);
	}

	/**
	 * A wrapper holding a null object gets an empty string without reaching the subclass, so the
	 * typed overloads may assume a non-null item.
	 */
	public String getIconPath(final TypedObject object)
	{
		final T object2 = (T) object.getObject();
		return object2 != null ? getIconPath(object2) : "";
	}

	/**
	 *
	 * This default implementation takes given object and delegates it to {@link #getIconPath(TypedObject)} method.
	 * 
	 * @param object
	 *           - the object to get the icon path for
	 * @param languageIso
	 *           - the iso code for the language to display the icon path in
	 * @return path to icon image
	 */
	public String getIconPath(final TypedObject object, final String languageIso)
	{
		// The language plays no part in the default icon path here either.
		return getIconPath(object);
	}

	/**
	 * This default implementation returns "null", meaning there is no description to display for the item.
	 * 
	 * @param item
	 *           - the item to get the description for
	 */
	protected String getItemDescription(final T item)
	{
		return null;
	}

	/**
	 * This default implementation returns "null", meaning there is no description to display for the item.
	 * 
	 * @param item
	 *           - the item to get the description for
	 * @param languageIso
	 *           - the iso code for the display language
	 */
	protected String getItemDescription(final T item, final String languageIso)
	{
		return null;
	}

	/**
	 * @param item
	 *           - the item to get the label for
	 * @return label of a given item.
	 */
	protected abstract String getItemLabel(final T item);

	/**
	 * A null wrapped object yields "" rather than null, matching getIconPath.
	 */
	public String getLabel(final TypedObject object)
	{
		final T object2 = (T) object.getObject();
		return object2 != null ? getItemLabel(object2) : "";
	}

	public String getLabel(final TypedObject object, final String languageIso)
	{
		// The cast is unchecked. A wrapped object of another type fails with ClassCastException
		// only once it is handed to the subclass implementation.
		final T item = (T) object.getObject();
		return item != null ? getItemLabel(item, languageIso) : "";
	}

	/**
	 * The label of the item in the language of the iso code: the session's current language is that language while
	 * {@link #getItemLabel(Object)} runs; without an iso code (or without the i18n service) in the session's language.
	 */
	protected String getItemLabel(final T item, final String languageIso)
	{
		if (languageIso == null || commonI18NService == null)
		{
			return getItemLabel(item);
		}
		final LanguageModel previous = commonI18NService.getCurrentLanguage();
		commonI18NService.setCurrentLanguage(commonI18NService.getLanguage(languageIso));
		try
		{
			return getItemLabel(item);
		}
		finally
		{
			commonI18NService.setCurrentLanguage(previous);
		}
	}

	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
