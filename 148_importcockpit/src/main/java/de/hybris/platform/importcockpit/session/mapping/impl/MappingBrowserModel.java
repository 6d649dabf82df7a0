package de.hybris.platform.importcockpit.session.mapping.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractAdvancedBrowserModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;


/**
 * The browser of an import job's mapping: the columns of the job's CSV file and the mapping's lines (the attribute that
 * each column is imported into). It takes the events of the perspective it is opened in (from {@link #initialize()}
 * until it is closed) and passes them to its acceptors (the components that draw the mapping).
 */
public class MappingBrowserModel extends AbstractAdvancedBrowserModel implements CockpitEventAcceptor
{
	private final ImportCockpitCronJobModel importCockpitCronJob;
	private final List<CockpitEventAcceptor> cockpitEventAcceptors = new ArrayList<CockpitEventAcceptor>();
	private MappingModel mapping;
	private boolean newMapping;
	private List<SourceColumnModel> sourceColumns = Collections.emptyList();
	private UICockpitPerspective perspective;

	public MappingBrowserModel(final ImportCockpitCronJobModel importCockpitCronJob)
	{
		super(null);
		this.importCockpitCronJob = importCockpitCronJob;
	}

	/**
	 * Makes the browser take the events of the session's current perspective.
	 */
	public void initialize()
	{
		perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		perspective.addCockpitEventAcceptor(this);
	}

	/**
	 * Reads the columns of the job's input file anew (none if it has no file).
	 */
	@Override
	public void updateItems()
	{
		sourceColumns = importCockpitCronJob.getInputMedia() == null ? Collections.<SourceColumnModel> emptyList()
				: new ArrayList<SourceColumnModel>(getImportCockpitMediaService().getSourceColumnData(importCockpitCronJob));
	}

	protected ImportCockpitMediaService getImportCockpitMediaService()
	{
		return (ImportCockpitMediaService) SpringUtil.getBean("importCockpitMediaService");
	}

	public ImportCockpitCronJobModel getImportCockpitCronJob()
	{
		return importCockpitCronJob;
	}

	public MappingModel getMapping()
	{
		return mapping;
	}

	/**
	 * Shows the mapping in place of the one shown before.
	 */
	public void replaceMapping(final MappingModel mapping)
	{
		this.mapping = mapping;
	}

	/**
	 * @return whether the mapping is not saved on the job yet
	 */
	public boolean isNewMapping()
	{
		return newMapping;
	}

	public void setNewMapping(final boolean newMapping)
	{
		this.newMapping = newMapping;
	}

	/**
	 * @return the columns of the job's input file, as read last
	 */
	public List<SourceColumnModel> getSourceColumns()
	{
		return Collections.unmodifiableList(sourceColumns);
	}

	/**
	 * @return the mapping line whose source is the column, null if the column is mapped to nothing
	 */
	public MappingLineModel getMappingLine(final SourceColumnModel column)
	{
		if (mapping != null)
		{
			for (final MappingLineModel line : mapping.getEntries())
			{
				if (line.hasSource() && line.getSource().getId().equals(column.getId()))
				{
					return line;
				}
			}
		}
		return null;
	}

	/**
	 * @return the job (the one item of the browser)
	 */
	@Override
	public List<TypedObject> getItems()
	{
		return Collections.singletonList(UISessionUtils.getCurrentSession().getTypeService().wrapItem(importCockpitCronJob));
	}

	@Override
	public String getLabel()
	{
		return Labels.getLabel("importcockpit.mapping.browser.label", new Object[]
		{ importCockpitCronJob.getCode() });
	}

	/**
	 * @return a content browser with a row for each column of the input file and the attribute it is mapped to
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new AbstractContentBrowser()
		{
			@Override
			protected void createContent(final Div content)
			{
				final Grid grid = new Grid();
				grid.setSclass("mappingGrid");
				final Rows rows = new Rows();
				grid.appendChild(rows);
				for (final SourceColumnModel column : getSourceColumns())
				{
					final MappingLineModel line = getMappingLine(column);
					final Row row = new Row();
					row.setSclass("mappingRow");
					row.appendChild(new Label(column.getLabel()));
					row.appendChild(new Label(line == null ? Labels.getLabel("importcockpit.mapping.browser.unmapped")
							: line.getPropDescriptorQualifier()));
					rows.appendChild(row);
				}
				content.appendChild(grid);
			}
		};
	}

	/**
	 * Passes the event to the browser's acceptors, in the order they were added.
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		for (final CockpitEventAcceptor acceptor : new ArrayList<CockpitEventAcceptor>(cockpitEventAcceptors))
		{
			acceptor.onCockpitEvent(event);
		}
	}

	public void addCockpitEventAcceptor(final CockpitEventAcceptor acceptor)
	{
		if (acceptor != null && !cockpitEventAcceptors.contains(acceptor))
		{
			cockpitEventAcceptors.add(acceptor);
		}
	}

	public void removeCockpitEventAcceptor(final CockpitEventAcceptor acceptor)
	{
		cockpitEventAcceptors.remove(acceptor);
	}

	/**
	 * Stops taking the perspective's events.
	 */
	@Override
	public void onClose()
	{
		super.onClose();
		if (perspective != null)
		{
			perspective.removeCockpitEventAcceptor(this);
			perspective = null;
		}
	}
}
