package de.hybris.platform.importcockpit.session.mapping.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionSearchContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractSectionBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultBrowserSectionModel;
import de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl.DefaultSaveMappingComponent;
import de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl.MainAreaMappingBrowserComponent;
import de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl.MappingContextSectionComponent;
import de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl.SourceSectionComponent;
import de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl.TargetSectionComponent;
import de.hybris.platform.importcockpit.components.mappingview.impl.DefaultMappingListViewComponent;
import de.hybris.platform.importcockpit.events.impl.MappingLoadedEvent;
import de.hybris.platform.importcockpit.events.impl.MappingSavedEvent;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Toolbar;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Window;


/**
 * The browser of an import job's mapping: the mapping view in four sections (the columns of the job's CSV file, the
 * mapping's lines, the attributes of the target type and the mapping's context), whose toolbar saves the mapping. It
 * takes the events of the perspective it is opened in (from {@link #initialize()} until it is closed) and passes them,
 * and the events of its sections ({@link #fireEvent(CockpitEvent)}), to its acceptors (the sections).
 */
public class MappingBrowserModel extends AbstractSectionBrowserModel implements CockpitEventAcceptor
{
	/** the id of the browser's one view mode: the mapping view */
	public static final String MAPPING_VIEW_MODE = "mapping";

	private final ImportCockpitCronJobModel importCockpitCronJob;
	private final List<CockpitEventAcceptor> cockpitEventAcceptors = new ArrayList<CockpitEventAcceptor>();
	private MappingModel mapping;
	private boolean newMapping;
	private List<SourceColumnModel> sourceColumns = Collections.emptyList();
	private UICockpitPerspective perspective;

	public MappingBrowserModel(final ImportCockpitCronJobModel importCockpitCronJob)
	{
		super();
		this.importCockpitCronJob = importCockpitCronJob;
		setBrowserSectionModels(Arrays.asList(
				section("importcockpit.mapping.section.source", new BrowserSectionRenderer()
				{
					@Override
					public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
					{
						return new SourceSectionComponent(sectionModel);
					}
				}), section("importcockpit.mapping.section.mapping", new BrowserSectionRenderer()
				{
					@Override
					public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
					{
						return new DefaultMappingListViewComponent(sectionModel);
					}
				}), section("importcockpit.mapping.section.target", new BrowserSectionRenderer()
				{
					@Override
					public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
					{
						return new TargetSectionComponent(sectionModel);
					}
				}), section("importcockpit.mapping.section.context", new BrowserSectionRenderer()
				{
					@Override
					public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
					{
						return new MappingContextSectionComponent(sectionModel);
					}
				})));
	}

	private BrowserSectionModel section(final String labelKey, final BrowserSectionRenderer renderer)
	{
		final DefaultBrowserSectionModel section = new DefaultBrowserSectionModel(this);
		section.setLabel(Labels.getLabel(labelKey));
		section.setBrowserSectionRenderer(renderer);
		return section;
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
	 * Shows the mapping in place of the one shown before; a mapping without a base type gets the first target type that
	 * the targets configuration offers.
	 */
	public void replaceMapping(final MappingModel mapping)
	{
		this.mapping = mapping;
		if (mapping != null && mapping.getBaseTypeModel() == null)
		{
			final List<ObjectType> types = ((MappingLineConfigService) SpringUtil.getBean("mappingLineConfigService"))
					.retrieveWhitelistedTypes();
			if (!types.isEmpty())
			{
				mapping.setBaseTypeModel(((TypeService) SpringUtil.getBean("typeService"))
						.getComposedTypeForCode(types.get(0).getCode()));
			}
		}
		fireEvent(new MappingLoadedEvent(this));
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
	 * @return the one view mode: the mapping view, its four sections laid out around the mapping's lines
	 */
	@Override
	public List<? extends MainAreaComponentFactory> getAvailableViewModes()
	{
		return Collections.singletonList(new MainAreaComponentFactory()
		{
			@Override
			public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
					final AbstractContentBrowser contentBrowser)
			{
				return new MainAreaMappingBrowserComponent(MappingBrowserModel.this, contentBrowser);
			}

			@Override
			public String getViewModeID()
			{
				return MAPPING_VIEW_MODE;
			}

			@Override
			public String getButtonLabel()
			{
				return Labels.getLabel("importcockpit.mapping.viewmode");
			}

			@Override
			public String getButtonTooltip()
			{
				return Labels.getLabel("importcockpit.mapping.viewmode");
			}

			@Override
			public String getActiveButtonImage()
			{
				return null;
			}

			@Override
			public String getInactiveButtonImage()
			{
				return null;
			}
		});
	}

	/**
	 * @return a content browser of the mapping view, its toolbar's button saving the mapping
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new DefaultSectionSearchContentBrowser()
		{
			@Override
			protected AbstractBrowserComponent createToolbarComponent()
			{
				return new MappingToolbar(MappingBrowserModel.this, this);
			}
		};
	}

	/**
	 * Opens the window that saves the mapping under the name entered (the job's mapping's, else one made from the job's
	 * code); saving tells the session, so the job lists show the job anew.
	 */
	public void openSaveMappingWindow()
	{
		final Window window = new Window(Labels.getLabel("importcockpit.mapping.savemapping.title"), "normal", true);
		window.setSclass("mappingSaveWindow");
		window.setWidth("400px");
		final DefaultSaveMappingComponent form = new DefaultSaveMappingComponent(mapping, this);
		window.appendChild(form);
		final Hbox buttons = new Hbox();
		final Button save = new Button(Labels.getLabel("importcockpit.mapping.savemapping.save"));
		save.setSclass("mappingSaveButton");
		save.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				form.updateModel();
				window.detach();
				UISessionUtils.getCurrentSession().sendGlobalEvent(new MappingSavedEvent(MappingBrowserModel.this));
			}
		});
		final Button cancel = new Button(Labels.getLabel("importcockpit.mapping.savemapping.cancel"));
		cancel.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				window.detach();
			}
		});
		buttons.appendChild(save);
		buttons.appendChild(cancel);
		window.appendChild(buttons);
		window.setPage(Executions.getCurrent().getDesktop().getFirstPage());
		window.doHighlighted();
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

	/**
	 * Tells the browser's acceptors (the sections of the mapping view) of an event of one of them.
	 */
	public void fireEvent(final CockpitEvent event)
	{
		onCockpitEvent(event);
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

	/**
	 * The toolbar of the mapping view: its button opens the window that saves the mapping.
	 */
	private static class MappingToolbar extends AbstractBrowserComponent
	{
		MappingToolbar(final MappingBrowserModel model, final AbstractContentBrowser contentBrowser)
		{
			super(model, contentBrowser);
		}

		@Override
		public boolean initialize()
		{
			getChildren().clear();
			final Toolbar toolbar = new Toolbar();
			toolbar.setSclass("mappingToolbar");
			final Toolbarbutton save = new Toolbarbutton(Labels.getLabel("importcockpit.mapping.savemapping.button"));
			save.setSclass("saveMappingButton");
			save.addEventListener(Events.ON_CLICK, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					((MappingBrowserModel) getModel()).openSaveMappingWindow();
				}
			});
			toolbar.appendChild(save);
			appendChild(toolbar);
			return true;
		}

		@Override
		public boolean update()
		{
			return initialize();
		}
	}
}
