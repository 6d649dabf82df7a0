package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.SelectionWithDynamicSectionPanel;

/**
 * Defines model for usage in {@link SelectionWithDynamicSectionPanel} component.
 */
public interface SelectionWithDynamicSectionPanelModel<T> extends SelectionWithDynamicSectionPanel.SelectionModelProvider<T>
{

	/**
	 * Returns currently selected element
	 */
	T getSelectedElement();

	/**
	 * Changes currently selected element.
	 * 
	 * @param selectedElement
	 *           new selected element.
	 */
	void changeSelectedElement(T selectedElement);

	/**
	 * Reset to initial state.
	 */
	void reset();

	/**
	 * Sets model updated listener.
	 * 
	 * @param listener
	 *           model updated listener.
	 */
	void setModelUpdatedListener(ModelUpdatedListener listener);

	/**
	 * Interface for listener that is able to react on model updates.
	 */
	public interface ModelUpdatedListener
	{

		/**
		 * Callback for model updates.
		 */
		void onModelUpdated();
	}
}
