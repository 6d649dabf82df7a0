/*
 * Shows the children of the opened publication object in a flow box: chapters and unassigned pages
 * of a publication, sub-chapters and pages of a chapter, or placements of a page. setView builds
 * the FlowBoxLayoutContainer and connects the list model, selection model and the inner drop
 * handler to it, so getLayoutContainer is null until setView has been called. The inner handler
 * turns drops into insert calls at computed positions. It then checks default templates for
 * placements created from dropped non-placement data.
 */
package de.hybris.platform.printcockpit.view.browser.publication;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.view.layouts.AbstractContainer;
import de.hybris.platform.printcockpit.view.layouts.AbstractLayoutContainer;
import de.hybris.platform.printcockpit.view.layouts.FlowBoxElementZKComponent;
import de.hybris.platform.printcockpit.view.layouts.FlowBoxLayoutContainer;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Vbox;

public class PublicationFlowBoxController extends AbstractPublicationCenterViewController
{
	/**
	 * Created by setView; stays null until that call.
	 */
	private AbstractLayoutContainer layoutContainer;
	private final TransferHandler dataTransferHandler = new MyTransferHandler();
	/**
	 * Read only when setView builds the container, so changing it later has no effect on a
	 * container that already exists.
	 */
	private boolean showPerformanceInfo = false;

	public AbstractLayoutContainer getLayoutContainer()
	{
		return this.layoutContainer;
	}

	public Component setView(final Component parentComponent, final boolean useListMode)
	{
		Component listener = parentComponent;
		// In list mode the container sits in a new Vbox with 5px spacing, and the Vbox is
		// returned; otherwise the parent component itself is returned.
		if (useListMode)
		{
			final Vbox vbox = new Vbox();
			vbox.setSpacing("5px");
			vbox.setParent(parentComponent);
			this.layoutContainer = new FlowBoxLayoutContainer(vbox, true);
			listener = vbox;
		}
		else
		{
			this.layoutContainer = new FlowBoxLayoutContainer(parentComponent);
		}
		getLayoutContainer().setShowPerformanceInfo(this.showPerformanceInfo);
		this.layoutContainer.setModel(getListModel());
		this.layoutContainer.setSelectionModel(getSelectionModel());
		this.layoutContainer.setDataTransferHandler(this.dataTransferHandler);
		setFocusableComponent(this.layoutContainer.getMainContainer());
		((HtmlBasedComponent) this.layoutContainer.getMainContainer()).setSclass("normal_container");
		return listener;
	}

	/**
	 * A chapter's parent is its super-chapter, or its publication if it has none; a page's is its
	 * chapter or else its publication; a placement's is its page; every other element gives null.
	 */
	protected Object getParent(final Object element)
	{
		Object ret = null;
		if (element instanceof ChapterModel)
		{
			ret = ((ChapterModel) element).getSuperChapter();
			if (ret == null)
			{
				ret = ((ChapterModel) element).getPublication();
			}
		}
		else if (element instanceof PageModel)
		{
			ret = ((PageModel) element).getChapter();
			if (ret == null)
			{
				ret = ((PageModel) element).getPublication();
			}
		}
		else if (element instanceof PlacementModel)
		{
			ret = ((PlacementModel) element).getPage();
		}
		return ret;
	}

	@Override
	protected List createElementList()
	{
		List ret = null;
		Object opened = getOpened();
		if (opened instanceof PublicationModel)
		{
			// Root chapters come before unassigned pages, and sub-chapters before pages, so the
			// list matches the flow box order.
			if (((PublicationModel) opened).getRootChapters() != null)
			{
				ret = new ArrayList();
				ret.addAll(((PublicationModel) opened).getRootChapters());
			}
			if (((PublicationModel) opened).getUnassignedPages() != null)
			{
				if (ret == null)
				{
					ret = new ArrayList();
				}
				ret.addAll(((PublicationModel) opened).getUnassignedPages());
			}
		}
		else if (opened instanceof ChapterModel)
		{
			if (((ChapterModel) opened).getSubChapters() != null)
			{
				ret = new ArrayList();
				ret.addAll(((ChapterModel) opened).getSubChapters());
			}
			if (((ChapterModel) opened).getPages() != null)
			{
				if (ret == null)
				{
					ret = new ArrayList();
				}
				ret.addAll(((ChapterModel) opened).getPages());
			}
		}
		else if ((opened instanceof PageModel) && (((PageModel) opened).getPlacements() != null))
		{
			ret = new ArrayList();
			ret.addAll(((PageModel) opened).getPlacements());
		}
		// Never returns null: with no children, or with an unsupported opened object, the shared
		// immutable empty list is returned.
		return ret == null ? Collections.EMPTY_LIST : ret;
	}

	protected int getInsertPosition(final PublicationComponentModel newElement)
	{
		// Rebuilds the list on each call and returns -1 when the element is not among the opened
		// object's children.
		return createElementList().indexOf(newElement);
	}

	@Override
	protected Object insert(final PlacementModel parent, final ItemModel item, final int position, final int action)
	{
		// Action 1 on a placement is reissued against the placement's page with action 2, using
		// the placement's index in that page as the position.
		if (action == 1)
		{
			// insert into the placement's page at the placement's index
			return insert(parent.getPage(), item, parent.getPage().getPlacements().indexOf(parent), 2);
		}
		return super.insert(parent, item, position, action);
	}

