package de.hybris.platform.cockpit.services.label;

/**
 * A label provider for the models of a type: the label service passes it models rather than jalo items.
 */
public abstract class AbstractModelLabelProvider<T> extends AbstractObjectLabelProvider<T>
{
	// the answers are the sub class's, as for jalo items
}
