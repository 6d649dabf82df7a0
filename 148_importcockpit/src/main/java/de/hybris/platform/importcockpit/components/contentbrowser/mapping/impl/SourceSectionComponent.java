/*
 * Shows the import's source columns as a numbered, locale-sorted list of draggable items, and
 * marks which columns the mapping already uses. The list is rebuilt from the media service's data
 * for the browser model's cron job when the view is created and on each ProcessChangedEvent. Add
 * and remove events toggle the alreadyMapped and removedFromMapping style classes on items,
 * matching them by the label stored as each item's value. The component registers with the current
 * perspective on construction and unregisters when the desktop is removed, and the count field
 * carries state between recursive removal calls.
 */
package de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponent;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.importcockpit.components.contentbrowser.AbstractGroupBoxBrowserSectionComponent;
import de.hybris.platform.importcockpit.events.impl.AddAlreadyMappedEvent;
import de.hybris.platform.importcockpit.events.impl.ProcessChangedEvent;
import de.hybris.platform.importcockpit.events.impl.RemoveAlreadyMappedEvent;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;

/**
 * 
 * Source section
 * 
 */
public class SourceSectionComponent extends AbstractGroupBoxBrowserSectionComponent implements CockpitEventAcceptor,
		DesktopRemovalAwareComponent

