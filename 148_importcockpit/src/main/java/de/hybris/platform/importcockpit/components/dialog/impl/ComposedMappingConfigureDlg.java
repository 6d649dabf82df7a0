package de.hybris.platform.importcockpit.components.dialog.impl;

import de.hybris.platform.importcockpit.components.mappingview.MappingListViewComponent;
import de.hybris.platform.importcockpit.components.mappingview.impl.ComposedTypeMappingLineConfigComponent;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;

import java.util.HashMap;
import java.util.Map;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.impl.MessageboxDlg;

/**
 * Modal dialog which configures a composed mapping.
 */
public class ComposedMappingConfigureDlg extends MessageboxDlg implements EventListener
{
	// the template
	private static final String TEMPL = "/importcockpit/mappingConfigureWindow.zul";
	// the line to edit in this dialog
	private ComposedTypeMappingLine line = null;
	// the currentMappingListView with the MappingConfiguration to use
	private MappingListViewComponent currentMappingListView = null;

	/**
	 * Convenience method to create a new modal dialog.
	 * 
	 * @param line
	 *           {@link ComposedTypeMappingLine} to configure
	 * @return a new {@link ComposedMappingConfigureDlg}
	 */
	public static ComposedMappingConfigureDlg createWindow(final ComposedTypeMappingLine line,
			final MappingListViewComponent mappingListView)
	{
		// Message and icon are left empty because the dialog body is the config component inserted
		// in initialize.
		final Map params = new HashMap();
		params.put("message", null);
		params.put("title", Labels.getLabel("importcockpit.mapping.configurecomposed.title"));
		params.put("icon", null);
		params.put("buttons", Integer.valueOf(3));
		params.put("OK", Integer.valueOf(1));
		params.put("CANCEL", Integer.valueOf(2));
		final ComposedMappingConfigureDlg dlg = (ComposedMappingConfigureDlg) Executions.createComponents(TEMPL, null, params);
		// Line and list view must be set before initialize, which builds the config component from
		// the line.
		dlg.setLine(line);
		dlg.setMappingListView(mappingListView);
		dlg.setButtons(3);
		dlg.setEventListener(dlg);
		dlg.setFocus(2);
		dlg.initialize();
		return dlg;
	}

	/**
	 * Initialisation after binding the template.
	 */
	private void initialize()
	{
		// add the ComposedTypeMappingLineConfigComponent as first child of the zul template
		this.insertBefore(new ComposedTypeMappingLineConfigComponent(this.line), getFirstChild());
	}

	/**
	 * Set and instance line as member {@link ComposedTypeMappingLine}.
	 * 
	 * @param line
	 *           to set
	 */
	private void setLine(final ComposedTypeMappingLine line)
	{
		this.line = line;
	}

	/**
	 * Set the given mapping list view as member currentMappingListView.
	 * 
	 * @param mappingListView
	 *           to set
	 */
	public void setMappingListView(final MappingListViewComponent mappingListView)
	{
		this.currentMappingListView = mappingListView;
	}

	/**
	 * @see org.zkoss.zk.ui.event.EventListener#onEvent(org.zkoss.zk.ui.event.Event)
	 */
	@Override
	public void onEvent(final Event event) throws Exception// NOPMD
	{
		// we only need to override this method if we want to do something but the close
		if ("onOK".equals(event.getName()))
		{
			// Runs only on OK. Cancel closes without touching the line or the list view. The list
			// view passed to createWindow must be non-null here. The cast below relies on
			// initialize having inserted the config component as the first child.
			this.currentMappingListView.saveOpen(null);
			//set the line to be focused so the gui will be refreshed correctly
			this.currentMappingListView.changeFocusedMappingLine(null, line);

			// we update the edited line with the modfied content from gui components
			((ComposedTypeMappingLineConfigComponent) event.getTarget().getFirstChild()).updateModel(currentMappingListView);
		}
	}

}
