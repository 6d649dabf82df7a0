package de.hybris.platform.printcockpit.view.misc;

import de.hybris.platform.printcockpit.view.context.GlobalKeyEvent;
import de.hybris.platform.printcockpit.view.context.KeyBinding;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferProvider;
import de.hybris.platform.fenleno.view.misc.Clipboard;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zul.impl.XulElement;

/**
 * To get rid of the show-border-and-underline effect when a row is being dragged please apply <br/>
 * <pre>
 *  .z-row-cnt {
 *  	overflow:hidden;
 * }
 * </pre>
 * on the theme's desktop.css.dsp
 * 
 */
public abstract class TransferHandler
{
	private static final Logger LOG = Logger.getLogger(TransferHandler.class.getName());


	/**
	 * Theattribute key for a component that contains a DataTransferProvider
	 */
	public static final String TRANSFER_PROVIDER_ATTRIBUTE = "transferProvider";

	/**
	 * Theattribute key for a component that contains a DataTransferAcceptor
	 */
	public static final String TRANSFER_ACCEPTOR_ATTRIBUTE = "transferAcceptor";

	/**
	 * The action codes are distinct powers of two. INSERT has the same value as PASTE, so a switch
	 * on the action cannot tell the two apart.
	 */
	public static final int NONE = 0;

	public static final int COPY = 1;
	public static final int MOVE = 2;
	public static final int LINK = 4;

	public static final int PASTE = 8;

	/**
	 * Insert is like paste
	 */
	public static final int INSERT = PASTE;

	/**
	 * Sets the draggable property of the component, if it is a XulElement.
	 * 
	 * @param comp
	 * @param draggable
	 */
	public static void enableDrag(final Component comp, final String draggable)
	{
		if (comp instanceof XulElement)
		{
			((XulElement) comp).setDraggable(draggable);
		}
	}

	public static void enableDrag(final Component comp, final String draggable, final DataTransferProvider provider)
	{
		enableDrag(comp, draggable);
		comp.setAttribute(TRANSFER_PROVIDER_ATTRIBUTE, provider);
	}

	/**
	 * Sets the droppable property of the component, if it is a XulElement.
	 * 
	 * @param comp
	 *           the component to be droppable
	 * @param droppable
	 *           could be "false" or even "toplevel_x,toplevel_y"
	 */
	public static void enableDrop(final Component comp, final String droppable)
	{
		if (comp instanceof XulElement)
		{
			((XulElement) comp).setDroppable(droppable);
		}
	}

	public static void enableDrop(final Component comp, final String droppable, final DataTransferAcceptor acceptor)
	{
		enableDrop(comp, droppable);
		comp.setAttribute(TRANSFER_ACCEPTOR_ATTRIBUTE, acceptor);
	}

	/**
	 * A component that itself implements DataTransferProvider anywhere up the parent chain wins
	 * over an attribute on a nearer component. Returns null when neither is found.
	 */
	protected DataTransferProvider getDataTransferProvider(final Component dragged)
	{
		// look for DataTransferProvilder upstream
		for (Component c = dragged; c != null; c = c.getParent())
		{
			if (c instanceof DataTransferProvider)
			{
				return (DataTransferProvider) c;
			}
		}
		// look for attribute in upstream
		for (Component c = dragged; c != null; c = c.getParent())
		{

			final DataTransferProvider p = (DataTransferProvider) c.getAttribute(TRANSFER_PROVIDER_ATTRIBUTE, 0);
			if (p != null)
			{
				return p;
			}
		}
		return null;
	}

	/**
	 * Same lookup order as for providers: an implementing ancestor beats a nearer attribute, and
	 * null means no acceptor.
	 */
	protected DataTransferAcceptor getDataTransferAcceptor(final Component target)
	{
		// look for DataTransferAcceptor upstream
		for (Component c = target; c != null; c = c.getParent())
		{
			if (c instanceof DataTransferAcceptor)
			{
				return (DataTransferAcceptor) c;
			}
		}
		// look for attribute
		for (Component c = target; c != null; c = c.getParent())
		{
			final DataTransferAcceptor p = (DataTransferAcceptor) c.getAttribute(TRANSFER_ACCEPTOR_ATTRIBUTE, 0);
			if (p != null)
			{
				return p;
			}
		}
		return null;
	}

	/**
	 * Returns the transfer type of the data.
	 */
	public final String getDragTopic(final Object data)
	{
		return getTransferType(data);
	}

