/*
 * A print-cockpit content browser that chooses its toolbar, caption and context-area components
 * from the runtime type of its browser model. During initialize it fills a map from
 * "Type.attribute" qualifiers to small strategies. When an item changes, updateItem looks up each
 * modified property's qualifier in that map and copies the new page mode, grid or grid mode onto
 * the main area component. It then refreshes the toolbar and delegates to the superclass. The
 * overall-model and page-model captions draw a navigable path from the "fenlenoService" Spring
 * bean and rebuild it after each successful update.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.CaptionBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSearchContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.QueryCaptionBrowserComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.fenleno.components.contextarea.browser.PageCommentsContextAreaBrowserComponent;
import de.hybris.platform.printcockpit.session.PrintCockpitCollectionPagesStructure;
import de.hybris.platform.printcockpit.session.impl.PrintNavigationArea;
import de.hybris.platform.printcockpit.session.impl.PrintOverallBrowserModel;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;
import de.hybris.platform.printcockpitnew.services.FenlenoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class PrintPageContentBrowser extends DefaultSearchContentBrowser
{
	/**
	 * Keys are qualifiers such as "Page.pageMode"; each value copies one page property onto the
	 * main area component. The map is filled only in initialize, so before that updateItem runs no
	 * strategy.
	 */
	private final Map<String, PrintMainAreaInitStrategy> initStrategyMap = new HashMap();

	private TypeService typeService;


	/**
	 * Returns null when the model is neither a page browser model nor a pages-structure model.
	 */
	protected AbstractBrowserComponent createToolbarComponent()
	{
		AbstractBrowserComponent ret = null;
		if (getModel() instanceof PrintPageBrowserModel)
		{
			ret = new PrintPageToolbarBrowserComponent((PrintPageBrowserModel) getModel(), this);
		}
		else if (getModel() instanceof PrintCockpitCollectionPagesStructure)
		{
			ret = new PrintPagesStructureToolbarBrowserComponent(getModel(), this);
		}
		return ret;
	}


	protected boolean initialize()
	{
		// All three strategies are registered before delegating to super.initialize(), so the map
		// is complete when the superclass result is returned.
		this.initStrategyMap.put(createPropertyQualifier("Page", "pageMode"), new PrintMainAreaInitStrategy<PageModel>()
		{
			public void init(PageModel page, PageToolbarActionExecutor browserComponent)
			{
				browserComponent.setPageMode(page.getPageMode());
			}
		});


		this.initStrategyMap.put(createPropertyQualifier("Page", "grid"), new PrintMainAreaInitStrategy<PageModel>()
		{
			public void init(PageModel page, PageToolbarActionExecutor browserComponent)
			{
				// The grid item is wrapped as a TypedObject through the lazily obtained type
				// service before it reaches the toolbar executor.
				browserComponent.setGrid(PrintPageContentBrowser.this.getTypeService().wrapItem(page.getGrid()));
			}
		});


		this.initStrategyMap.put(createPropertyQualifier("Page", "gridMode"), new PrintMainAreaInitStrategy<PageModel>()
		{
			public void init(PageModel page, PageToolbarActionExecutor browserComponent)
			{
				browserComponent.setGridMode(page.getGridMode());
			}
		});


		return super.initialize();
	}


	protected AbstractBrowserComponent createCaptionComponent()
	{
		this.captionComponent = null;
		if (getModel() instanceof PrintOverallBrowserModel)
		{
			// The anonymous subclass keeps its own Div so that update can empty and refill the
			// same container instead of replacing it.
			this.captionComponent = new QueryCaptionBrowserComponent(getModel(), this)
			{
				protected transient Div captionLabelComponent;


				protected HtmlBasedComponent createCaptionLabelComponent()
				{
					this.captionLabelComponent = new Div();
					FenlenoService fenlenoService = (FenlenoService) SpringUtil.getBean("fenlenoService");
					// The path starts from the model's context item and uses a new " » " label as
					// the separator on each call. No click listener is passed, so these path nodes
					// only display.
					this.captionLabelComponent.appendChild(
							fenlenoService.getNavigablePath(((PrintOverallBrowserModel) getModel()).getContextItem(), "",
									"previewpagefooterpathnode",
									new Label(" \u00bb "), null, false));
					return this.captionLabelComponent;
				}


				public boolean update()
				{
					boolean success = super.update();
					if (success)
					{
						// Children are cleared first; without this, every successful update would
						// append a second copy of the path.
						this.captionLabelComponent.getChildren().clear();
						FenlenoService fenlenoService = (FenlenoService) SpringUtil.getBean("fenlenoService");
						this.captionLabelComponent.appendChild(fenlenoService.getNavigablePath(
								((PrintOverallBrowserModel) getModel()).getContextItem(), "", "previewpagefooterpathnode",
								new Label(" \u00bb "), null, false));
					}
					return success;
				}
			};
		}
		else if (getModel() instanceof PrintPageBrowserModel)
		{
			this.captionComponent = new CaptionBrowserComponent(getModel(), this)
			{
				protected transient Div captionLabelComponent;


				protected HtmlBasedComponent createCaptionLabelComponent()
				{
					// A click takes the object stored under the empty-string attribute of the
					// clicked component, wraps it, and selects it in the navigation area. The cast
					// assumes the current perspective's navigation area is a PrintNavigationArea.
					EventListener pathClickListener = new EventListener()
					{
						public void onEvent(Event event)
						{
							ArrayList<TypedObject> clickedItems = new ArrayList();
							clickedItems.add(UISessionUtils.getCurrentSession().getTypeService()
									.wrapItem(event.getTarget().getAttribute("")));
							PrintNavigationArea navigationArea = (PrintNavigationArea) UISessionUtils.getCurrentSession()
									.getCurrentPerspective().getNavigationArea();
							navigationArea.setSelectedPublicationItems(clickedItems, false);
						}
					};
					this.captionLabelComponent = new Div();
					FenlenoService fenlenoService = (FenlenoService) SpringUtil.getBean("fenlenoService");
					this.captionLabelComponent.appendChild(
							fenlenoService.getNavigablePath(((PrintPageBrowserModel) getModel()).getCurrentPageObject(), "",
									"previewpagefooterpathnode",
									new Label(" \u00bb "), pathClickListener, false));
					return this.captionLabelComponent;
				}


				public boolean update()
				{
					boolean success = super.update();
					if (success)
					{
						// The rebuilt path uses the model's current page object, which keeps the
						// caption in step with page changes.
						this.captionLabelComponent.getChildren().clear();
						FenlenoService fenlenoService = (FenlenoService) SpringUtil.getBean("fenlenoService");
						this.captionLabelComponent.appendChild(fenlenoService.getNavigablePath(
								((PrintPageBrowserModel) getModel()).getCurrentPageObject(), "", "previewpagefooterpathnode",
								new Label(" \u00bb "), null, false));
					}
					return success;
				}
			};
		}
		else
		{
			this.captionComponent = new CaptionBrowserComponent(getModel(), this);
		}
		return this.captionComponent;
	}


	public void updateItem(TypedObject item, Set<PropertyDescriptor> modifiedProperties, Object reason)
	{
		if (getMainAreaComponent() instanceof PageToolbarActionExecutor)
		{
			PageToolbarActionExecutor browserComponent = (PageToolbarActionExecutor) getMainAreaComponent();
			// Only qualifiers with a registered strategy have an effect. For example, if the set
			// holds "Page.grid" and "Page.name", only the grid strategy runs and calls setGrid.
			for (PropertyDescriptor propertyDescriptor : modifiedProperties)
			{
				// The wrapped object is passed to the strategy as an ItemModel; each strategy
				// treats it as a PageModel.
				ItemModel itemModel = (ItemModel) item.getObject();

				if (this.initStrategyMap.containsKey(propertyDescriptor.getQualifier()))
				{
					this.initStrategyMap.get(propertyDescriptor.getQualifier()).init(itemModel,
							browserComponent);
				}
			}
		}
		// The toolbar is refreshed even when the main area is not a PageToolbarActionExecutor, and
		// before the superclass handles the item.
		updateToolbar();
		super.updateItem(item, modifiedProperties, reason);
	}


	/**
	 * Acts only when the toolbar's model is a page browser model that holds the item and the item
	 * wraps an ItemPlacementModel. Selected indexes after the removed position move back by one,
	 * and the removed position itself is deselected. Example: removing index 1 with selection
	 * [1,3] shifts it to [1,2], then drops 1, leaving [2].
	 */
	private void detachIfRemoved(TypedObject item)
	{
		if (this.toolbarComponent.getModel() instanceof PrintPageBrowserModel &&
				((PrintPageBrowserModel) this.toolbarComponent.getModel()).getItems().contains(item))
		{
			if (!(item.getObject() instanceof ItemPlacementModel))
			{
				return;
			}
			PrintPageBrowserModel bm = (PrintPageBrowserModel) this.toolbarComponent.getModel();
			int toUnselect = bm.getItems().indexOf(item);
			ArrayList<Integer> toBeSelected = new ArrayList<Integer>(bm.getSelectedIndexes());
			// shift selected indexes behind the removed item one position back
			for (int i = 0; i < toBeSelected.size(); i++)
			{
				if (toBeSelected.get(i).intValue() > toUnselect)
				{
					toBeSelected.set(i, toBeSelected.get(i).intValue() - 1);
				}
			}
			// Integer.valueOf makes this remove by value; passing a plain int would call the
			// remove-by-position overload.
			toBeSelected.remove(Integer.valueOf(toUnselect));
			bm.setSelectedIndexes(toBeSelected);
		}
	}


	protected void cleanup()
	{
		// Superclass cleanup runs only when UITools reports that this component is not from
		// another desktop.
		if (!UITools.isFromOtherDesktop(this))
		{
			super.cleanup();
		}
	}


	protected AbstractBrowserComponent createContextAreaComponent()
	{
		if (getModel() instanceof CommentLayerAwareModel)
		{
			// The cast assumes every comment-layer-aware model here is a PrintPageBrowserModel.
			// The component is initialized, registered with the comment layer context, and stored
			// as contextAreaComponent before updateContextArea runs.
			PageCommentsContextAreaBrowserComponent component = new PageCommentsContextAreaBrowserComponent((PrintPageBrowserModel) getModel(),
					this);
			component.initialize();
			((CommentLayerAwareModel) getModel()).getCommentLayerContext().setCommentContextAreaComponent(component);
			this.contextAreaComponent = component;
			updateContextArea();
			return component;
		}

		return super.createContextAreaComponent();
	}


	/**
	 * Fetched from the current UI session on first use and cached for later calls.
	 */
	protected TypeService getTypeService()
	{
		if (this.typeService == null)
		{
			this.typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return this.typeService;
	}


	/**
	 * Builds qualifiers in the form PropertyDescriptor.getQualifier() returns, e.g. ("Page",
	 * "grid") gives "Page.grid".
	 */
	private String createPropertyQualifier(String type, String attribute)
	{
		return StringUtils.join(new String[]
				{type, attribute}, ".");
	}

	/**
	 * One strategy per page property, called by updateItem with the changed item and the main area
	 * component.
	 */
	interface PrintMainAreaInitStrategy<T extends ItemModel>
	{
		void init(T item, PageToolbarActionExecutor browserComponent);
	}
}