	public void setShowPerformanceInfo(final boolean showPerformanceInfo)
	{
		this.showPerformanceInfo = showPerformanceInfo;
	}

	public boolean isShowPerformanceInfo()
	{
		return this.showPerformanceInfo;
	}

	@Override
	public SpreadPosition getGridType(final PlacementModel placement)
	{
		return null;
	}

	@Override
	protected void setDefaultTemplate(final PlacementModel pl)
	{
	}

	@Override
	protected void delete(final List elements)
	{
		for (final Object element : elements)
		{
			// Each element is wrapped by its PK so that its type code can be checked for "remove";
			// elements failing the check, or not publication components, are skipped silently.
			if (element instanceof PublicationComponentModel)
			{
				final TypedObject typedObject = UISessionUtils.getCurrentSession().getTypeService()
						.wrapItem(((PublicationComponentModel) element).getPk());
				if (UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(typedObject.getType().getCode(), "remove"))
				{
					getModelService().remove(element);
				}
			}
		}
	}

	class MyTransferHandler extends AbstractPublicationTransferHandler
	{

		public void importData(final DataTransferLocation location, final Object transferData, final int action)
		{
			Collection<PlacementModel> newPlacements = new ArrayList<PlacementModel>();
			try
			{
				// This branch is taken for a drop on an element box when the first dropped object
				// passes the change check; the permission of the other objects is tested inside
				// the loop.
				if ((location instanceof FlowBoxElementZKComponent.ElementBoxDropLocation)
						&& (PublicationFlowBoxController.this.checkChangePermission(FenleNoTools.toColl(transferData).iterator()
								.next())))
				{
					final FlowBoxElementZKComponent.ElementBoxDropLocation loc = (FlowBoxElementZKComponent.ElementBoxDropLocation) location;
					int pos = 0;
					// INTO inserts into the target element at positions 0, 1, 2 and so on; BEFORE
					// and AFTER insert into the opened object next to the target element.
					final Object tgt = (loc.getDropPosition() == FlowBoxElementZKComponent.ElementBoxDropPosition.INTO) ? loc
							.getTarget() : PublicationFlowBoxController.this.getOpened();
					for (final Object data : FenleNoTools.toColl(transferData))
					{
						// A denial stops the loop, but earlier inserts are kept, and the finally
						// block still checks their templates.
						if (PublicationFlowBoxController.this.isPermissionDenied(tgt, data, action))
						{
							FenleNoTools.showNoPermissionMessage();
							return;
						}

						if (loc.getDropPosition() == FlowBoxElementZKComponent.ElementBoxDropPosition.INTO)
						{
							final Object o = PublicationFlowBoxController.this.insert(tgt, data, pos++, action);
							if ((o instanceof PlacementModel) && !(data instanceof PlacementModel))
								newPlacements.add((PlacementModel) o);
						}
						else
						{
							// Index = running offset + element index + 1 for AFTER; e.g. two
							// objects dropped AFTER element 4 land at 5 and 6.
							final int idx = pos
									+ loc.getElementIndex()
									+ (FlowBoxElementZKComponent.ElementBoxDropPosition.AFTER == loc.getDropPosition() ? 1 : 0);
							final Object o = PublicationFlowBoxController.this.insert(tgt, data, idx, action);
							if ((o instanceof PlacementModel) && !(data instanceof PlacementModel))
								newPlacements.add((PlacementModel) o);

							pos++;
						}
					}
				}
				else if ((location instanceof AbstractContainer.EmptySpaceDropLocation)
						|| (!PublicationFlowBoxController.this.checkChangePermission(FenleNoTools.toColl(transferData)
								.iterator().next())))
				{
					final Object tgt = PublicationFlowBoxController.this.getOpened();
					int pos = PublicationFlowBoxController.this.getListModel().getSize();
					for (final Object data : FenleNoTools.toColl(transferData))
					{
						if (PublicationFlowBoxController.this.isPermissionDenied(tgt, data, action))
						{
							FenleNoTools.showNoPermissionMessage();
							return;
						}
						{
							final Object o = PublicationFlowBoxController.this.insert(tgt, data, pos++, action);
							if ((o instanceof PlacementModel) && !(data instanceof PlacementModel))
								newPlacements.add((PlacementModel) o);
						}
					}
				}
			}
			finally
			{
				// Only placements produced from data that was not a placement are collected here,
				// so moved placements keep their templates.
				PublicationFlowBoxController.this.checkDefaultTemplates(newPlacements);
			}
		}

		public Collection<String> getAcceptedTypes(final Object data)
		{
			// BEFORE and AFTER drops go into the opened object, so the types accepted are those of
			// the opened object, not of the element under the cursor.
			if ((data == FlowBoxElementZKComponent.ElementBoxDropPosition.BEFORE)
					|| (data == FlowBoxElementZKComponent.ElementBoxDropPosition.AFTER))
			{
				return getAcceptedTypes(PublicationFlowBoxController.this.getOpened());
			}
			return super.getAcceptedTypes(data);
		}
	}
}
