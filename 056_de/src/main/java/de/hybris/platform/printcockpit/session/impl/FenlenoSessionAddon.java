/*
 * Keeps per-session print cockpit state: the current publication, a newest-first history of opened
 * elements with a cursor for back and forward moves, free-form attributes, an overlay flag and a
 * listener list. Changing the publication records it as recently opened through the publication
 * service. It then drives the history, so listeners get an element change, a publication change
 * and another element change, in that order. History moves, and removals of deleted publication
 * components, notify listeners with the previous and the new element. Listeners are called over a
 * snapshot array, so they may register or unregister during a callback.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.session.PrintcockpitSessionListener;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Session bean that holds the current publication, a history of opened elements and the session listeners.
 */
public class FenlenoSessionAddon
{
	private PublicationService publicationService;
	private ModelService modelService;
	private UISession session;
	/**
	 * Maximum history length; trimHistorySize drops entries beyond 50 from the old end.
	 */
	private final int openedElementHistory = 50;
	private boolean overlay = false;

	private PublicationModel currentPublication;
	/**
	 * Index 0 is the newest entry and openedElementIndex points at the current one, so higher
	 * indexes are older.
	 */
	private final LinkedList<Object> openedElements = new LinkedList<>();
	private int openedElementIndex = 0;
	/**
	 * Created lazily on the first add; stays null while no listener has been added.
	 */
	private List<PrintcockpitSessionListener> listeners;

	/**
	 * @return the modelService
	 */
	public ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public boolean isShowOverlay()
	{
		return overlay;
	}

	public void setShowOverlay(final boolean overlay)
	{
		this.overlay = overlay;
	}

	/**
	 * HashMap accepts null keys and values, and an absent key reads back as null.
	 */
	private final Map<String, Object> sessionAttributes = new HashMap<>();

	/**
	 * Sets the current publication and adds it to the recently opened log.
	 * 
	 * @param pub
	 *           {@link PublicationModel}
	 */
	public void setCurrentPublication(final PublicationModel pub)
	{
		// Identical or equal publications count as no change, so selecting the same one again
		// fires nothing; a null current value is tested before equals is called. Switching to null
		// skips the recently-opened record but still notifies listeners.
		if (currentPublication != pub && (currentPublication == null || !currentPublication.equals(pub)))
		{
			// add to recently opened in publication service
			if (pub != null)
			{
				getPublicationService().addRecentlyOpened(pub);
			}
			// trigger update of editor area to show nothing
			setOpenedElement(null);

			final PublicationModel prev = currentPublication;
			currentPublication = pub;
			// The field is assigned before firing, so listeners that read getCurrentPublication
			// see the new value.
			firePublicationChanged(prev, pub);

			setOpenedElement(pub);
		}
	}

	/**
	 * @return the current publication
	 */
	public PublicationModel getCurrentPublication()
	{
		return currentPublication;
	}

	/**
	 * @return the publicationService
	 */
	public PublicationService getPublicationService()
	{
		return publicationService;
	}

	/**
	 * @param publicationService
	 *           the publicationService to set
	 */
	public void setPublicationService(final PublicationService publicationService)
	{
		this.publicationService = publicationService;
	}


	/**
	 * @return the session
	 */
	public UISession getUICockpitSession()
	{
		return this.session;
	}

	/**
	 * @param session
	 *           the session to set
	 */
	public void setUICockpitSession(final UISession session)
	{
		this.session = session;
	}

	public Object getOpenedElement()
	{
		// Returns the entry at the cursor, which can itself be null because setOpenedElement
		// accepts null.
		return openedElements.isEmpty() ? null : openedElements.get(openedElementIndex);
	}

	/**
	 * @param element
	 *           Pass {@code null} to clear the currently selected element instead of setting it.
	 */
	public void setOpenedElement(final Object element)
	{
		final Object previous = getOpenedElement();

		// Same identity-or-equals rule as setCurrentPublication: opening the current element again
		// is ignored.
		if (previous != element && (previous == null || !previous.equals(element)))
		{
			// remove all occurrences
			while (openedElements.remove(element))
			{
				// noop
			}
			// After the loop the element occurs exactly once, at the front, and the cursor is
			// reset to it; e.g. history [B,A,C] with A opened becomes [A,B,C] at index 0.
			openedElements.addFirst(element);
			openedElementIndex = 0;

			// Trimming after the cursor is reset to 0 keeps the cursor in range, because only tail
			// entries are removed.
			trimHistorySize();
			fireOpenedElementChanged(previous, element);
		}
	}

