package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.SectionModelListener;
import de.hybris.platform.cockpit.util.UITools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Borderlayout;
import org.zkoss.zul.Center;
import org.zkoss.zul.Div;


/**
 * The main area of a section browser: the view of each visible section, made by the section's renderer, one below the
 * other in the center of a border layout. It listens to the sections it drew: a changed section's view is drawn anew,
 * and the whole area when a section was shown or hidden (not on an area of another desktop, or of a desktop that is
 * gone: the page was loaded again).
 */
public class DefaultSectionMainAreaBrowserComponent extends AbstractMainAreaBrowserComponent
{
	/** the view of each drawn section that has a renderer, made before the sections are laid out */
	protected final Map<BrowserSectionModel, BrowserComponent> sectionMap = new LinkedHashMap<BrowserSectionModel, BrowserComponent>();

	/** the sections shown when the area was drawn */
	private final Set<BrowserSectionModel> drawnSections = new LinkedHashSet<BrowserSectionModel>();
	private final Set<BrowserSectionModel> listenedSections = new LinkedHashSet<BrowserSectionModel>();
	private final SectionModelListener sectionListener = new SectionModelListener()
	{
		@Override
		public void sectionChanged(final BrowserSectionModel section)
		{
			if (getPage() != null && UITools.isFromOtherDesktop(DefaultSectionMainAreaBrowserComponent.this))
			{
				return;
			}
			if (section.isVisible() != drawnSections.contains(section))
			{
				initialize();
			}
			else
			{
				final BrowserComponent view = sectionMap.get(section);
				if (view != null)
				{
					view.update();
				}
			}
		}

		@Override
		public void selectionChanged(final BrowserSectionModel section)
		{
			final BrowserComponent view = sectionMap.get(section);
			if (view != null)
			{
				view.updateSelectedItems();
			}
		}
	};

	public DefaultSectionMainAreaBrowserComponent(final SectionBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	@Override
	public SectionBrowserModel getModel()
	{
		return (SectionBrowserModel) super.getModel();
	}

	/**
	 * Makes the views of the visible sections and lays them out in the center of the main border layout.
	 */
	@Override
	protected Div createMainArea()
	{
		cleanup();
		mainArea = new Div();
		mainArea.setSclass("sectionMainArea");
		mainArea.setHeight("100%");
		final Borderlayout layout = createMainBorderLayout();
		layout.setParent(mainArea);
		final Center center = new Center();
		center.setBorder("none");
		center.setAutoscroll(true);
		center.setParent(layout);
		final Div sectionsContainer = new Div();
		sectionsContainer.setSclass("browserSections");
		sectionsContainer.setParent(center);

		final List<BrowserSectionModel> visibleSections = new ArrayList<BrowserSectionModel>();
		for (final BrowserSectionModel section : getModel().getBrowserSectionModels())
		{
			// a hidden section is listened to as well: it is drawn once it is shown
			listenedSections.add(section);
			section.addSectionModelListener(sectionListener);
			if (section.isVisible())
			{
				visibleSections.add(section);
				drawnSections.add(section);
				final BrowserSectionRenderer renderer = section.getBrowserSectionRenderer();
				final BrowserComponent view = renderer == null ? null : renderer.createSectionView(section);
				if (view != null)
				{
					sectionMap.put(section, view);
				}
			}
		}
		layoutSections(visibleSections, sectionsContainer);
		return mainArea;
	}

	/**
	 * @return the border layout that fills the main area; the sections go into its center
	 */
	protected Borderlayout createMainBorderLayout()
	{
		final Borderlayout layout = new Borderlayout();
		layout.setWidth("100%");
		layout.setHeight("100%");
		return layout;
	}

	/**
	 * Puts the view of each section ({@link #sectionMap}) into the parent, in the sections' order, and draws it.
	 */
	protected void layoutSections(final List<BrowserSectionModel> sectionModels, final HtmlBasedComponent parent)
	{
		if (sectionModels == null)
		{
			return;
		}
		for (final BrowserSectionModel section : sectionModels)
		{
			final BrowserComponent view = sectionMap.get(section);
			if (view != null)
			{
				view.setParent(parent);
				view.initialize();
			}
		}
	}

	/**
	 * Stops listening to the sections drawn before and lets go of their views.
	 */
	@Override
	protected void cleanup()
	{
		for (final BrowserSectionModel section : listenedSections)
		{
			section.removeSectionModelListener(sectionListener);
		}
		listenedSections.clear();
		drawnSections.clear();
		sectionMap.clear();
	}

	/**
	 * Draws each section's view anew.
	 */
	@Override
	public boolean update()
	{
		for (final BrowserComponent view : new ArrayList<BrowserComponent>(sectionMap.values()))
		{
			view.update();
		}
		return true;
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		for (final BrowserComponent view : new ArrayList<BrowserComponent>(sectionMap.values()))
		{
			view.setActiveItem(activeItem);
		}
	}

	@Override
	public void updateActiveItems()
	{
		for (final BrowserComponent view : new ArrayList<BrowserComponent>(sectionMap.values()))
		{
			view.updateActiveItems();
		}
	}

	@Override
	public void updateSelectedItems()
	{
		for (final BrowserComponent view : new ArrayList<BrowserComponent>(sectionMap.values()))
		{
			view.updateSelectedItems();
		}
	}

	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		for (final BrowserComponent view : new ArrayList<BrowserComponent>(sectionMap.values()))
		{
			view.updateItem(item, modifiedProperties);
		}
	}
}
