package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view;

/**
 * This handler helps to execute additional logic when selection in selection panel is modified and onEvent() method
 * is invoked.
 * 
 * @param <T> type of items
 */
public interface SelectionWithDynamicSectionSelectionHandler<T>
{

	/**
	 * Stands for a handler that executes additional logic when selection in selection panel is modified and onEvent()
	 * method is invoked.
	 * 
	 * @param panel                   panel
	 * @param selectedElement         selected Element
	 * @return true if the displayDynamicSection() method should be invoked, false otherwise.
	 */
	boolean onElementSelection(SelectionWithDynamicSectionPanel<T> panel, T selectedElement);
}