{
	private static final Logger LOG = Logger.getLogger(SourceSectionComponent.class);

	/**
	 * One Listitem per source column, with the column label as its value; created in
	 * createSectionView, so update and the add and remove lookups need that to have run first.
	 */
	private Listbox sourceColumnListbox;

	/**
	 * Number of mapping lines found using the source label being checked; it is shared across
	 * recursive removeAlreadyMapped calls and reset to 0 after each line is checked.
	 */
	private int count = 0;

	private UICockpitPerspective perspective;

	private ImportCockpitMediaService importCockpitMediaService;

	/**
	 * @return the importCockpitMediaService
	 */
	protected ImportCockpitMediaService getImportCockpitMediaService()
	{
		// Falls back to a Spring bean lookup when nothing was injected through the setter.
		if (importCockpitMediaService == null)
		{
			importCockpitMediaService = (ImportCockpitMediaService) SpringUtil.getBean("importCockpitMediaService");
		}
		return importCockpitMediaService;
	}

	/**
	 * @param importCockpitMediaService
	 *           the importCockpitMediaService to set
	 */
	@Required
	public void setImportCockpitMediaService(final ImportCockpitMediaService importCockpitMediaService)
	{
		this.importCockpitMediaService = importCockpitMediaService;
	}

	public SourceSectionComponent(final BrowserSectionModel sectionModel)
	{
		super(sectionModel);

		// Registering here lets onCockpitEvent receive the perspective's events; desktopRemoved
		// undoes it.
		perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		perspective.addCockpitEventAcceptor(this);
	}

	@Override
	protected AdvancedGroupbox createSectionView()
	{
		UITools.modifySClass(this, "SourceHead", true);
		setSectionGroupBox(new AdvancedGroupbox());
		getSectionGroupBox().setClosable(false);
		getSectionGroupBox().setOpen(true);
		getSectionGroupBox().setLabel(getSectionModel().getLabel());
		UITools.modifySClass(getSectionGroupBox(), "browserSectionContent", true);

		sourceColumnListbox = new Listbox();
		sourceColumnListbox.setParent(getSectionGroupBox());

		// Fills the list right away so the section shows the columns on first render.
		update();

		return getSectionGroupBox();
	}

	@Override
	public void setActiveItem(final TypedObject typedobject)
	{
		// do nothing
	}

	@Override
	public boolean update()
	{
		// Old items are cleared first so repeated updates do not duplicate rows.
		sourceColumnListbox.getChildren().clear();
		final List<SourceColumnModel> cols = getImportCockpitMediaService().getSourceColumnData(
				((MappingBrowserModel) getModel()).getImportCockpitCronJob());

		// Collation follows the session locale, so labels sort by that language's rules rather
		// than by raw character codes.
		final Collator collator = Collator.getInstance(UISessionUtils.getCurrentSession().getLocale());
		Collections.sort(cols, new Comparator<SourceColumnModel>()
		{
			@Override
			public int compare(final SourceColumnModel o1, final SourceColumnModel o2)
			{
				return collator.compare(o1.getLabel(), o2.getLabel());
			}

		});


		// Numbers start at 1 and follow the sorted order, not the order the service returned.
		int index = 1;
		for (final SourceColumnModel col : cols)
		{
			final Listitem item = new Listitem();
			item.setParent(sourceColumnListbox);
			item.setDraggable("dnd_dragid");
			// Drop targets read the dragged column model from this attribute.
			item.setAttribute("dnd_sourcecolumn_source", col);
			final String label = col.getLabel();
			// Example: a third column labelled Price gets the label "3. Price" and the tooltip
			// "Price - 3"; a blank third label gets "3." for both, and the value stays the raw
			// label either way.
			if (StringUtils.isBlank(label))
			{
				item.setValue(label);
				item.setLabel(new StringBuilder().append(index).append(".").toString());
				item.setTooltiptext(new StringBuilder().append(index).append(".").toString());
			}
			else
			{
				item.setValue(label);
				item.setLabel(new StringBuilder().append(index).append(". ").append(label).toString());
				item.setTooltiptext(new StringBuilder().append(col.getLabel()).append(" - ").append(index).toString());
			}
			index++;
		}

		return true;
	}

	@Override
	public void updateActiveItems()
	{
		// do nothing
	}

	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		// do nothing

	}

	@Override
	public void updateSelectedItems()
	{
		// do nothing

	}

	public void removeAlreadyMapped(final MappingLineModel line, final MappingModel mapping)
	{
		removeAlreadyMapped(line, mapping, false);

	}

	/**
	 * Counts the top-level entries and their children whose source label equals this line's; a
	 * line without a source counts nothing and matches no item below.
	 */
	private void removeAlreadyMapped(final MappingLineModel line, final MappingModel mapping, final boolean isChild)
	{
		if (line.hasSource())
		{
			for (final MappingLineModel fromMapping : mapping.getEntries())
			{
				if (fromMapping.hasSource() && fromMapping.getSource().getLabel().equals(line.getSource().getLabel()))
				{
					count++;
				}
				if (fromMapping.hasChildren())
				{
					for (final MappingLineModel child : fromMapping.getChildren())
					{
						/*if isChild == true then we are only looking for 1 more use elsewhere, otherwise our one must be there*/
						if ((isChild && line.getParent().equals(child.getParent()) && count > 1) || !child.hasSource())
						{
							continue;
						}
						if (child.getSource().getLabel().equals(line.getSource().getLabel()))
						{
							count++;
						}
					}
				}
			}
		}

		// Example: if Price is found on one line only, count is 1, so its item switches from
		// alreadyMapped to removedFromMapping; with two or more uses it stays marked.
		if (count < 2)
		{
			for (final Object col : sourceColumnListbox.getChildren())
			{
				if (line.hasSource() && line.getSource().getLabel().equals(((Listitem) col).getValue()))
				{
					UITools.modifySClass((Listitem) col, "alreadyMapped", false);
					UITools.modifySClass((Listitem) col, "removedFromMapping", true);
				}
			}
		}
		// Reset before recursing so each child starts its own count from zero.
		count = 0;
		if (line.hasChildren())
		{
			for (final MappingLineModel child : line.getChildren())
			{
				// Children are checked with isChild set, which changes which sibling matches are
				// counted.
				removeAlreadyMapped(child, mapping, true);

			}
		}
	}

	public void addAlreadyMapped(final String sourceColumn)
	{
		for (final Object col : sourceColumnListbox.getChildren())
		{
			// The non-empty check keeps columns with empty labels from ever being marked.
			if (col instanceof Listitem && StringUtils.isNotEmpty(sourceColumn) && sourceColumn.equals(((Listitem) col).getValue()))
			{
				UITools.modifySClass((Listitem) col, "alreadyMapped", true);
			}
		}

	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (event instanceof ProcessChangedEvent)
		{
			// Rebuilding creates fresh items, so any alreadyMapped or removedFromMapping styling
			// is lost until new add or remove events arrive.
			update();
		}
		if (event instanceof AddAlreadyMappedEvent)
		{
			addAlreadyMapped(((AddAlreadyMappedEvent) event).getLabel());
		}
		if (event instanceof RemoveAlreadyMappedEvent)
		{
			final RemoveAlreadyMappedEvent removeAlreadyMappedEvent = (RemoveAlreadyMappedEvent) event;
			removeAlreadyMapped(removeAlreadyMappedEvent.getLine(), removeAlreadyMappedEvent.getMapping());
		}

	}

	@Override
	public void desktopRemoved(final Desktop desktop)
	{
		LOG.debug("Desktop was removed! Cleaning up...");
		((MappingBrowserModel) getModel()).removeCockpitEventAcceptor(this);
		if (perspective != null)
		{
			perspective.removeCockpitEventAcceptor(this);
		}

	}
}
