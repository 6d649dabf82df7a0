package de.hybris.platform.cockpit.model.editor;

import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;


/**
 * An editor of a value in the cockpits: it makes the component that shows and edits the value, keeps the value entered
 * and tells its listener of it.
 */
public interface UIEditor
{
	/**
	 * @return the component showing the initial value, which tells the listener of the values entered in it
	 */
	HtmlBasedComponent createViewComponent(Object initialValue, Map<String, ? extends Object> parameters,
			EditorListener listener);

	/**
	 * @return the type of the values edited (such as TEXT, REFERENCE)
	 */
	String getEditorType();

	/**
	 * @return whether the editor's component fits into a line of a list or a form
	 */
	boolean isInline();

	/**
	 * @return the value of the editor: the initial value or the last one entered
	 */
	Object getValue();

	void setValue(Object value);
}