	protected void removeDeleteElementsFromHistory()
	{
		final Object previous = getOpenedElement();

		final List<Object> l = new ArrayList<>(openedElements); // avoid CMEs because of removing while iterating over a list
		for (int i = 0; i < l.size(); i++)
		{
			final Object o = l.get(i);
			// Only publication components that the model service reports as removed are dropped;
			// other entries stay.
			if (o instanceof PublicationComponentModel && modelService.isRemoved(o))
			{
				final int pos = openedElements.indexOf(o);
				openedElements.remove(o);

				// Keeps the cursor on the same entry when a newer one is removed: [A,B,C] at
				// cursor 2 (C), removing B gives [A,C] at cursor 1, still C. If the current entry
				// itself is removed, the cursor moves one step newer; at index 0 it stays and
				// lands on the next older entry.
				if (openedElementIndex >= pos && openedElementIndex > 0)
				{
					openedElementIndex--;
				}
			}
		}

		final Object current = getOpenedElement();
		// Listeners are told only when the current entry actually changed, for example when it was
		// the one removed.
		if (previous != current && (previous == null || !previous.equals(current)))
		{
			fireOpenedElementChanged(previous, current);
		}
	}

	protected void trimHistorySize()
	{
		while (openedElements.size() > openedElementHistory)
		{
			openedElements.removeLast();
		}
	}

	public boolean hasNextOpenedElement()
	{
		// A next element exists whenever the cursor is not on the newest entry at index 0.
		if (openedElementIndex > 0)
		{
			return true;
		}
		return false;
	}

	public void forward()
	{
		if (hasNextOpenedElement())
		{
			final Object previous = getOpenedElement();
			// Moves the cursor toward newer entries without reordering the history, then reports
			// the new element.
			fireOpenedElementChanged(previous, openedElements.get(--openedElementIndex));
		}
	}

	public boolean hasPreviousOpenedElement()
	{
		// True while an older entry lies past the cursor; for an empty list size - 1 is -1, so the
		// result is false.
		if (openedElementIndex < openedElements.size() - 1)
		{
			return true;
		}
		return false;
	}

	public void back()
	{
		if (hasPreviousOpenedElement())
		{
			final Object previous = getOpenedElement();
			// Moves the cursor toward older entries; the list order stays unchanged.
			fireOpenedElementChanged(previous, openedElements.get(++openedElementIndex));
		}
	}

	public void markCurrentPublicationAsRefreshed()
	{
		// Passes null as the previous publication, so listeners handle it like a fresh selection;
		// no state or history changes.
		firePublicationChanged(null, getCurrentPublication());
	}


	public Object getAttribute(final String qualifier)
	{
		return sessionAttributes.get(qualifier);
	}

	public void setAttribute(final String qualifier, final Object value)
	{
		sessionAttributes.put(qualifier, value);
	}

	protected List<PrintcockpitSessionListener> getListeners(final boolean create)
	{
		// The raw type lets one variable hold either the field's list or the immutable
		// Collections.EMPTY_LIST.
		final List listeners;
		if (this.listeners != null)
		{
			listeners = this.listeners;
		}
		else if (create)
		{
			listeners = this.listeners = new ArrayList();
		}
		else
		{
			// Read-only callers get an empty list without allocating the field, so removing a
			// listener before any was added changes nothing.
			listeners = Collections.EMPTY_LIST;
		}

		return listeners;
	}

	public void addSessionListener(final PrintcockpitSessionListener listener)
	{
		getListeners(true).add(listener);
	}

	public void removeSessionListener(final PrintcockpitSessionListener listener)
	{
		getListeners(false).remove(listener);
	}

	public void setInitialSessionListeners(final Collection<PrintcockpitSessionListener> listeners)
	{
		// Appends to any listeners already present rather than replacing them; ArrayList keeps
		// duplicates, so a listener added twice is notified twice.
		getListeners(true).addAll(listeners);
	}

	protected void firePublicationChanged(final PublicationModel previous, final PublicationModel newOne)
	{
		// Iterating a copied array lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException on the live list.
		for (final PrintcockpitSessionListener l : getListeners(false).toArray(
				new PrintcockpitSessionListener[getListeners(false).size()]))
		{
			l.publicationChanged(previous, newOne);
		}
	}

	protected void fireOpenedElementChanged(final Object previous, final Object newOne)
	{
		for (final PrintcockpitSessionListener l : getListeners(false).toArray(
				new PrintcockpitSessionListener[getListeners(false).size()]))
		{
			l.openendElementChanged(previous, newOne);
		}
	}

}
