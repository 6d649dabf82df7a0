package de.hybris.platform.cockpit.services.label;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * What the cockpit shows of the items of a type (jalo items here; models in {@link AbstractModelLabelProvider}): the
 * sub class answers with their label, description and icon, in the session's language or in that of an ISO code. The
 * label service finds the provider of an item's type by the type's code.
 */
public abstract class AbstractObjectLabelProvider<T>
{
	/**
	 * @return the label of the item in the language of the ISO code, in the session's language for null
	 */
	public String getLabel(final T item, final String languageIso)
	{
		return languageIso == null ? getItemLabel(item) : getItemLabel(item, languageIso);
	}

	/**
	 * @return the description of the item in the language of the ISO code, in the session's language for null
	 */
	public String getDescription(final T item, final String languageIso)
	{
		return languageIso == null ? getItemDescription(item) : getItemDescription(item, languageIso);
	}

	/**
	 * @return the path of the item's icon in the language of the ISO code, in the session's language for null
	 */
	public String getIcon(final T item, final String languageIso)
	{
		return languageIso == null ? getIconPath(item) : getIconPath(item, languageIso);
	}

	/**
	 * @return the platform's model service, through which a provider reads the model of a jalo item
	 */
	protected ModelService getModelService()
	{
		return (ModelService) Registry.getApplicationContext().getBean("modelService");
	}

	protected abstract String getItemLabel(T item);

	protected abstract String getItemLabel(T item, String languageIso);

	protected abstract String getItemDescription(T item);

	protected abstract String getItemDescription(T item, String languageIso);

	protected abstract String getIconPath(T item);

	protected abstract String getIconPath(T item, String languageIso);
}
