package de.hybris.platform.printcockpit.view.layouts;

import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Div;


/**
 * The box of one element of a {@link FlowBoxLayoutContainer}: a narrow drop zone before it, its body (drawn by the
 * container's renderer) and a narrow drop zone after it. A drop on the body puts the dropped data into the element, a
 * drop on a zone beside it ({@link ElementBoxDropLocation}). A click selects the element, a double click opens it
 * ({@link ElementOpenEvent} on the container's main component).
 */
public class FlowBoxElementZKComponent extends Div
{
	/** Where a drop on an element's box lands: before the element, into it or after it. */
	public enum ElementBoxDropPosition
	{
		BEFORE, INTO, AFTER
	}

	/** The component attribute that names the drop position of a zone of the box. */
	public static final String DROP_POSITION_ATTRIBUTE = "flowBoxDropPosition";

	private final Object element;
	private final int elementIndex;
	private final Div body;

	public FlowBoxElementZKComponent(final FlowBoxLayoutContainer container, final Object element, final int elementIndex)
	{
		this.element = element;
		this.elementIndex = elementIndex;
		setSclass("flowbox_element");
		final boolean chained = container.isChainedPages();
		setStyle(chained ? "padding:1px 0" : "display:inline-block;vertical-align:top;margin:4px");

		final Div before = createZone(ElementBoxDropPosition.BEFORE, chained);
		body = new Div();
		body.setSclass("flowbox_element_body");
		body.setStyle((chained ? "" : "display:inline-block;vertical-align:top;min-width:80px;")
				+ "border:1px solid #b9c4d0;padding:4px;cursor:pointer");
		body.setAttribute(DROP_POSITION_ATTRIBUTE, ElementBoxDropPosition.INTO);
		final Div after = createZone(ElementBoxDropPosition.AFTER, chained);
		appendChild(before);
		appendChild(body);
		appendChild(after);
		container.renderElement(element, body);

		body.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				container.elementClicked(FlowBoxElementZKComponent.this, ((MouseEvent) event).getKeys());
			}
		});
		body.addEventListener(Events.ON_DOUBLE_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				Events.postEvent(new ElementOpenEvent(container.getMainContainer(), element, ((MouseEvent) event).getKeys()));
			}
		});

		final TransferHandler handler = container.getDataTransferHandler();
		if (handler != null)
		{
			TransferHandler.enableDrag(body, handler.getDragTopic(element), container);
			enableDrop(body, handler, handler.getDropTopics(element), container);
			enableDrop(before, handler, handler.getDropTopics(ElementBoxDropPosition.BEFORE), container);
			enableDrop(after, handler, handler.getDropTopics(ElementBoxDropPosition.AFTER), container);
		}
	}

	private Div createZone(final ElementBoxDropPosition position, final boolean chained)
	{
		final Div zone = new Div();
		zone.setSclass("flowbox_dropzone");
		zone.setStyle(chained ? "height:4px" : "display:inline-block;width:6px;min-height:20px");
		zone.setAttribute(DROP_POSITION_ATTRIBUTE, position);
		return zone;
	}

	private static void enableDrop(final Div zone, final TransferHandler handler, final String topics,
			final FlowBoxLayoutContainer container)
	{
		if (topics != null)
		{
			TransferHandler.enableDrop(zone, topics, container);
			zone.addEventListener(Events.ON_DROP, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					container.gainFocus();
					handler.performDrop((DropEvent) event);
				}
			});
		}
	}

	public Object getElement()
	{
		return element;
	}

	/**
	 * @return the element's position in the container's list model
	 */
	public int getElementIndex()
	{
		return elementIndex;
	}

	/**
	 * @return the component the element is drawn in (the one that shows its selection)
	 */
	public Div getBody()
	{
		return body;
	}

	/**
	 * The location of a drop on an element's box: the element, its position in the list and where the drop landed.
	 */
	public static class ElementBoxDropLocation implements DataTransferLocation
	{
		private final Object target;
		private final int elementIndex;
		private final ElementBoxDropPosition dropPosition;

		public ElementBoxDropLocation(final Object target, final int elementIndex, final ElementBoxDropPosition dropPosition)
		{
			this.target = target;
			this.elementIndex = elementIndex;
			this.dropPosition = dropPosition;
		}

		@Override
		public Object getTarget()
		{
			return target;
		}

		public int getElementIndex()
		{
			return elementIndex;
		}

		public ElementBoxDropPosition getDropPosition()
		{
			return dropPosition;
		}
	}
}
