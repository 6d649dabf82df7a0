package de.hybris.platform.cockpit.services.label;

import de.hybris.platform.cockpit.model.meta.TypedObject;


/**
 * A label provider for the models of a type: the label service passes it models rather than jalo items.
 */
public abstract class AbstractModelLabelProvider<T> extends AbstractObjectLabelProvider<T>
{
	/**
	 * @return the label of the wrapped model in the session's language
	 */
	public String getLabel(final TypedObject object)
	{
		return getItemLabel((T) object.getObject());
	}
}
