/*
 * A modal OK/Cancel dialog that edits a localized type mapping line through a
 * LocalizedTypeMappingLineConfigComponent placed above the template content. createWindow sets the
 * line and the mapping list view before calling initialize, because initialize passes both to the
 * config component's constructor. On OK the config component writes its edits back through
 * updateModel, and on any other event this dialog changes nothing.
 */
package de.hybris.platform.importcockpit.components.dialog.impl;

import de.hybris.platform.importcockpit.components.mappingview.MappingListViewComponent;
import de.hybris.platform.importcockpit.components.mappingview.impl.LocalizedTypeMappingLineConfigComponent;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedTypeMapping;

import java.util.HashMap;
import java.util.Map;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.impl.MessageboxDlg;

public class LocalizedMappingConfigureDlg extends MessageboxDlg implements EventListener
{
	// the template
	private static final String TEMPL = "/importcockpit/mappingLanguagesConfigureWindow.zul";

	/**
	 * Convenience method to create a new modal dialog.
	 * 
	 * @param line
	 *           {@link LocalizedTypeMapping} to configure
	 * @return a new configure dialog
	 */
	public static LocalizedMappingConfigureDlg createWindow(final LocalizedTypeMapping line,
			final MappingListViewComponent mappingListView)
	{
		// Template parameters. A buttons value of 3 combines OK (1) and CANCEL (2).
		final Map params = new HashMap();
		params.put("message", null);
		params.put("title", Labels.getLabel("importcockpit.mapping.configurecomposed.title"));
		params.put("icon", null);
		params.put("buttons", Integer.valueOf(3));
		params.put("OK", Integer.valueOf(1));
		params.put("CANCEL", Integer.valueOf(2));
		final LocalizedMappingConfigureDlg dlg = (LocalizedMappingConfigureDlg) Executions.createComponents(TEMPL, null, params);
		dlg.setLine(line);
		dlg.setMappingListView(mappingListView);
		dlg.setButtons(3);
		// Registering itself as the listener is what routes the button events to onEvent.
		dlg.setEventListener(dlg);
		dlg.setFocus(2);
		dlg.initialize();
		return dlg;
	}

	private LocalizedTypeMapping line = null;
	/**
	 * Kept so onEvent can call updateModel on the same component that initialize inserted.
	 */
	private transient LocalizedTypeMappingLineConfigComponent locMappingConfigurer;
	private transient MappingListViewComponent currentMappingListView = null;

	private void initialize()
	{
		// line and currentMappingListView must already be set here, or the component is built with
		// nulls.
		this.locMappingConfigurer = new LocalizedTypeMappingLineConfigComponent(line, currentMappingListView);
		this.insertBefore(this.locMappingConfigurer, getFirstChild());
	}

	private void setLine(final LocalizedTypeMapping line)
	{
		this.line = line;
	}

	private void setMappingListView(final MappingListViewComponent mappingListView)
	{
		this.currentMappingListView = mappingListView;
	}

	@Override
	public void onEvent(final Event event)
	{
		// we only need to override this method if we want to do something but the close
		if ("onOK".equals(event.getName()))
		{
			this.locMappingConfigurer.updateModel();
		}
	}
}