	/**
	 * Returns the accepted types as a comma-separated string, or null if there are none.
	 */
	public final String getDropTopics(final Object data)
	{
		// Joins the types in iteration order, so ["a", "b"] gives "a,b". A null or empty
		// collection gives null rather than "".
		final Collection<String> topics = getAcceptedTypes(data);
		if (topics == null || topics.isEmpty())
		{
			return null;
		}
		else
		{
			final StringBuilder sb = new StringBuilder();//NOPMD
			for (final Iterator<String> it = topics.iterator(); it.hasNext();)
			{
				sb.append(it.next());//NOPMD
				if (it.hasNext())
				{
					sb.append(",");//NOPMD
				}
			}
			return sb.toString();
		}

	}

	/**
	 * By default no type is reported. Subclasses override this and getAcceptedTypes to take part
	 * in topic matching.
	 */
	public String getTransferType(final Object data)
	{
		return null;
	}

	public Collection<String> getAcceptedTypes(final Object data)
	{
		return Collections.emptyList();
	}

	public abstract void importData(DataTransferLocation location, Object data, int action);

	public int keysToDropAction(final DropEvent evt)
	{
		final int keys = evt.getKeys();
		int ret = NONE;

		// Bits are tested in the order 4, 2, 1 and the first set bit wins. Keys 5 gives PASTE and
		// keys 3 gives LINK. With no bits set the drop is a MOVE.
		if ((keys & 4) != 0)
		{
			ret = PASTE;
		}
		else if ((keys & 2) != 0)
		{
			ret = LINK;
		}
		else if ((keys & 1) != 0)
		{
			ret = COPY;
		}
		else
		{
			// nothing is pressed
			ret = MOVE;
		}
		return ret;
	}

	public int keysToClipboardAction(final GlobalKeyEvent evt)
	{
		int ret = NONE;
		final KeyBinding kb = evt.getKeyBinding();
		// A null binding name matches nothing and yields NONE.
		if ("COPY".equalsIgnoreCase(kb.getName()))
		{
			ret = COPY;
		}
		else if ("PASTE".equalsIgnoreCase(kb.getName()))
		{
			ret = PASTE;
		}
		else if ("MOVE".equalsIgnoreCase(kb.getName()))
		{
			ret = MOVE;
		}
		return ret;
	}

	public void performExportToClipboard(final Component component, final Clipboard clipboard, final GlobalKeyEvent evt)
	{
		final int action = keysToClipboardAction(evt);
		switch (action)
		{
			case MOVE:
			{
				// MOVE and COPY only store the exported data with the action. The source component
				// is left untouched here.
				final DataTransferProvider provider = getDataTransferProvider(component);
				if (provider != null)
				{
					clipboard.set(provider.exportData(component), MOVE);
				}
				break;
			}
			case COPY:
			{
				final DataTransferProvider provider = getDataTransferProvider(component);
				if (provider != null)
				{
					clipboard.set(provider.exportData(component), COPY);
				}
				break;
			}
			case PASTE:
				if (!clipboard.isEmpty()) // never paste an empty clipboard
				{
					final DataTransferAcceptor acceptor = getDataTransferAcceptor(component);
					if (acceptor == null)
					{
						break;
					}
					// importData gets the action stored with the clipboard, not the key just
					// pressed.
					importData(acceptor.getLocation(component), clipboard.getContent(), clipboard.getAction());
					// Moved content is cleared after one paste so it cannot be pasted twice.
					// Copied content stays for repeated pastes.
					if (clipboard.getAction() == MOVE)
					{
						clipboard.clear();
					}
				}
				break;
			default:
				// none or unknown ==> no action
		}
	}

	/**
	 * 
	 * Perform an action of a drop event.
	 * 
	 * @param evt
	 */
	public void performDrop(final DropEvent evt) // NOPMD
	{
		final Component tgt = evt.getTarget();
		final DataTransferAcceptor acceptor = getDataTransferAcceptor(tgt);
		final Component src = evt.getDragged();
		final DataTransferProvider provider = getDataTransferProvider(src);
		// The drop happens only when both ends are found. Export runs before import, on every
		// drop.
		if (acceptor != null && provider != null)
		{
			final int action = keysToDropAction(evt);
			final Object data = provider.exportData(src);
			importData(acceptor.getLocation(tgt), data, action);
		}// else silently ignore
	}

}
