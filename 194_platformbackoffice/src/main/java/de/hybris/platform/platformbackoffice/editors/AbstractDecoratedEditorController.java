package de.hybris.platform.platformbackoffice.editors;

import com.calvitro.cockpitng.components.Editor;


/**
 * The controller of an editor that decorates the editor of an attribute with buttons of its own: it knows the model
 * whose attribute the editor shows (the wrapped model), the view of its buttons and the editor it decorates, and sets
 * the state of the buttons from the model.
 *
 * @param <T>
 *           the type of the wrapped model
 * @param <V>
 *           the type of the view
 */
public abstract class AbstractDecoratedEditorController<T, V>
{
	protected final V view;
	private final T wrappedModel;
	private final Editor ancestorEditor;

	protected AbstractDecoratedEditorController(final V view, final T wrappedModel, final Editor ancestorEditor)
	{
		this.view = view;
		this.wrappedModel = wrappedModel;
		this.ancestorEditor = ancestorEditor;
	}

	/**
	 * Enables and disables the view's buttons as the wrapped model's state allows.
	 */
	public abstract void setUIState();

	public V getView()
	{
		return view;
	}

	public T getWrappedModel()
	{
		return wrappedModel;
	}

	public Editor getAncestorEditor()
	{
		return ancestorEditor;
	}
}
