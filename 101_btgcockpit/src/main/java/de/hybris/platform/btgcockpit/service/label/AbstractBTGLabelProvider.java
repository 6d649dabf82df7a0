package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

/**
 * LabelProvider for BTG objects.
 */
public abstract class AbstractBTGLabelProvider<T> extends AbstractModelLabelProvider<T>
{

	/**
	 * Package-private and set through the setter; it must be set before getItemLabel(T, String) is
	 * called with a non-null language.
	 */
	CommonI18NService commonI18NService;

	/**
	 * Returns the icon path for the given object, null by default. Called by
	 * {@link #getIconPath(TypedObject)}, if the passed object is not null (it extracts the object itself and passes it to
	 * this method).
	 */
	@Override
	protected String getIconPath(final T object)
	{
		return null;
	}

	/**
	 * Returns the icon path for the given object and language. Default implementation delegates to
	 * {@link #getIconPath(Object)}, by ignoring the language parameter.
	 */
	@Override
	protected String getIconPath(final T object, final String language)
	{
		return getIconPath(object);
	}

	@Override
	public String getIconPath(final TypedObject item)
	{
		// A null wrapped object yields an empty string, so subclass methods never receive null
		// through this path.
		final T object = (T) item.getObject();
		return (object != null) ? getIconPath(object) : "";
	}

	@Override
	public String getIconPath(final TypedObject item, final String language)
	{
		// The language is ignored, so icons are the same for every language.
		return getIconPath(item);
	}

	/**
	 * Returns the description for the given object, null by default.
	 */
	@Override
	protected String getItemDescription(final T object)
	{
		return null;
	}

	/**
	 * Returns the description for the given object and language, null by default.
	 */
	protected String getItemDescription(final T object, final String language)
	{
		return null;
	}

	/**
	 * Returns the label for the given object.
	 */
	protected abstract String getItemLabel(T object);

	@Override
	public String getLabel(final TypedObject item)
	{
		final T object = (T) item.getObject();
		return (object != null) ? getItemLabel(object) : "";
	}

	/**
	 * Returns the label for the object and language. Default implementation delegates to
	 * {@link #getItemLabel(Object, String)} with the wrapped object.
	 */
	@Override
	public String getLabel(final TypedObject item, final String language)
	{
		final T object = (T) item.getObject();
		return (object != null) ? getItemLabel(object, language) : "";
	}

	/**
	 * Returns the label for the object and language. Default implementation delegates to {@link #getItemLabel(Object)} ,
	 * but explicitly setting current language
	 */
	protected String getItemLabel(final T object, final String language)
	{
		// A null language leaves the session's current language unchanged.
		if (language != null)
		{
			final LanguageModel langModel = commonI18NService.getLanguage(language);
			// The session's current language is changed only while the label is computed and is
			// restored afterwards.
			final LanguageModel previousLanguage = commonI18NService.getCurrentLanguage();
			commonI18NService.setCurrentLanguage(langModel);
			try
			{
				return getItemLabel(object);
			}
			finally
			{
				commonI18NService.setCurrentLanguage(previousLanguage);
			}
		}
		return getItemLabel(object);
	}

	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

}
