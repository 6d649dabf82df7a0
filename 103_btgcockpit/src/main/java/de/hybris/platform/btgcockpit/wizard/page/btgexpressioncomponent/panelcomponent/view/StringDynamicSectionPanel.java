package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.SelectionWithDynamicSectionPanelModel;

import org.zkoss.zk.ui.Component;

/**
 * A selection panel whose elements are strings.
 */
public class StringDynamicSectionPanel extends SelectionWithDynamicSectionPanel<String>
{
	/**
	 * Constructs new panel.
	 *
	 * @param parent          parent component
	 * @param emptyElementLabel label used to represent empty element
	 * @param modelProvider   model data for the panel
	 */
	public StringDynamicSectionPanel(final Component parent, final String emptyElementLabel,
			final SelectionWithDynamicSectionPanelModel<String> modelProvider)
	{
		// This constructor passes no containing component model, so getComponentModel() returns
		// null for these panels.
		super(parent, emptyElementLabel, modelProvider);
	}

	/**
	 * Displays nothing; subclasses may provide a dynamic section.
	 */
	@Override
	protected void displayDynamicSection()
	{
		//by default, no dynamic section
	}

	/**
	 * The string is its own label. The renderer handles the null empty entry before this method is
	 * reached.
	 */
	@Override
	protected String constructItemLabel(final String element)
	{
		return element;
	}

}
