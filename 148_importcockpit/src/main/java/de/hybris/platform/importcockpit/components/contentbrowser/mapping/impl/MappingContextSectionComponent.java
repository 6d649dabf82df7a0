/*
 * Shows and edits two settings of the mapping that the mapping browser holds, in a grid of two
 * labelled rows inside the section's group box. The first row lists the whitelisted target types
 * from the mapping line configuration service and marks the mapping's base type. Choosing a type
 * sets it as the base type, empties the mapping's lines and fires a target type event through the
 * browser model. The second row lists every catalog version, after a blank entry, and writes the
 * chosen one to the mapping. Updating the section builds both lists again from the current
 * mapping.
 */
package de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.importcockpit.components.contentbrowser.AbstractGroupBoxBrowserSectionComponent;
import de.hybris.platform.importcockpit.events.impl.TargetTypeChangedEvent;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;


/**
 * The section of the mapping view that shows the mapping's context: the target type whose items the import makes (one
 * of the types that the targets configuration offers; choosing another one empties the mapping and tells the
 * sections) and the catalog version of the items.
 */
public class MappingContextSectionComponent extends AbstractGroupBoxBrowserSectionComponent
{
	public MappingContextSectionComponent(final BrowserSectionModel sectionModel)
	{
		super(sectionModel);
	}

	protected MappingBrowserModel getBrowserModel()
	{
		// The cast holds only while the section's model is a mapping browser; any other model
		// throws a class cast exception here.
		return (MappingBrowserModel) getModel();
	}

	protected MappingModel getMapping()
	{
		return getBrowserModel().getMapping();
	}

	@Override
	protected AdvancedGroupbox createSectionView()
	{
		final AdvancedGroupbox groupbox = createSectionGroupBox();

		final Grid grid = new Grid();
		grid.setSclass("mappingContext");
		final Rows rows = new Rows();
		grid.appendChild(rows);
		rows.appendChild(row("importcockpit.mapping.context.type", createTypeSelector()));
		rows.appendChild(row("importcockpit.mapping.context.catalogversion", createCatalogVersionSelector()));
		groupbox.appendChild(grid);
		return groupbox;
	}

	private static Row row(final String labelKey, final org.zkoss.zk.ui.Component editor)
	{
		final Row row = new Row();
		row.appendChild(new Label(Labels.getLabel(labelKey)));
		row.appendChild(editor);
		return row;
	}

	/**
	 * @return a drop-down list of the target types; choosing one makes it the mapping's base type, without lines
	 */
	protected Listbox createTypeSelector()
	{
		final Listbox box = new Listbox();
		box.setMold("select");
		box.setSclass("mappingTargetType");
		// A mapping without a base type leaves every entry unmarked.
		final ComposedTypeModel baseType = getMapping().getBaseTypeModel();
		for (final ObjectType type : ((MappingLineConfigService) SpringUtil.getBean("mappingLineConfigService"))
				.retrieveWhitelistedTypes())
		{
			final Listitem item = box.appendItem(type.getCode(), type.getCode());
			// Types are matched by code, not by identity, so a different type object with the same
			// code is still marked.
			item.setSelected(baseType != null && type.getCode().equals(baseType.getCode()));
		}
		box.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// The value is the code stored as the item value when the list was filled.
				final String code = (String) box.getSelectedItem().getValue();
				getMapping().setBaseTypeModel(((TypeService) SpringUtil.getBean("typeService")).getComposedTypeForCode(code));
				// The lines are cleared before the event fires, so the list view, which redraws on
				// a target type event, draws the emptied mapping.
				getMapping().getEntries().clear();
				getBrowserModel().fireEvent(new TargetTypeChangedEvent(MappingContextSectionComponent.this));
			}
		});
		return box;
	}

	/**
	 * @return a drop-down list of the catalog versions (and none); choosing one makes it the mapping's catalog version
	 */
	protected Listbox createCatalogVersionSelector()
	{
		final Listbox box = new Listbox();
		box.setMold("select");
		box.setSclass("mappingCatalogVersion");
		final List<CatalogVersionModel> versions = new ArrayList<CatalogVersionModel>(
				((CatalogVersionService) SpringUtil.getBean("catalogVersionService")).getAllCatalogVersions());
		// The blank entry's value is null, so choosing it clears the mapping's catalog version. It
		// is marked when the mapping has no catalog version.
		box.appendItem("", null).setSelected(getMapping().getCatalogVersion() == null);
		for (final CatalogVersionModel version : versions)
		{
			// The label joins the catalog id and the version, so catalog "Default" with version
			// "Staged" shows as "Default:Staged". The value is set separately because it is the
			// model itself, not a string.
			final Listitem item = box.appendItem(version.getCatalog().getId() + ":" + version.getVersion(), null);
			item.setValue(version);
			item.setSelected(version.equals(getMapping().getCatalogVersion()));
		}
		box.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// Choosing the blank entry passes null here.
				getMapping().setCatalogVersion((CatalogVersionModel) box.getSelectedItem().getValue());
			}
		});
		return box;
	}

	@Override
	public boolean update()
	{
		// Rebuilding through initialize makes both lists reflect the mapping as it is now, for
		// example after another mapping has been loaded.
		return initialize();
	}
}
